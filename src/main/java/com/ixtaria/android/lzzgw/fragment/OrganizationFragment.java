/*
 * Shows one organization taken from the fragment arguments: its name, how many child organizations
 * it has, and its member list. initView reads the organization and sends two requests keyed by its
 * ID, with this fragment as the listener, so the child list and the member list each arrive later
 * through their own callbacks. The child list is kept in nextOrganizationList, which the row click
 * handler reads to build a chooser dialog. Choosing a child organization or tapping a member opens
 * SimpleActivity with a type code and the chosen item as a parcelable. Until the child-list
 * callback runs, that field is null and the click shows a message instead.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.OrganizationListAdapter;
import com.ixtaria.android.lzzgw.adapter.UserListAdpater;
import com.ixtaria.android.lzzgw.interacter.OrganizationInteracter;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationListListener;
import com.ixtaria.android.lzzgw.listener.OnUserListListener;
import com.ixtaria.android.lzzgw.model.Organization;
import com.ixtaria.android.lzzgw.model.User;

import java.util.List;

public class OrganizationFragment extends BaseFragment implements OnOrganizationListListener, View.OnClickListener, OnUserListListener, AdapterView.OnItemClickListener {

    private TextView textOrganizationName, textNextOrganizationCount, textOrgUser;
    private LinearLayout layoutNextOrg;
    private ListView listMember;
    /**
     * Set only from the "organization" argument; when the bundle or key is missing it stays null,
     * no requests are sent, and both lists stay empty.
     */
    private Organization organization;
    /**
     * Null until setOrganizationListAdapter runs; onClick treats null and empty the same way.
     */
    private List<Organization> nextOrganizationList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_organization, container, false);

        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        textOrganizationName = getView(view, R.id.text_organization_name);
        textNextOrganizationCount = getView(view, R.id.text_next_organization_count);
        textOrgUser = getView(view, R.id.text_org_user);
        layoutNextOrg = getView(view, R.id.layout_next_org);
        listMember = getView(view, R.id.list_member);

        layoutNextOrg.setOnClickListener(this);
        listMember.setOnItemClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            organization = bundle.getParcelable("organization");
            // Both requests need the ID, so they are sent only once the organization is known.
            // Their results may arrive in either order because each callback touches different
            // views.
            if (organization != null) {
                textOrganizationName.setText(organization.getZZMC());
                OrganizationInteracter organizationInteracter = new OrganizationInteracter();
                organizationInteracter.getNextOrgList(organization.getID(), this);
                UserInteracter userInteracter = new UserInteracter();
                userInteracter.getUserListByOrgID(organization.getID(), this);
            }
        }
    }

    @Override
    public void setOrganizationListAdapter(List<Organization> organizations) {
        // The list is stored so the dialog can be built later. Appending "" turns the int into a
        // String; passing the bare int to setText would look it up as a string resource ID. For
        // example, 3 children gives the text "3".
        nextOrganizationList = organizations;
        textNextOrganizationCount.setText(organizations.size() + "");
    }

    public void showChooseOrganizetionDialog(final List<Organization> organizations) {
        // The adapter wraps the same list the click handler indexes, so the dialog position which
        // maps straight to organizations.get(which).
        final OrganizationListAdapter adapter = new OrganizationListAdapter(getActivity(), organizations);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("选择要查看的党组织");
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", SimpleActivity.TYPE_ORGANIZATION);
                bundle.putParcelable("organization", organizations.get(which));
                openActivity(SimpleActivity.class, bundle);
            }
        });
        // The negative button needs no action because an AlertDialog button dismisses the dialog
        // on its own.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_next_org:
                // A child list that has not arrived yet and one that came back empty both end up
                // here.
                if (nextOrganizationList == null || nextOrganizationList.isEmpty()) {
                    onMessage("没有下级组织了");
                } else {
                    showChooseOrganizetionDialog(nextOrganizationList);
                }
                break;
        }
    }

    @Override
    public void setUserListAdapter(List<User> users) {
        // A null or empty result leaves the ListView without an adapter and writes the no-member
        // label into textOrgUser instead.
        if (users != null && !users.isEmpty()) {
            UserListAdpater adpater = new UserListAdpater(getActivity(), users);
            listMember.setAdapter(adpater);
        } else {
            textOrgUser.setText("组织成员：无");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", SimpleActivity.TYPE_USER_INFO);
        // The adapter is cast back to UserListAdpater; items can be tapped only after
        // setUserListAdapter has set one. The position indexes the adapter's list directly, so the
        // list must have no header views.
        bundle.putParcelable("userInfo", ((UserListAdpater) listMember.getAdapter()).getList().get(position));
        openActivity(SimpleActivity.class, bundle);
    }
}

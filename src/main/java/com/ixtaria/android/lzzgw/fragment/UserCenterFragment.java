/*
 * Runs the user center: it shows the user's name, organization and role name and handles the
 * organization link and logout. The organization list comes from CacheInteracter when present and
 * from OrganizationInteracter otherwise; both paths end in setOrganizationListAdapter, which picks
 * out the user's organization. The role name arrives separately through setRole from
 * PermissionInteracter. The organization field stays null until a match is found, and onClick
 * checks it before opening the organization page.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;
import com.ixtaria.android.lzzgw.interacter.OrganizationInteracter;
import com.ixtaria.android.lzzgw.interacter.PermissionInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationListListener;
import com.ixtaria.android.lzzgw.listener.OnRoleListener;
import com.ixtaria.android.lzzgw.model.Organization;
import com.ixtaria.android.lzzgw.model.Role;

import java.util.HashSet;
import java.util.List;

public class UserCenterFragment extends BaseFragment implements View.OnClickListener, OnRoleListener, OnOrganizationListListener {

    private LinearLayout layoutUser;
    private LinearLayout layoutOrg;
    private LinearLayout layoutMyReply;
    private LinearLayout layoutMySupport;
    private LinearLayout layoutMyFavorites;

    private TextView textName;
    private TextView textPosition;
    private TextView textOrganization;
    private TextView textReplyCount;
    private TextView textSupportCount;
    private TextView textFavoritesCount;
    private Button btnLogoff;

    /**
     * Set only when an organization ID equals App.USER's SSDZZID; it stays null when no entry
     * matches.
     */
    private Organization organization;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        layoutUser = (LinearLayout) getView(view, R.id.layout_user);
        layoutOrg = (LinearLayout) getView(view, R.id.layout_org);
        layoutMyReply = (LinearLayout) getView(view, R.id.layout_my_reply);
        layoutMySupport = (LinearLayout) getView(view, R.id.layout_my_support);
        layoutMyFavorites = (LinearLayout) getView(view, R.id.layout_my_favorites);
        textName = (TextView) getView(view, R.id.text_name);
        textPosition = (TextView) getView(view, R.id.text_position);
        textOrganization = (TextView) getView(view, R.id.text_organization);
        textReplyCount = (TextView) getView(view, R.id.text_reply_count);
        textSupportCount = (TextView) getView(view, R.id.text_support_count);
        textFavoritesCount = (TextView) getView(view, R.id.text_favorites_count);
        btnLogoff = (Button) getView(view, R.id.btn_logoff);

        layoutUser.setOnClickListener(this);
        layoutOrg.setOnClickListener(this);
        layoutMyReply.setOnClickListener(this);
        layoutMySupport.setOnClickListener(this);
        layoutMyFavorites.setOnClickListener(this);
        btnLogoff.setOnClickListener(this);

        textName.setText(App.USER.getXM());

        CacheInteracter cacheInteracter = new CacheInteracter(getContext());
        List<Organization> organizations = cacheInteracter.getOrganizationListCache();
        // A null or empty cache triggers a network fetch, and the callback later refills the
        // cache; otherwise the cached list is applied at once.
        if (organizations == null || organizations.isEmpty()) {
            new OrganizationInteracter().getList(this);
        } else {
            setOrganizationListAdapter(organizations);
        }

        PermissionInteracter permissionInteracter = new PermissionInteracter();
        permissionInteracter.getRoleName(App.USER.getXTJSID(),this);

    }

    @Override
    public void setOrganizationListAdapter(List<Organization> organizations) {
        // Writes the list to the cache on every call, so the cached path also writes the same list
        // back.
        new CacheInteracter(getContext()).setOrganizationListCache(organizations);
        for (Organization org : organizations) {
            // The loop does not stop at the first match, so if several organizations share the
            // user's ID the last one wins.
            if (App.USER.getSSDZZID().equals(org.getID())) {
                organization = org;
                textOrganization.setText(org.getZZMC());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The bundle is created for every click, but only the user and organization branches fill
        // it and start SimpleActivity; other registered views, such as the reply, support and
        // favorites rows, reach no case.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.layout_user:
                bundle.putInt("type", SimpleActivity.TYPE_USER_INFO);
                openActivity(SimpleActivity.class, bundle);
                break;
            case R.id.layout_org:
                // Guards against opening the organization page before a match is found, for
                // example while the network list is still loading or when no ID matched.
                if (organization != null) {
                    bundle.putInt("type", SimpleActivity.TYPE_ORGANIZATION);
                    bundle.putParcelable("organization", organization);
                    openActivity(SimpleActivity.class, bundle);
                } else {
                    onMessage("没有组织");
                }

                break;
            case R.id.btn_logoff:
                showLogoffDialog();
                break;
        }
    }

    private void showLogoffDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确认退出吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each cache is cleared before App.USER is set to null, then the push alias and
                // tags are reset and the host activity finishes.
                CacheInteracter interacter = new CacheInteracter(getActivity());
                interacter.setOrganizationListCache(null);
                interacter.setPartyExamActivitiesVisibleDepartmentsCache(null);
                interacter.setOrganizationActivitiesTypeCache(null);
                interacter.setAllArticleTypeCache(null);
                interacter.setHomeArticleTypeCache(null);
                interacter.setUserInfoCache(null);
                App.USER = null;
                //清空Jpush别名
                JPushInterface.setAliasAndTags(getActivity(), "", new HashSet<String>());
                getActivity().finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void setRole(Role role) {
        // Fills the position label from the role name returned for the user's XTJSID.
        textPosition.setText(role.getRoleName());
    }
}

/*
 * Form for creating or editing an organization activity, with the EDIT_TYPE argument choosing the
 * mode. In edit mode initView fetches the current record by the ID of the passed item and fills
 * both fields when the callback arrives. The send menu item calls submit, which builds a fresh
 * OrganizationActivities from the fields, the logged-in App.USER and the current time, then sends
 * an insert or an update. onResult shows the server message and closes the hosting activity only
 * on code 200.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.interacter.OrganizationActivitiesInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationActivitiesDetailsListener;
import com.ixtaria.android.lzzgw.model.OrganizationActivities;

import me.taldano.breeze.library.base.BreezeFragment;
import me.taldano.breeze.library.utils.TimeUtils;

public class OrganizationLifeEditFragment extends BreezeFragment implements OnOrganizationActivitiesDetailsListener {

    /**
     * TYPE_NEW is 0, which is also what getInt returns when the key is missing, so a missing
     * EDIT_TYPE means a new record.
     */
    public static final int TYPE_NEW = 0, TYPE_EDIT = 1;//编辑类型常量
    public static final String EDIT_TYPE = "editType";//编辑类型

    private EditText editTitle, editContent;//标题内容
    private int type;//编辑类型
    /**
     * Holds the fetched record in edit mode; submit copies only its ID, so other server fields are
     * not carried over.
     */
    private OrganizationActivities details;//编辑项数据

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_life_edit, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开启菜单选项
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates through the activity's menu inflater rather than the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.menu_send, menu);
    }


    @Override
    protected void initView(View view) {
        editTitle = getView(view, R.id.edit_title);
        editContent = getView(view, R.id.edit_content);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(EDIT_TYPE);
            if (type == TYPE_EDIT) {
                // Edit mode requires the parcelable; details.getID() is called on it without a
                // null check.
                details = bundle.getParcelable("organizationActivities");
                OrganizationActivitiesInteracter interacter = new OrganizationActivitiesInteracter();
                interacter.getDetails(details.getID(), this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_submit:
                submit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * There is no input check: blank fields are sent as empty strings after trim removes
     * surrounding whitespace.
     */
    private void submit() {
        OrganizationActivities activities = new OrganizationActivities();
        // The creator, initiator and owning organization all come from the logged-in App.USER, not
        // from the record being edited.
        activities.setCJRID(App.USER.getID());
        activities.setFQRID(App.USER.getID());
        activities.setSSZZID(App.USER.getSSDZZID());
        activities.setHDMC(editTitle.getText().toString().trim());
        activities.setHDXQ(editContent.getText().toString().trim());
        // Both timestamps use the "yyyy-MM-dd HH:mm:ss" format. They come from two separate
        // currentTimeMillis calls, so they can differ if a second boundary falls between them.
        activities.setCJRQ(TimeUtils.getInstance().convertTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        activities.setFQRQ(TimeUtils.getInstance().convertTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        OrganizationActivitiesInteracter interacter = new OrganizationActivitiesInteracter();
        // A type that is neither constant sends nothing.
        if (type == TYPE_NEW) {
            interacter.insertActivities(activities, this);
        } else if (type == TYPE_EDIT) {
            if (details != null) {
                activities.setID(details.getID());//在details不为空的情况下才设置ID
            }
            interacter.updateActivities(activities, this);
        }
    }


    @Override
    public void onResult(int code, String msg) {
        onMessage(msg);
        // Any other code keeps the form open with its contents, so the user can send again.
        if (code == 200) {
            getActivity().finish();
        }
    }

    @Override
    public void setOrganizationActivitiesDetails(OrganizationActivities organizationActivitiesDetails) {
        // Replacing details here means submit uses the ID of the fetched record.
        details = organizationActivitiesDetails;
        editTitle.setText(organizationActivitiesDetails.getHDMC());
        editContent.setText(organizationActivitiesDetails.getHDXQ());
    }
}

/*
 * Form for creating or changing an interaction, chosen by the EDIT_TYPE argument. In edit mode it
 * fetches the full record through InteractionInteracter, and setInteractionDetails fills the title
 * and content fields from it. The send menu item builds a new Interaction from the fields and the
 * logged-in user. It then sends that object as an insert, or as an update carrying the fetched ID.
 * Every result shows its message, and code 200 also closes the activity.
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
import com.ixtaria.android.lzzgw.interacter.InteractionInteracter;
import com.ixtaria.android.lzzgw.listener.OnInteractionDetailsListener;
import com.ixtaria.android.lzzgw.model.Interaction;

import me.taldano.breeze.library.base.BreezeFragment;
import me.taldano.breeze.library.utils.TimeUtils;

/**
 * 社区活动编辑Fragment
 *
 */

public class InteractionEditFragment extends BreezeFragment implements OnInteractionDetailsListener {

    public static final String EDIT_TYPE = "editType";  //编辑类型键值
    public static final int TYPE_NEW = 0;	//编辑类型新增
    public static final int TYPE_EDIT = 1;	//编辑类型修改

    private EditText editTitle;
    private EditText editContent;

    /**
     * Defaults to 0, which is TYPE_NEW, when there are no arguments or no EDIT_TYPE entry.
     */
    private int type;
    private Interaction details;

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
        // Without this call onCreateOptionsMenu is not invoked, and the send item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_send,menu);
    }

    @Override
    protected void initView(View view) {
        editTitle = getView(view, R.id.edit_title);
        editContent = getView(view, R.id.edit_content);

        Bundle bundle = getArguments();

        if (bundle != null) {
            type = bundle.getInt(EDIT_TYPE);

            if (type == TYPE_EDIT) {
                // Edit mode reads the record under "organizationActivities" and uses it only for
                // the ID of the full-record request.
                details = bundle.getParcelable("organizationActivities");

                InteractionInteracter interacter = new InteractionInteracter();
                interacter.getDetails(details.getID(),this);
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
        // After submit, handling still falls through to the superclass, which supplies the return
        // value.
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        // Each submit builds a fresh object. Creator, initiator and organization come from
        // App.USER, and both date fields get the current time, including on update.
        Interaction activities = new Interaction();
        activities.setCJRID(App.USER.getID());
        activities.setFQRID(App.USER.getID());
        activities.setSSZZID(App.USER.getSSDZZID());
        activities.setHDMC(editTitle.getText().toString().trim());
        activities.setHDXQ(editContent.getText().toString().trim());
        activities.setCJRQ(TimeUtils.getInstance().convertTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        activities.setFQRQ(TimeUtils.getInstance().convertTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

        InteractionInteracter interacter = new InteractionInteracter();

        if (type == TYPE_NEW) {
            interacter.insertActivities(activities,this);
        } else if (type == TYPE_EDIT) {
            // If the details have not arrived yet, the update is sent without an ID.
            if (details != null) {
                activities.setID(details.getID());
            }
            interacter.updateActivities(activities,this);
        }
    }

    @Override
    public void onResult(int code, String msg) {
        onMessage(msg);

        // Only code 200 counts as success. Any other code keeps the form open with its text
        // intact.
        if (code == 200) {
            getActivity().finish();
        }
    }

    @Override
    public void setInteractionDetails(Interaction details) {
        this.details = details;
        editTitle.setText(details.getHDMC());
        editContent.setText(details.getHDXQ());
    }
}

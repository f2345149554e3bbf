/*
 * Shows a user's profile in a form: either the signed-in user from App.USER or a user passed in
 * the "userInfo" parcelable argument. initView fills the fields from the User getters and asks
 * PermissionInteracter for the role name, which comes back through setRole into the role field.
 * When viewing someone else, the ID card field is hidden, each input is made non-focusable and the
 * modify menu item is hidden. isMyself is shared by initView and onCreateOptionsMenu, and
 * whichever of them runs second sets that item's visibility.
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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.interacter.PermissionInteracter;
import com.ixtaria.android.lzzgw.listener.OnRoleListener;
import com.ixtaria.android.lzzgw.model.Role;
import com.ixtaria.android.lzzgw.model.User;

/**
 * 用户基本信息界面
 */

public class UserInfoFragment extends BaseFragment implements OnRoleListener {

    private EditText editName, editIDCard, editMobile, editTelephone,
            editQQ, editEmail, editPosition, editRole, editRemarks;
    private RadioGroup radioGroupSex;
    private RadioButton radioMan, radioWoman;
    private Spinner spinnerSex;
    private MenuItem menuModify;

    /**
     * Becomes false only when the arguments carry a non-null user. It then controls field locking
     * and whether the modify item is shown.
     */
    private boolean isMyself = true;  //默认查看自己的信息
    private User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and menuModify is never set.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        editName = getView(view, R.id.edit_name);
        editIDCard = getView(view, R.id.edit_id_card);
        editMobile = getView(view, R.id.edit_mobile);
        editTelephone = getView(view, R.id.edit_telephone);
        editQQ = getView(view, R.id.edit_qq);
        editEmail = getView(view, R.id.edit_email);
        editPosition = getView(view, R.id.edit_position);
        editRole = getView(view, R.id.edit_role);
        editRemarks = getView(view, R.id.edit_remarks);

        spinnerSex = getView(view, R.id.spinner_sex);
        radioGroupSex = getView(view, R.id.radio_group_sex);
        radioMan = getView(view, R.id.radio_man);
        radioWoman = getView(view, R.id.radio_woman);

        //初始化性别
        spinnerSex.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item,
                new String[] {"男", "女"}));


        // Cases: no arguments, or arguments without "userInfo", both show App.USER. A non-null
        // parcelable shows that user read-only and without the ID card field.
        Bundle bundle = getArguments();
        if (bundle != null) {
            user = bundle.getParcelable("userInfo");
            if (user == null) {
                user = App.USER;  //如果没有user信息, 默认查看自己的信息
            } else {
                isMyself = false;  //传入了user信息, 查看该人的信息
                editIDCard.setVisibility(View.GONE);
            }
        } else {
            user = App.USER;  //没有用户信息, 默认查看自己的信息
        }

        // The menu may not exist yet here, so menuModify can be null. onCreateOptionsMenu applies
        // isMyself itself when it runs later.
        if (menuModify != null) {
            menuModify.setVisible(isMyself);
        }

        editName.setText(user.getXM());
        editIDCard.setText(user.getSFZHM());
        editMobile.setText(user.getSJHM());
        editTelephone.setText(user.getGHHM());
        editQQ.setText(user.getQQHM());
        editEmail.setText(user.getYXHM());
        editPosition.setText(user.getDNZWMC());
        editRemarks.setText(user.getBZXX());
        PermissionInteracter permissionInteracter = new PermissionInteracter();
        // The role name is looked up from the role id rather than read from User. The result is
        // delivered later to setRole on this fragment, so the role field stays empty until then.
        permissionInteracter.getRoleName(user.getXTJSID(), this);

        // Only the exact string "True" selects male (radio_man, spinner index 0). Any other value,
        // such as "False", selects female and spinner index 1.
        if (user.getXB().equals("True")) {
            radioGroupSex.check(R.id.radio_man);
            spinnerSex.setSelection(0);
        } else {
            radioGroupSex.check(R.id.radio_woman);
            spinnerSex.setSelection(1);
        }

        //如果不是操作自己的信息, 不能修改信息
        if (!isMyself) {
            editName.setFocusable(false);
            editIDCard.setFocusable(false);
            editMobile.setFocusable(false);
            editTelephone.setFocusable(false);
            editQQ.setFocusable(false);
            editEmail.setFocusable(false);
            editPosition.setFocusable(false);
            editRole.setFocusable(false);
            editRemarks.setFocusable(false);
            spinnerSex.setFocusable(false);
            radioGroupSex.setFocusable(false);
            radioMan.setFocusable(false);
            radioWoman.setFocusable(false);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates with the activity's inflater rather than the inflater parameter.
        getActivity().getMenuInflater().inflate(R.menu.menu_user_info, menu);
        menuModify = menu.findItem(R.id.action_modify);
        menuModify.setVisible(isMyself);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_modify:
                updateUserInfo();
                break;

        }
        // Returns the superclass result even after handling modify, so the click is not reported
        // as consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setRole(Role role) {
        // Callback from getRoleName that fills the role field.
        editRole.setText(role.getRoleName());
    }

    private void updateUserInfo() {
        // Only shows a message; the user data is not changed.
        onMessage("敬请期待");
    }
}

/*
 * Collects a username and password, rejects either one if it is blank after trimming, and sends a
 * login request while a progress indicator shows. The login completes in two callback stages:
 * onSucceed gets the name and asks for the full user record, and setUserInfo receives that record.
 * setUserInfo stores the record in the shared App.USER field, registers a JPush alias and tag from
 * it, caches it, and closes the hosting activity.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.interacter.CacheInteracter;
import com.ixtaria.android.lzzgw.interacter.UserInteracter;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.listener.OnUserLoginListener;
import com.ixtaria.android.lzzgw.model.User;

import java.util.HashSet;
import java.util.Set;

import me.taldano.breeze.library.base.BreezeFragment;

/**
 * 登录
 */

public class LoginFragment extends BreezeFragment implements View.OnClickListener,OnUserLoginListener,OnUserInfoListener{

    private EditText editUsername;
    private EditText editPassword;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container,false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        getView(view,R.id.btn_login).setOnClickListener(this);
        editUsername = (EditText)getView(view,R.id.edit_username);
        editPassword = (EditText)getView(view,R.id.edit_password);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_login:
                login();
                break;
        }
    }

    /**
     * 登录
     */
    private void login(){
        String username = editUsername.getText().toString().trim();
        String password = editPassword.getText().toString().trim();
        // Only one error shows at a time. If both fields are blank, or "  " and "" trim to empty,
        // only the account error appears, because the password branch is reached only when the
        // username is filled.
        if(username.isEmpty() || password.isEmpty()){
            if(username.isEmpty()){
                editUsername.setError("请填写账号");
            }else if(password.isEmpty()){
                editPassword.setError("请填写密码");
            }
        }else{
            UserInteracter userInteracter = new UserInteracter();
            userInteracter.login(getActivity(),username,password,this);
            // The matching hideProgress call happens in setUserInfo, after the second request
            // returns the user record.
            showProgress();
        }
    }

    @Override
    public void setUserInfo(User user) {
        hideProgress();
        // App.USER must be assigned first because the alias and tag below are read back from it.
        App.USER = user;
        Set<String> tags = new HashSet<>();
        tags.add(App.USER.getSSDZZID());
        JPushInterface.setAliasAndTags(getContext(), App.USER.getID(), tags);
        CacheInteracter interacter = new CacheInteracter(getActivity().getApplicationContext());
        interacter.setUserInfoCache(user);
        // The activity is finished only after the user is cached, so the cache write happens
        // before the screen closes.
        getActivity().finish();
    }

    @Override
    public void onSucceed(String name) {
        UserInteracter interacter = new UserInteracter();
        interacter.getUserInfoByName(name,this);
    }
}

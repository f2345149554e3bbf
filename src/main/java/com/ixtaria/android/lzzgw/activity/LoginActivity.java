/*
 * Shows the login screen by placing a LoginFragment into the shared simple layout, with the
 * toolbar set as action bar but hidden.
 */
package com.ixtaria.android.lzzgw.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.fragment.LoginFragment;

public class LoginActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(R.layout.activity_simple);
    }

    @Override
    protected void initView(int layoutID) {
        super.initView(layoutID);

        Toolbar toolbar=(Toolbar)getView(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(false);
        toolbar.setTitle(getString(R.string.app_name));
        // GONE takes the toolbar out of the layout, so the login fragment fills the screen without
        // a title bar.
        toolbar.setVisibility(View.GONE);
        Fragment fragment=new LoginFragment();
        // replace rather than add, so the container holds only the login fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content,fragment).commit();
    }

}

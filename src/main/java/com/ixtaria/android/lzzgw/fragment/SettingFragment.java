/*
 * Runs the settings screen, which lets the user pick a home style, turn push on or off, clear the
 * cache, check for updates and open the about and test pages. Every row click goes through
 * onClick, which either handles it here or starts SimpleActivity with a type code. The preference
 * store is built in initView and shared by the style dialog and the push switch, so initView must
 * run before either is used. An update check shows progress and hands this fragment to
 * UpdateInteracter as listener; both hasNewVersion and onResult hide that progress again.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import cn.jpush.android.api.JPushInterface;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.MainActivity;
import com.ixtaria.android.lzzgw.activity.SimpleActivity;
import com.ixtaria.android.lzzgw.adapter.StyleAdpater;
import com.ixtaria.android.lzzgw.interacter.UpdateInteracter;
import com.ixtaria.android.lzzgw.listener.OnUpdateListener;

import java.util.ArrayList;
import java.util.List;

import me.taldano.breeze.library.utils.AppUtils;
import me.taldano.breeze.library.utils.BitmapUtils;
import me.taldano.breeze.library.utils.PreferenceUtils;

public class SettingFragment extends BaseFragment implements View.OnClickListener, OnUpdateListener, CompoundButton.OnCheckedChangeListener {

    private Switch switchJPush;

    private PreferenceUtils preferenceUtils;
    /**
     * Push state read once in initView, defaulting to true when nothing is stored; later toggles
     * are written straight to preferences, not back into this field.
     */
    private boolean isJPush;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {

        getView(view, R.id.layout_style_home).setOnClickListener(this);
        getView(view, R.id.layout_jpush).setOnClickListener(this);
        getView(view, R.id.layout_clear).setOnClickListener(this);
        getView(view, R.id.layout_update).setOnClickListener(this);
        getView(view, R.id.layout_about).setOnClickListener(this);
        getView(view, R.id.layout_test).setOnClickListener(this);

        switchJPush = (Switch) getView(view, R.id.switch_jpush);
        // The listener is attached before setChecked, so restoring a stored value that differs
        // from the layout's initial state runs onCheckedChanged, which saves the same value again
        // and resumes or stops push.
        switchJPush.setOnCheckedChangeListener(this);
        preferenceUtils = new PreferenceUtils(getActivity());
        isJPush = preferenceUtils.getBooleanPreference("isJPush", true);
        switchJPush.setChecked(isJPush);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.layout_style_home:
                chooseHomeStyle();
                break;
            case R.id.layout_jpush:
                // Clicking the row only flips the switch, so persistence and the push call stay in
                // onCheckedChanged instead of being repeated here.
                switchJPush.setChecked(!switchJPush.isChecked());
                break;
            case R.id.layout_clear:
                clear();
                break;
            case R.id.layout_update:
                // Progress stays visible until UpdateInteracter calls back into hasNewVersion or
                // onResult, and both of those hide it.
                showProgress();
                UpdateInteracter updateInteracter = new UpdateInteracter();
                updateInteracter.getVersionInfo(getContext(), this);
                break;
            case R.id.layout_about:
                bundle = new Bundle();
                bundle.putInt("type", SimpleActivity.TYPE_ABOUT);
                openActivity(SimpleActivity.class, bundle);
                break;
            case R.id.layout_test:
                bundle = new Bundle();
                bundle.putInt("type", SimpleActivity.TYPE_TEST);
                openActivity(SimpleActivity.class, bundle);
                break;
        }
    }

    private void chooseHomeStyle() {
        // The saved index, or 0 when none is stored, preselects the matching entry, so the dialog
        // opens on the current style.
        int style = preferenceUtils.getIntPreference("style_home", 0);
        List<String> itemNames = new ArrayList<>();
        itemNames.add("样式一");
        itemNames.add("样式二");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择首页风格");
        builder.setSingleChoiceItems(new StyleAdpater(getActivity(), itemNames), style, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen position (0 or 1 for the two entries) is saved before any activity is
                // restarted, so the relaunched MainActivity can read it.
                preferenceUtils.setIntPreference("style_home", which);
                // Finishes whatever the mainActivity field holds, then opens a new MainActivity
                // and closes this fragment's host, so the home screen starts over after the choice
                // is saved.
                MainActivity mainActivity = new MainActivity();
                if (mainActivity.mainActivity != null) {
                    mainActivity.mainActivity.finish();
                }
                openActivity(MainActivity.class);
                getActivity().finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    private void clear() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确认清除缓存吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs only after the user confirms: it clears the bitmap cache first and then
                // application data through AppUtils.
                BitmapUtils.getInstance().clearCache(getContext());
                AppUtils.getInstance().cleanApplicationData(getContext(),"");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    @Override
    public void onResult(int code, String msg) {
        hideProgress();
        // A code of exactly 10000 sends msg to installApk; any other code falls back to the base
        // handling in BaseFragment.
        if (code == 10000) {
            AppUtils.getInstance().installApk(getContext(), msg);
        } else {
            super.onResult(code, msg);
        }
    }

    @Override
    public void hasNewVersion(final String url) {
        hideProgress();
        // Null or empty url means no update, so only a message is shown; any other value is opened
        // with ACTION_VIEW once the user confirms.
        if (url == null || url.isEmpty()) {
            onMessage("已经是最新版本");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("有新版本，是否下载？");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri contentUrl = Uri.parse(url);
                    intent.setData(contentUrl);
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            // Not cancelable, so back or an outside touch cannot dismiss it; the user has to press
            // one of the two buttons.
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The choice is saved before the push call, so the stored value matches the switch even if
        // the push call fails.
        preferenceUtils.setBooleanPreference("isJPush", isChecked);
        if (isChecked) {
            JPushInterface.resumePush(getActivity().getApplicationContext());
        } else {
            JPushInterface.stopPush(getActivity().getApplicationContext());
        }
    }
}

/*
 * Inflates the actvity_start layout and puts the app's version name, read through AppUtils for the
 * hosting activity, into its one text view, after a version label.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtaria.android.lzzgw.R;

import me.taldano.breeze.library.utils.AppUtils;

public class AboutFragment extends BaseFragment {

    private TextView textVersion;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.actvity_start, container, false);
        initView(view);
        return view;
    }

    @Override
    protected void initView(View view) {
        textVersion = (TextView) getView(view, R.id.text_version);
        // The label is rebuilt each time initView runs.
        textVersion.setText("版本号：" + AppUtils.getInstance().getAppVersionName(getActivity()));
    }

}

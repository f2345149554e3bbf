/*
 * Rows that edit a list of TestParams in place: each row shows one parameter's key and value in
 * two EditTexts. Text watchers write every edit back into that same object, so the adapter's list
 * holds what the user typed.
 */
package com.ixtaria.android.lzzgw.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.model.TestParams;

import java.util.List;

import me.taldano.breeze.library.base.BreezeAdapter;

/**
 * Description:测试参数列表: each row edits one key and its value in place.
 */
public class TestParamsAdapter extends BreezeAdapter<TestParams> {
    public TestParamsAdapter(Context mContext, List<TestParams> data) {
        super(mContext, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        view = getInflater().inflate(R.layout.item_test_params, viewGroup, false);
        final TestParams param = getList().get(position);
        EditText editKey = ViewHolder.get(view, R.id.edit_key);
        EditText editValue = ViewHolder.get(view, R.id.edit_value);
        // The text is set before the watchers are added, so filling the row does not write back
        // into the object.
        editKey.setText(param.getKey());
        editValue.setText(param.getValue());
        // Each watcher captures this row's final param, so typing here changes only this row's
        // parameter.
        editKey.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                param.setKey(s.toString());
            }
        });
        editValue.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                param.setValue(s.toString());
            }
        });
        return view;
    }

    /**
     * Leaves the two unused TextWatcher methods empty, so each watcher above overrides only
     * afterTextChanged.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}

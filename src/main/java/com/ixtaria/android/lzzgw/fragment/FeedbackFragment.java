package com.ixtaria.android.lzzgw.fragment;

import android.view.MenuItem;

import com.ixtaria.android.lzzgw.App;
import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.activity.LoginActivity;

/**
 * 意见反馈: an opinion is sent as a new advice of the user's organisation, through the advice
 * form. Sending needs a user, so without one it opens the login first.
 */
public class FeedbackFragment extends AdviceSuggestionsEditFragment {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit && App.USER == null) {
            onMessage("请先登录");
            openActivity(LoginActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

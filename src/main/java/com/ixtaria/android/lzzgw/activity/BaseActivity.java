/*
 * Base for the app's activities: it sets the layout, finds views, starts activities with optional
 * extras, and keeps one progress dialog that every OnBreezeListener callback closes. A subclass
 * calls showProgress before a request, and whichever callback the request ends in hides the
 * dialog. onMessage and onResult also toast their text.
 */
package com.ixtaria.android.lzzgw.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import me.taldano.breeze.library.base.OnBreezeListener;

/**
 * Activity基类: sets the layout in initView, finds views, opens activities with extras, and ends
 * the progress on each OnBreezeListener callback; messages are shown as a toast.
 */
public abstract class BaseActivity extends AppCompatActivity implements OnBreezeListener {

    /**
     * Built on the first showProgress and reused after that, so every show and hide acts on the
     * same dialog.
     */
    private ProgressDialog progressDialog;

    protected void initView(int layoutID) {
        setContentView(layoutID);
    }

    protected View getView(int id) {
        return findViewById(id);
    }

    protected View getView(View parent, int id) {
        return parent.findViewById(id);
    }

    protected Bundle getExtras() {
        return getIntent().getExtras();
    }

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null, false);
    }

    protected void openActivity(Class<?> cls, boolean finishThis) {
        openActivity(cls, null, finishThis);
    }

    /**
     * With finishThis set, the new activity starts first and this one finishes after it, so Back
     * skips this one.
     */
    protected void openActivity(Class<?> cls, Bundle extras, boolean finishThis) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finishThis) {
            finish();
        }
    }

    @Override
    public void onMessage(String message) {
        hideProgress();
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(int statusCode, String json) {
        // The reply text itself becomes the toast, shown after the progress is hidden.
        onMessage(json);
    }

    @Override
    public void onNoDate() {
        hideProgress();
    }

    @Override
    public void showDate() {
        hideProgress();
    }

    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    protected void hideProgress() {
        // The isShowing check lets hide run when nothing was shown or the dialog was never built.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a showing dialog does not outlive the activity's
        // window.
        hideProgress();
        super.onDestroy();
    }
}

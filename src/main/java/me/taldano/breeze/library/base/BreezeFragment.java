/*
 * Base for the app's fragments, matching BaseActivity: subclasses build their views in initView
 * and call showProgress before a request, and each OnBreezeListener callback hides the dialog.
 * onMessage and onResult also toast their text. showProgress and onMessage check getActivity for
 * null first, so while the fragment is detached they show nothing.
 */
package me.taldano.breeze.library.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

/**
 * The support Fragment that every screen extends. Subclasses find their views in initView; the
 * OnBreezeListener callbacks end the progress, and messages are shown as a toast.
 */
public abstract class BreezeFragment extends Fragment implements OnBreezeListener {

	private ProgressDialog progressDialog;

	protected abstract void initView(View view);

	@SuppressWarnings("unchecked")
	protected <T extends View> T getView(View parent, int id) {
		return (T) parent.findViewById(id);
	}

	@Override
	public void onMessage(String message) {
		hideProgress();
		// Without an activity the toast is skipped, though the progress is still hidden.
		if (getActivity() != null && message != null) {
			Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onResult(int statusCode, String json) {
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
		if (getActivity() == null) {
			return;
		}
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage("加载中...");
		}
		progressDialog.show();
	}

	protected void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onDestroyView() {
		// The dialog is built on the activity, so it is dismissed when this fragment's view goes
		// instead of being left showing.
		hideProgress();
		super.onDestroyView();
	}

	protected void openActivity(Class<?> cls) {
		openActivity(cls, null);
	}

	protected void openActivity(Class<?> cls, Bundle extras) {
		Intent intent = new Intent(getActivity(), cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		startActivity(intent);
	}
}

/*
 * Form for creating or editing one advice item. EDIT_TYPE in the arguments picks TYPE_NEW or
 * TYPE_EDIT. In edit mode the object under "organizationActivities" supplies an ID whose full
 * record is fetched and written into the two fields. The send menu item builds a fresh object from
 * the trimmed fields, the current user in App.USER and the current time, then inserts or updates
 * it. onResult shows the message and closes the activity on code 200.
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
import com.ixtaria.android.lzzgw.interacter.AdviceSuggestionsInteracter;
import com.ixtaria.android.lzzgw.listener.OnOrganizationAdviceSuggestionsDetailsListener;
import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestions;

import me.taldano.breeze.library.base.BreezeFragment;
import me.taldano.breeze.library.utils.TimeUtils;

public class OrganizationAdviceSuggestionsEditFragment extends BreezeFragment implements OnOrganizationAdviceSuggestionsDetailsListener{
	public static final String EDIT_TYPE = "editType";
	public static final int TYPE_NEW = 0;
	public static final int TYPE_EDIT = 1;

	private EditText editTitle;
	private EditText editContent;

	/**
	 * Stays 0, which is TYPE_NEW, when there are no arguments or the key is absent, since
	 * Bundle.getInt defaults to 0.
	 */
	private int type;

	private OrganizationAdviceSuggestions details;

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
		// Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		getActivity().getMenuInflater().inflate(R.menu.menu_send, menu);
	}

	@Override
	protected void initView(View view) {
		editTitle = getView(view, R.id.edit_title);
		editContent = getView(view, R.id.edit_content);

		Bundle bundle = getArguments();
		if (bundle != null) {
			type = bundle.getInt(EDIT_TYPE);

			if (type==TYPE_EDIT) {
				details = bundle.getParcelable("organizationActivities");
				AdviceSuggestionsInteracter interacter = new AdviceSuggestionsInteracter();
				// The parcelable must be present, since its ID is read here; the reply fills the
				// fields through setOrganizationAdviceSuggestionsDetails.
				interacter.getDetailsFromOrg(details.getID(), this);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			// 发送
			case R.id.action_submit:
				submit();
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	private void submit(){
		// A new object is built each time, so fields the form does not show are not carried over
		// from details.
		OrganizationAdviceSuggestions activities = new OrganizationAdviceSuggestions();
		activities.setCJRID(App.USER.getID());
		activities.setFQRID(App.USER.getID());
		activities.setSSZZID(App.USER.getSSDZZID());
		activities.setHDMC(editTitle.getText().toString().trim());
		activities.setHDXQ(editContent.getText().toString().trim());
		// CJRQ and FQRQ both take the submit time as yyyy-MM-dd HH:mm:ss, so an edit also sends
		// the edit time for both.
		activities.setCJRQ(TimeUtils.getInstance().convertTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
		activities.setFQRQ(TimeUtils.getInstance().convertTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
		
		AdviceSuggestionsInteracter interacter = new AdviceSuggestionsInteracter();
		// A type other than TYPE_NEW or TYPE_EDIT sends nothing.
		if (type==TYPE_NEW) {
			interacter.insertToOrg(activities, this);		
		} else if (type==TYPE_EDIT) {
			if (details!=null) {
				// The ID is copied only when details exists; otherwise the update goes out without
				// one.
				activities.setID(details.getID());
			}
			interacter.updateToOrg(activities, this);
		}
	}

	@Override
	public void onResult(int code, String msg) {
		onMessage(msg);
		// Any code other than 200 leaves the form open with its contents.
		if (code==200) {
			getActivity().finish();
		}
	}

	@Override
	public void setOrganizationAdviceSuggestionsDetails(OrganizationAdviceSuggestions details) {
		this.details = details;
		
		// Replaces anything already typed into the fields.
		editTitle.setText(details.getHDMC());
		editContent.setText(details.getHDXQ());
	}
}

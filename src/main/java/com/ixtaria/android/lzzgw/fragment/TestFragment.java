/*
 * Provides a manual HTTP tool: the user edits a URL and a list of key/value parameters, sends them
 * as a POST, and sees the response in a dialog. initView fills in a default list-read endpoint and
 * sample paging parameters. Menu items submit the request, add a blank row or close the screen. A
 * long press removes one row after confirmation. showProgress in submit is paired with
 * hideProgress in showDialog, which both the success and the failure callback call.
 */
package com.ixtaria.android.lzzgw.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.ixtaria.android.lzzgw.R;
import com.ixtaria.android.lzzgw.adapter.TestParamsAdapter;
import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.model.TestParams;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import me.taldano.breeze.library.base.BreezeFragment;
import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TestFragment extends BreezeFragment implements AdapterView.OnItemLongClickListener {

    private EditText editTestUrl;
    private ListView listTestParams;
    private TestParamsAdapter testParamsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the submit and add actions appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_test, menu);
    }

    @Override
    protected void initView(View view) {
        editTestUrl = (EditText) getView(view, R.id.edit_test_url);
        listTestParams = (ListView) getView(view, R.id.list_test_params);
        // Starts with the server's list handler and seven sample parameters, for example PageSize
        // 5 and PageIndex 1, so a request can be sent without typing anything.
        editTestUrl.setText(UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx?");
        List<TestParams> list = new ArrayList<>();
        list.add(new TestParams("PageSize", "5"));
        list.add(new TestParams("PageIndex", "1"));
        list.add(new TestParams("TableName", "oBo_Article"));
        list.add(new TestParams("TableID", "ID"));
        list.add(new TestParams("SelectedFields", "*"));
        list.add(new TestParams("strWhere", "1=1"));
        list.add(new TestParams("strOrderBy", "ID"));
        testParamsAdapter = new TestParamsAdapter(getActivity(), list);
        listTestParams.setAdapter(testParamsAdapter);
        listTestParams.setOnItemLongClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
            case R.id.action_submit:
                submit();
                break;
            case R.id.action_add:
                List<TestParams> addTestParams = new ArrayList<>();
                // A new row has an empty key, so submit skips it until the user fills in a key.
                addTestParams.add(new TestParams("",""));
                testParamsAdapter.addList(addTestParams);
                break;
        }
        // Every item, including the ones handled above, is still passed to the base class.
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        List<TestParams> list = testParamsAdapter.getList();
        // A null list sends nothing and shows no progress.
        if (list != null) {
            showProgress();
            LogUtils.debug(list.toString());
            String url = editTestUrl.getText().toString().trim();
            RequestParams requestParams = new RequestParams();
            for (TestParams param : list) {
                // Rows whose key is null or empty are dropped; several rows with the same key are
                // all passed to RequestParams.put in list order.
                if (param.getKey() != null && !param.getKey().isEmpty()) {
                    requestParams.put(param.getKey(), param.getValue());
                }
            }
            HttpUtils.getInstance().send(HttpUtils.HttpMethod.POST, url, requestParams, new TextHttpResponseHandler() {

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    showDialog("onFailure,code:" + statusCode);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    String json = responseString;
                    try {
                        // Parses and re-serializes the body to check that it is JSON; on
                        // JSONException the raw text is shown, so non-JSON replies still appear.
                        json = new JSONObject(responseString).toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showDialog(json);
                    LogUtils.debug(json);
                }
            });
        }
    }

    private void showDialog(String msg) {
        // Hides the progress started in submit, because both response paths end here.
        hideProgress();
        new AlertDialog.Builder(getActivity())
                .setTitle("result")
                .setMessage(msg)
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("确认删除这一项吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // position is captured when the dialog opens and used later on confirm; the
                // adapter is told to redraw after the row is removed from its list.
                testParamsAdapter.getList().remove(position);
                testParamsAdapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        // Returns false, telling the ListView the long click was not consumed.
        return false;
    }
}

/*
 * Wraps the server's generic list-read endpoint, ReadListHandler.ashx, for the organization table
 * PT_ZZJG. Each public method fills a RequestParams with table name, selected fields, where clause
 * and ordering, then POSTs it through the shared HttpUtils. The reply text is parsed by JsonUtils
 * into a SelectResult<Organization>, and the rows, or a text message, go to the caller's listener.
 * Nothing is returned directly: results arrive later through the TextHttpResponseHandler
 * callbacks, so callers must wait for the listener rather than read state from this class.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnOrganizationDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationListListener;
import com.ixtaria.android.lzzgw.model.Organization;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class OrganizationInteracter {

    /**
     * Taken once per interacter from HttpUtils.getInstance() and used by all three requests in
     * this class.
     */
    private HttpUtils httpUtils = HttpUtils.getInstance();

    /**
     * 获取单位列表
     */
    public void getList(final OnOrganizationListListener listener) {
        // type LoadAll with no PageIndex or PageSize asks the handler for every row matching
        // strWhere, here rows of PT_ZZJG with ZZLX=0, ordered by ID.
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        params.put("TableName", "PT_ZZJG");
        params.put("SelectedFields", "*");
        params.put("strWhere", "ZZLX=0");
        params.put("strOrderBy", "ID");

        // Returns at once; the handler below runs only when the POST completes or fails.
        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        // A failed request reports only this fixed message; the status, headers
                        // and body passed in are not used.
                        listener.onMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            // The reply must match SelectResult<Organization>; a parse error, or a
                            // null result followed by getRows(), throws and lands in the catch
                            // below.
                            SelectResult<Organization> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<Organization>>() {}.getType());
                            List<Organization> organizations = selectResult.getRows();
                            // A null or empty row list is reported as a message, so
                            // setOrganizationListAdapter only ever receives at least one
                            // organization.
                            if(organizations!=null&&!organizations.isEmpty()){
                                listener.setOrganizationListAdapter(organizations);
                            }else{
                                listener.onMessage("没有数据");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // getMessage() can be null for some exceptions, so onMessage may get
                            // null here.
                            listener.onMessage(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取下一级单位信息
     */
    public void getNextOrgList(String ID,final OnOrganizationListListener listener) {
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        params.put("TableName", "PT_ZZJG");
        params.put("SelectedFields", "*");
        // ID is appended as it stands, without quotes; for ID "12" the filter becomes "ZZLX=0 AND
        // SJZZID=12".
        params.put("strWhere", "ZZLX=0 AND SJZZID="+ID);
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        listener.onMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            SelectResult<Organization> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<Organization>>() {}.getType());
                            List<Organization> organizations = selectResult.getRows();
                            if(organizations!=null&&!organizations.isEmpty()){
                                listener.setOrganizationListAdapter(organizations);
                            }else{
                                listener.onMessage("没有数据");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onMessage(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取单位资料
     */
    public void getDetails(String ID, final OnOrganizationDetailsListener listener) {
        // Unlike the list calls, this request has no type LoadAll and uses TableID plus PageIndex
        // 1 and PageSize 1 to fetch a single page of one row.
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_ZZJG");
        params.put("SelectedFields", "*");
        params.put("TableID", "ID");
        params.put("strWhere", "ID=" + ID);
        params.put("PageIndex", "1");
        params.put("PageSize", "1");
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        listener.onMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            SelectResult<Organization> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<Organization>>() {}.getType());
                            List<Organization> organizations = selectResult.getRows();
                            if(organizations!=null&&!organizations.isEmpty()){
                                // Only the first row is passed on; any further rows are ignored.
                                listener.setOrganizationDetails(organizations.get(0));
                            }else{
                                listener.onMessage("没有数据");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onMessage(e.getMessage());
                        }
                    }
                });
    }
}

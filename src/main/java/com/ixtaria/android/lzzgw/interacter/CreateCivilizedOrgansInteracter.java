/*
 * Loads records from the PT_WMJGCJ table through the generic list handler and reports the results
 * to listener callbacks. It returns either a page of rows under one parent or the full record for
 * one ID. getList posts paged query parameters through the shared HttpUtils. On success it shows
 * the data, fills the adapter and derives the page count from the reply's total, while an empty
 * page or a failed request ends in onNoDate. getDetails asks for all columns of a single row and
 * delivers the first one.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnCreateCivilizedOrgansDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnCreateCivilizedOrgansListListener;
import com.ixtaria.android.lzzgw.model.CreateCivilizedOrgans;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class CreateCivilizedOrgansInteracter {

    private HttpUtils httpUtils;

    public CreateCivilizedOrgansInteracter(){
        httpUtils = HttpUtils.getInstance();
    }

    /**
     * 获取文明机构创建列表
     * @param parentID 对应父ID
     * @param page 分页页码
     * @param pageSize 每页显示数量
     */
    public void getList(String parentID, final int page, final int pageSize, final OnCreateCivilizedOrgansListListener listener){
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_WMJGCJ");
        params.put("TableID", "ID");
        params.put("SelectedFields", "ID,HDMC,SSZZID,SSBMID,FQRID,FQRQ,SXRQ,SFZD,SFTJ");
        // parentID is inserted unquoted, so a parentID of 7 gives SSHDID=7.
        params.put("strWhere", "SSHDID="+parentID);
        // The paging values are sent as decimal strings built with +"".
        params.put("PageIndex", page+"");
        params.put("PageSize", pageSize+"");
        // Sorted by newest FQRQ first, so page 1 holds the most recent records.
        params.put("strOrderBy", "FQRQ DESC");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() +"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failure reports a message and also switches the listener to its no-data state.
                listener.onMessage("请求失败");
                listener.onNoDate();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<CreateCivilizedOrgans> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<CreateCivilizedOrgans>>(){}.getType());
                    List<CreateCivilizedOrgans> activities = selectResult.getRows();
                    if(activities!=null&&!activities.isEmpty()){
                        // showDate runs before the adapter is filled, and both run before the page
                        // count is computed.
                        listener.showDate();
                        listener.setCreateCivilizedOrgansListAdapter(activities);

                        // Ceiling division of total by pageSize: a total of 25 with a pageSize of
                        // 10 gives 2, and the remainder of 5 raises it to 3. A non-numeric total
                        // or a pageSize of 0 throws here, after the adapter is already set, and
                        // lands in the catch below.
                        int pageCount = Integer.parseInt(selectResult.getTotal())/pageSize;
                        if(Integer.parseInt(selectResult.getTotal())%pageSize > 0){
                            pageCount++;
                        }
                        listener.setPageCount(pageCount);
                    } else {
                        // A page with no rows, such as one past the last, reports no data.
                        listener.onNoDate();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     *
     * @param parentID 对应父ID
     * @param page 分页页码
     * @param pageSize 每页显示数量
     * @param listener 列表回调
     */
    public void getListByParentID(final String parentID, final int page, final int pageSize, final OnCreateCivilizedOrgansListListener listener){

    }

    public void getDetails(String ID, final OnCreateCivilizedOrgansDetailsListener listener){
        // Uses the same handler as getList, but selects every column of the single row whose ID
        // matches.
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_WMJGCJ");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        params.put("strWhere", "ID="+ID);
        params.put("PageIndex", "1");
        params.put("PageSize", "1");
        params.put("strOrderBy", "ID");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() +"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<CreateCivilizedOrgans> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<CreateCivilizedOrgans>>(){}.getType());
                    List<CreateCivilizedOrgans> articles = selectResult.getRows();
                    if(articles!=null&&!articles.isEmpty()){
                        listener.setCreateCivilizedOrgansDetails(articles.get(0));
                    } else {
                        // Unlike getList, an empty result here reports a message rather than
                        // calling onNoDate.
                        listener.onMessage("没有数据");
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

}

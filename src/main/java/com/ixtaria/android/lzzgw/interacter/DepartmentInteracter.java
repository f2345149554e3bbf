/*
 * Looks up one organization record in the PT_ZZBM table, either by its WYBSF mark or by its ID,
 * and passes it to an OnDepartmentListener. Both methods build a one-row query for the generic
 * list handler, post it through the shared HttpUtils and handle the reply the same way. The first
 * row goes to setDepartment. An empty result, a failed request or a parse error each produce an
 * onMessage call instead.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnDepartmentListener;
import com.ixtaria.android.lzzgw.model.Department;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

/**
 * 部门数据获取
 */
public class DepartmentInteracter {
    /**
     * Package-private and set once from HttpUtils.getInstance.
     */
    HttpUtils httpUtils;

    public DepartmentInteracter(){
        httpUtils = HttpUtils.getInstance();
    }

    /**
     * 根据唯一标识获取组织机构
     * @param mark 唯一标识
     * @param listener 组织机构回调
     */
    public void getDepartmentByMart(String mark, final OnDepartmentListener listener){
        // String.valueOf turns a null mark into the text null, and the quoting below turns a mark
        // of a'b into WYBSF='a''b'.
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_ZZBM");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        // 转义单引号，避免标识内容破坏查询条件
        params.put("strWhere", "WYBSF='"+ String.valueOf(mark).replace("'", "''") +"'");
        params.put("PageIndex", "1");
        // Only one row is requested, ordered by ID, so when several records share a mark, the one
        // first in ID order is returned.
        params.put("PageSize", "1");
        params.put("strOrderBy", "ID");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() +"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request only sends a message, and setDepartment is not called.
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<Department> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Department>>(){}.getType());
                    List<Department> departments = selectResult.getRows();
                    if(departments!=null&&!departments.isEmpty()){
                        // Only the first row reaches setDepartment.
                        listener.setDepartment(departments.get(0));
                    } else {
                        listener.onMessage("没有数据");
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * 根据ID获取组织机构
     * @param ID 组织机构ID
     * @param listener 组织机构回调
     */
    public void getDepartmentByID(String ID, final OnDepartmentListener listener){
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_ZZBM");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        // Unlike the mark lookup, the ID goes in unquoted, so an ID of 12 gives ID=12.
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
                    SelectResult<Department> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Department>>(){}.getType());
                    List<Department> departments = selectResult.getRows();
                    if(departments!=null&&!departments.isEmpty()){
                        listener.setDepartment(departments.get(0));
                    } else {
                        // When no row matches, 没有数据 is reported through onMessage, the same
                        // callback used for failures.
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

/*
 * Fetches the stored metadata of one uploaded file by its ID and hands it to a listener.
 * getAttachmentsPath builds a one-row query for the generic list handler and posts it through the
 * shared HttpUtils. It parses the reply into a SelectResult of Attachments and passes the first
 * row to setAttachmentsPath. A failed request or a parse error goes to onMessage instead.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnAttachmentsListener;
import com.ixtaria.android.lzzgw.model.Attachments;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

/**
 * 附件操作动作
 */
public class AttachmentsInteracter {
    /**
     * Obtained once in the constructor from HttpUtils.getInstance and reused for every request.
     */
    private HttpUtils httpUtils;

    public AttachmentsInteracter(){
        httpUtils = HttpUtils.getInstance();
    }

    /**
     * 获取附件地址
     * @param ID 附件ID
     * @param listener OnAttachmentsListener
     */
    public void getAttachmentsPath(String ID, final OnAttachmentsListener listener){
        RequestParams params = new RequestParams();
        params.put("TableName", "Sys_UploadFile");
        params.put("TableID", "ID");
        params.put("SelectedFields", "ID,RelativePath,RelativeThuPath,ShowName,ExtName,Size,AddTime");
        // The ID is appended unquoted, so an ID of 42 yields the clause ID=42.
        params.put("strWhere", "ID="+ID);
        params.put("PageIndex", "1");
        // Page 1 with a page size of 1 limits the reply to at most one row.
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
                    SelectResult<Attachments> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Attachments>>(){}.getType());
                    List<Attachments> attachments = selectResult.getRows();
                    // When the rows are null or empty, neither callback fires, so the listener
                    // hears nothing.
                    if(attachments!=null&&!attachments.isEmpty()){
                        listener.setAttachmentsPath(attachments.get(0));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }
}

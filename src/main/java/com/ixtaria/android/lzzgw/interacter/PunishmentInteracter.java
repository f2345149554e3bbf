/*
 * Loads the single PT_ZZCFXQ record for a group. getPunishment POSTs a one-row query to
 * ReadListHandler.ashx through the shared HTTP helper and returns at once, and the response
 * handler later parses the JSON into SelectResult and passes either the first row or a message to
 * the listener.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnPunishmentListener;
import com.ixtaria.android.lzzgw.model.Punishment;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class PunishmentInteracter {

    private HttpUtils httpUtils = HttpUtils.getInstance();

    /**
     * groupID is appended as is to the SSZZID condition, and page 1 with page size 1, ordered by
     * ID, limits the answer to one row.
     */
    public void getPunishment(String groupID, final OnPunishmentListener listener) {
        RequestParams params = new RequestParams();
        params.put("TableName","PT_ZZCFXQ");
        params.put("TableID","ID");
        params.put("SelectedFields","*");
        params.put("strWhere","SSZZID=" + groupID);
        params.put("PageIndex","1");
        params.put("PageSize","1");
        params.put("strOrderBy", "ID");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Network or HTTP failures produce a fixed message only; setPunishment is not
                // called.
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<Punishment> selectResult =
                            JsonUtils.getInstance().fromJSON(responseString,
                                    new TypeToken<SelectResult<Punishment>>(){}.getType());
                    List<Punishment> list = selectResult.getRows();
                    if (list != null && !list.isEmpty()) {
                        listener.setPunishment(list.get(0));
                    } else {
                        // A null or empty rows list gives a fixed message instead of a record.
                        listener.onMessage("没有数据");
                    }
                } catch (Exception e) {
                    // Parse errors and exceptions thrown by listener calls both end up here and
                    // are reported with the exception's message.
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }
}

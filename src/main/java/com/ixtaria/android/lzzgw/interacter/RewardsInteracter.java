/*
 * Loads the single PT_ZZJLXQ record for a group. getRewards POSTs a one-row query to
 * ReadListHandler.ashx through the shared HTTP helper and returns immediately, and the response
 * handler later parses the JSON into SelectResult and gives the first row, or a message, to the
 * listener.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnRewardsListener;
import com.ixtaria.android.lzzgw.model.Rewards;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class RewardsInteracter {

    private HttpUtils httpUtils = HttpUtils.getInstance();

    /**
     * Filters on SSZZID equal to groupID and asks for page 1 with page size 1 ordered by ID, so at
     * most one row comes back even if the group has several.
     */
    public void getRewards(String groupID, final OnRewardsListener listener) {
        RequestParams params = new RequestParams();
        params.put("TableName","PT_ZZJLXQ");
        params.put("TableID","ID");
        params.put("SelectedFields","*");
        params.put("strWhere","SSZZID=" + groupID);
        params.put("PageIndex","1");
        params.put("PageSize","1");
        params.put("strOrderBy", "ID");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request yields only a fixed message; setRewards is not called.
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<Rewards> selectResult =
                            JsonUtils.getInstance().fromJSON(responseString,
                                    new TypeToken<SelectResult<Rewards>>(){}.getType());
                    List<Rewards> list = selectResult.getRows();
                    if (list != null && !list.isEmpty()) {
                        // Only the first row is handed over; a null or empty list takes the else
                        // branch and gets a fixed message.
                        listener.setRewards(list.get(0));
                    } else {
                        listener.onMessage("没有数据");
                    }
                } catch (Exception e) {
                    // Exceptions from JSON parsing or from the listener are printed and their
                    // message is forwarded to onMessage.
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }
}

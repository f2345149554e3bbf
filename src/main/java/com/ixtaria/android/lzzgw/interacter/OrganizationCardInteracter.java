/*
 * Fetches the single PT_ZZMP card row for a group and hands it to OnOrganizationCardListener.
 * getOrganizationCard posts a one-row page request to AppAjax/ReadListHandler.ashx through the
 * HttpUtils instance taken in the constructor. It then parses the JSON reply into a SelectResult
 * of OrganizationCard.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnOrganizationCardListener;
import com.ixtaria.android.lzzgw.model.OrganizationCard;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class OrganizationCardInteracter {
    private HttpUtils httpUtils;

    public OrganizationCardInteracter() {
        httpUtils = HttpUtils.getInstance();
    }

    public void getOrganizationCard(String groupID, final OnOrganizationCardListener listener) {
        RequestParams params = new RequestParams();

        params.put("TableName", "PT_ZZMP");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        // The group ID is appended to the filter text unquoted, as given.
        params.put("strWhere", "SSZZID="+groupID);
        params.put("PageIndex", 1 + "");
        // Page 1 with size 1 limits the reply to at most one row.
        params.put("PageSize", 1 + "");
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                try {
                    SelectResult<OrganizationCard> result = JsonUtils.getInstance().fromJSON(s, new TypeToken<SelectResult<OrganizationCard>>() {
                    }.getType());
                    List<OrganizationCard> rows = result.getRows();
                    // Only the first row is passed on; null or empty rows give a message instead.
                    if (rows!=null&&!rows.isEmpty()){
                        listener.setOrganizationCard(rows.get(0));
                    }else {
                        listener.onMessage("没有数据");
                    }

                } catch (Exception e) {
                    // Parse errors, a null result from fromJSON, and any exception thrown by the
                    // listener call end here and are reported as a message.
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }
}

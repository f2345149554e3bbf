/*
 * Builds query requests for a single server endpoint, ReadListHandler.ashx, and reports the
 * results to callers. Each request names a table, the fields to select, a where clause and an
 * ordering, and is posted through the shared HttpUtils instance. Replies arrive asynchronously in
 * a TextHttpResponseHandler. JsonUtils parses each reply into a SelectResult of the matching model
 * type, and the rows, a page count or a message are then pushed to the caller's listener. Each
 * method returns before its listener is called, and the methods share no state except the
 * HttpUtils singleton.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnApplyOnlineCommentListListener;
import com.ixtaria.android.lzzgw.listener.OnApplyOnlineDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnApplyOnlineFillInInfoListListener;
import com.ixtaria.android.lzzgw.listener.OnApplyOnlineListListener;
import com.ixtaria.android.lzzgw.listener.OnCommentCountListener;
import com.ixtaria.android.lzzgw.model.ApplyOnline;
import com.ixtaria.android.lzzgw.model.ApplyOnlineComment;
import com.ixtaria.android.lzzgw.model.ApplyOnlineFillInInfo;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class ApplyOnlineInteracter {
    /**
     * Taken from the HttpUtils singleton when the interacter is built, and used by every request
     * method below.
     */
    private HttpUtils httpUtils = HttpUtils.getInstance();

    /**
     * Requests one page of PT_BMHD rows whose SSZZID equals orgID, newest FQRQ first. page is sent
     * as PageIndex, and pageSize is sent as PageSize and also used to work out the page count.
     */
    public void getList(String orgID, final int page, final int pageSize, final OnApplyOnlineListListener listener) {
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_BMHD");
        params.put("TableID", "ID");
        params.put("SelectedFields", "ID,HDMC,SSZZID,FQRID,FQRQ,SXRQ,SFZD,SFTJ");
        // orgID is concatenated unchanged into the where text, so a null orgID produces the text
        // SSZZID=null.
        params.put("strWhere", "SSZZID=" + orgID);
        params.put("PageIndex", "" + page);
        params.put("PageSize", "" + pageSize);
        params.put("strOrderBy", "FQRQ DESC");

        // The send is asynchronous, so the listener is called later from the handler, never from
        // within getList itself.
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request sends both a message and onNoDate, so the listener shows the
                // same empty state as it does for an empty result.
                listener.onMessage("请求失败");
                listener.onNoDate();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<ApplyOnline> selectResult = JsonUtils.getInstance().fromJSON(
                            responseString, new TypeToken<SelectResult<ApplyOnline>>() {
                            }.getType());

                    List<ApplyOnline> activities = selectResult.getRows();
                    // showDate is called before the adapter is set; null or empty rows go to
                    // onNoDate instead.
                    if (activities != null && !activities.isEmpty()) {
                        listener.showDate();
                        listener.setAppleOnlineListAdapter(activities);

                        // 分页
                        int total = Integer.parseInt(selectResult.getTotal());
                        // Rounds total up to whole pages: total 25 with pageSize 10 gives 25/10 =
                        // 2 with remainder 5, so count becomes 3, while total 20 gives exactly 2.
                        int count = total / pageSize;
                        if ((total % pageSize) > 0) {
                            count++;
                        }
                        listener.setPageCount(count);
                    } else {
                        listener.onNoDate();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches every column of the PT_BMHD row whose ID matches, asking for page 1 with a page size
     * of 1.
     */
    public void getDetails(String ID, final OnApplyOnlineDetailsListener listener) {
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_BMHD");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        params.put("strWhere", "ID=" + ID);
        params.put("PageIndex", "1");
        params.put("PageSize", "1");
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Unlike getList, a failed request here only sends a message and does not call an
                // empty-state method.
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<ApplyOnline> selectResult = JsonUtils.getInstance().fromJSON(
                            responseString, new TypeToken<SelectResult<ApplyOnline>>() {
                            }.getType());

                    List<ApplyOnline> articles = selectResult.getRows();
                    if (articles != null && !articles.isEmpty()) {
                        // Only the first row is passed on, and any further rows are ignored.
                        listener.setApplyOnlineDetails(articles.get(0));
                    } else {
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
     * Pages through PT_BMHD_MX rows whose SSHDID equals activitiesID, highest ID first.
     */
    public void getCommentByID(String activitiesID, final int page, final int pageSize, final OnApplyOnlineCommentListListener listener) {
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_BMHD_MX");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        params.put("strWhere", "SSHDID=" + activitiesID);
        params.put("PageIndex", "" + page);
        params.put("PageSize", "" + pageSize);
        params.put("strOrderBy", "ID DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<ApplyOnlineComment> selectResult = JsonUtils.getInstance().fromJSON(
                            responseString, new TypeToken<SelectResult<ApplyOnlineComment>>() {
                            }.getType());


                    List<ApplyOnlineComment> list = selectResult.getRows();

                    // An empty or null result only sends a message, so the page count from an
                    // earlier call is left unchanged.
                    if (list != null && !list.isEmpty()) {
                        listener.setApplyOnlineCommentListAdapter(list);

                        // 分页
                        int total = Integer.parseInt(selectResult.getTotal());
                        // Uses the same ceiling division as getList, for example a total of 7 with
                        // pageSize 5 gives 2 pages.
                        int count = total / pageSize;
                        if ((total % pageSize) > 0) {
                            count++;
                        }
                        listener.setPageCount(count);
                    } else {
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
     * Sends type LoadAll with no PageIndex or PageSize and selects COUNT(*); the count is read
     * from the result's total field rather than from its rows.
     */
    public void getCommentCount(String activitiesID, final OnCommentCountListener listener) {
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        params.put("TableName", "PT_BMHD_MX");
        params.put("SelectedFields", "COUNT(*)");
        params.put("strWhere", "SSHDID=" + activitiesID);
        params.put("strOrderBy", "ID DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<ApplyOnlineComment> selectResult = JsonUtils.getInstance().fromJSON(
                            responseString, new TypeToken<SelectResult<ApplyOnlineComment>>() {
                            }.getType());

                    // The total is passed on as the string it was parsed as, without converting it
                    // to a number.
                    listener.setCommentCount(selectResult.getTotal());

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });

    }

    /**
     * Joins PT_BMHD_ZD with PT_BMHD_TBJG on SSZDID, keeping PT_BMHD_ZD rows whose SSHDID is
     * activitiesID and PT_BMHD_TBJG rows whose SSRYID is userID, ordered by PT_BMHD_TBJG.ID and
     * then ZDPX.
     */
    public void getFillInInfo(String activitiesID, String userID, final OnApplyOnlineFillInInfoListListener listener) {
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        params.put("TableName", "PT_BMHD_ZD LEFT JOIN PT_BMHD_TBJG ON PT_BMHD_TBJG.SSZDID=PT_BMHD_ZD.ID");
        params.put("SelectedFields", "PT_BMHD_TBJG.ID,PT_BMHD_TBJG.SSHDID,PT_BMHD_TBJG.SSRYID,PT_BMHD_TBJG.SSZDID,PT_BMHD_TBJG.TBNR,PT_BMHD_ZD.ZDMC,PT_BMHD_ZD.ZDPX");
        // The where clause tests a PT_BMHD_TBJG column, so a PT_BMHD_ZD row whose joined columns
        // are NULL fails the test; only rows that have a matching PT_BMHD_TBJG row for userID come
        // back.
        params.put("strWhere", "PT_BMHD_ZD.SSHDID=" + activitiesID + " AND PT_BMHD_TBJG.SSRYID=" + userID);
        params.put("strOrderBy", "PT_BMHD_TBJG.ID,PT_BMHD_ZD.ZDPX");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<ApplyOnlineFillInInfo> selectResult = JsonUtils.getInstance().fromJSON(
                            responseString, new TypeToken<SelectResult<ApplyOnlineFillInInfo>>() {
                            }.getType());

                    List<ApplyOnlineFillInInfo> list = selectResult.getRows();

                    if (list != null && !list.isEmpty()) {
                        // The whole list goes to the listener in the server's order, with no
                        // paging or page count.
                        listener.setApplyOnlineFillInInfo(list);

                    } else {
                        listener.onMessage("没有数据");
                    }

                } catch (Exception e) {
                    // Parse failures and a null result are reported as the exception's message,
                    // which can itself be null.
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });

    }
}

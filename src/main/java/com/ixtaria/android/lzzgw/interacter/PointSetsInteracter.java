/*
 * Loads point-set activity records and their comments from the server's generic paged read
 * handler, ReadListHandler.ashx, by POSTing a table name, field list, where clause, page and sort
 * order. Each public method builds its own RequestParams, sends them through the shared httpUtils
 * and returns at once. Results arrive later in a TextHttpResponseHandler, which parses the JSON
 * into SelectResult and hands rows, totals or messages to the caller's listener. No state is kept
 * between calls except the HTTP helper, so the methods can be called in any order.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnCommentCountListener;
import com.ixtaria.android.lzzgw.listener.OnPointSetsCommentListListener;
import com.ixtaria.android.lzzgw.listener.OnPointSetsDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnPointSetsListListener;
import com.ixtaria.android.lzzgw.model.PointSets;
import com.ixtaria.android.lzzgw.model.PointSetsComment;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class PointSetsInteracter {

    /**
     * Helper obtained once from HttpUtils.getInstance() and used for every request this class
     * sends.
     */
    private HttpUtils httpUtils = HttpUtils.getInstance();

    /**
     * Requests one page of PT_DJTHD rows whose SSZZID equals orgID, newest FQRQ first, selecting
     * only the listed columns. page and pageSize are sent as strings, and pageSize is used again
     * in the callback to work out the page count.
     */
    public void getList(String orgID,final String depID ,int page, final int pageSize, final OnPointSetsListListener listener ){
        RequestParams params = new RequestParams();
        params.put("TableName","PT_DJTHD");
        params.put("TableID","ID");
        params.put("SelectedFields","ID,HDMC,SSZZID,FQRID,FQRQ,SXRQ,SFZD,SFTJ");
        params.put("strWhere","SSZZID=" + orgID);
        params.put("PageIndex",page + "");
        params.put("PageSize",pageSize + "");
        params.put("strOrderBy", "FQRQ DESC");

        // The send is asynchronous: getList returns before any listener method runs, and the
        // listener hears back only from onFailure or onSuccess below.
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On a transport or HTTP error the listener gets a fixed message and then
                // onNoDate, so the list screen is told there is nothing to show; the other methods
                // here send only the message.
                listener.onMessage("请求失败");
                listener.onNoDate();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds PointSets objects for the rows instead of untyped maps; a
                    // malformed body throws and ends in the catch below.
                    SelectResult<PointSets> selectResult =
                            JsonUtils.getInstance().fromJSON(responseString,
                                    new TypeToken<SelectResult<PointSets>>() {
                                    }.getType());

                    List<PointSets> activities = selectResult.getRows();
                    // A null rows list and an empty one are treated alike and routed to onNoDate,
                    // never to the adapter.
                    if (activities != null && !activities.isEmpty()) {
                        // showDate and the adapter are called before the total is parsed, so if
                        // the total is missing or not a number the rows are already delivered and
                        // the catch only adds an error message.
                        listener.showDate();
                        listener.setPointSetsListAdapter(activities);


                        // The page count is the ceiling of total / pageSize in integer arithmetic:
                        // total 23 with pageSize 10 gives 2 remainder 3, so count becomes 3, while
                        // total 20 gives exactly 2. A pageSize of 0 throws ArithmeticException,
                        // which the catch reports.
                        int total = Integer.parseInt(selectResult.getTotal());
                        int count = total / pageSize;
                        if (total % pageSize > 0)   count += 1;
                        listener.setPageCount(count);
                    } else {
                        listener.onNoDate();
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from a listener call is printed, and its
                    // message, which may be null, is passed to onMessage.
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the single PT_DJTHD row with the given ID, all columns, by asking for page 1 with a
     * page size of 1; only the first row is used.
     */
    public void getDetails(String ID,final OnPointSetsDetailsListener listener) {
        RequestParams params = new RequestParams();
        params.put("TableName","PT_DJTHD");
        params.put("TableID","ID");
        params.put("SelectedFields","*");
        params.put("strWhere","ID=" + ID);
        params.put("PageIndex","1");
        params.put("PageSize","1");
        params.put("strOrderBy", "ID");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Unlike getList, a failure here sends only the message and no onNoDate.
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<PointSets> selectResult =
                            JsonUtils.getInstance().fromJSON(responseString,
                                    new TypeToken<SelectResult<PointSets>>() {
                                    }.getType());

                    List<PointSets> articles = selectResult.getRows();
                    if (articles != null && !articles.isEmpty()) {
                        listener.setPointSetsDetails(articles.get(0));
                    } else {
                        // When nothing matches, a fixed message is sent and setPointSetsDetails is
                        // not called.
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
     * Reads one page of PT_DJT_MX comment rows whose SSHDID equals the given activity ID, newest
     * ID first, and turns the returned total into a page count.
     */
    public void getCommentByID(String ID,int page,int pageSize ,final OnPointSetsCommentListListener listener){
        RequestParams params = new RequestParams();

        params.put("TableName","PT_DJT_MX");
        params.put("TableID","ID");
        params.put("SelectedFields","*");
        params.put("strWhere","SSHDID=" + ID);
        params.put("PageIndex",page + "");
        params.put("PageSize",pageSize + "");
        params.put("strOrderBy", "ID DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<PointSetsComment> selectResult =
                            JsonUtils.getInstance().fromJSON(responseString,
                                    new TypeToken<SelectResult<PointSetsComment>>(){}.getType());

                    List<PointSetsComment> list = selectResult.getRows();
                    if (list != null && !list.isEmpty()) {
                        // The rows reach the adapter before the total is parsed, so a bad total
                        // still leaves them delivered.
                        listener.setPointSetsCommentListAdapter(list);
                        // Same rounding up as getList: total 7 with pageSize 5 gives 1, plus 1 for
                        // the remainder of 2, so 2 pages.
                        int total = Integer.parseInt(selectResult.getTotal());
                        int count = total / pageSize;
                        if (total % pageSize > 0)   count += 1;
                        listener.setPageCount(count);
                    } else {
                        // An empty page sends a fixed message, and setPageCount is not called.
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
     * Counts the comments for an activity: it sends type LoadAll with COUNT(*) as the selected
     * field and no paging parameters, against the same table and SSHDID filter as getCommentByID.
     */
    public void getCommentCount(String activitiesID,final OnCommentCountListener listener) {
        RequestParams params = new RequestParams();

        params.put("type","LoadAll");
        params.put("TableName","PT_DJT_MX");
        params.put("SelectedFields","COUNT(*)");
        params.put("strWhere","SSHDID=" + activitiesID);
        params.put("strOrderBy", "ID DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<PointSetsComment> selectResult =
                            JsonUtils.getInstance().fromJSON(responseString,
                                    new TypeToken<SelectResult<PointSetsComment>>() {}.getType());

                    // Only the response's total is used, passed on as the server's string without
                    // parsing, and rows are ignored; a null parse result throws and is reported
                    // through onMessage.
                    listener.setCommentCount(selectResult.getTotal());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }
}

/*
 * Wraps the server handlers for activity records in PT_DZB_HD and their types in PT_DZB_HDLX. Each
 * method fills a RequestParams form, sends it through the HttpUtils instance held in the field,
 * and returns at once. The anonymous TextHttpResponseHandler then parses the JSON reply with
 * JsonUtils into a SelectResult or Result and reports through the listener given to that call.
 * Reads use AppAjax/ReadListHandler.ashx. Inserts and updates post to
 * PartyOnline/PartyActivityEditHandler.ashx, and deletes use the delete handler with GET. The
 * class keeps no other state and enforces no order between calls.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnOrganizationActivitiesDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationActivitiesListListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationActivitiesTypeListener;
import com.ixtaria.android.lzzgw.model.OrganizationActivities;
import com.ixtaria.android.lzzgw.model.OrganizationActivitiesType;
import com.ixtaria.android.lzzgw.model.Result;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;
import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class OrganizationActivitiesInteracter {
    /**
     * Set once in the constructor from HttpUtils.getInstance() and used for every request.
     */
    private HttpUtils httpUtils;

    public OrganizationActivitiesInteracter() {
        httpUtils = HttpUtils.getInstance();
    }

    /**
     * Loads every row of PT_DZB_HDLX: type LoadAll with no paging, the always-true filter 1=1,
     * ordered by ID.
     */
    public void getType(final OnOrganizationActivitiesTypeListener listener) {
        RequestParams params = new RequestParams();

        params.put("type", "LoadAll");
        params.put("TableName", "PT_DZB_HDLX");
        params.put("SelectedFields", "*");
        params.put("strWhere", "1=1");
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    // If fromJSON yields null, getRows throws NullPointerException, which the
                    // catch reports as a message.
                    SelectResult<OrganizationActivitiesType> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<OrganizationActivitiesType>>() {
                    }.getType());
                    List<OrganizationActivitiesType> rows = selectResult.getRows();
                    if (rows != null && !rows.isEmpty()) {
                        // The whole type list is handed over in one call; a null or empty list
                        // yields only a message.
                        listener.setOrganizationActivitiesType(rows);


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
     * 获取党员中心活动列表
     *
     * @param organization 所属组织ID
     * @param page         页数
     * @param count        每页数量
     */
    public void getList(String organization, int page, final int count, final OnOrganizationActivitiesListListener listener) {
        RequestParams params = new RequestParams();

        params.put("TableName", "PT_DZB_HD");
        params.put("TableID", "ID");
        params.put("SelectedFields", "ID,HDMC,SSHDLXID,SSZZID,FQRID,FQRQ,SXRQ,SFZD,SFTJ");
        // The organization value is appended to the filter text as given and unquoted.
        params.put("strWhere", "SSZZID=" + organization);
        params.put("PageIndex", page + "");
        params.put("PageSize", "" + count);
        params.put("strOrderBy", "FQRQ DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
                // Failure also calls onNoDate, so the list can show its empty state, unlike the
                // other methods here.
                listener.onNoDate();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    SelectResult<OrganizationActivities> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<OrganizationActivities>>() {
                    }.getType());

                    List<OrganizationActivities> rows = selectResult.getRows();
                    if (rows != null && !rows.isEmpty()) {
                        // Rows are shown before the total is parsed, so a bad total leaves them
                        // displayed and adds only an error message.
                        listener.showDate();
                        listener.setOrganizationActivitiesListAdapter(rows);

                        // A null or non-numeric total makes parseInt throw NumberFormatException,
                        // which the catch handles.
                        int total = Integer.parseInt(selectResult.getTotal());
                        // Rounded-up page count: total 45 with count 20 is 2 whole pages plus 5
                        // rows, so 3. A count of 0 throws ArithmeticException, which is caught and
                        // reported.
                        int pageCount = total / count;
                        if (total % count > 0) {
                            pageCount++;
                        }
                        listener.setPageCount(pageCount);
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
     * 获取党委中心活动详情
     *
     * @param ID
     * @param listener
     */
    public void getDetails(String ID, final OnOrganizationActivitiesDetailsListener listener) {
        RequestParams params = new RequestParams();

        params.put("TableName", "PT_DZB_HD");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        // Filters on one ID and requests page 1 with page size 1, so at most one row comes back.
        params.put("strWhere", "ID=" + ID);
        params.put("PageIndex", 1 + "");
        params.put("PageSize", 1 + "");
        params.put("strOrderBy", "FQRQ DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    SelectResult<OrganizationActivities> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<OrganizationActivities>>() {
                    }.getType());

                    List<OrganizationActivities> rows = selectResult.getRows();
                    if (rows != null && !rows.isEmpty()) {
                        // Only the first row is passed on; an empty result gives a message
                        // instead.
                        listener.setOrganizationActivitiesDetails(rows.get(0));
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

    public void deleteActivities(String id, final OnBreezeListener listener) {
        RequestParams params = new RequestParams();

        params.put("method", "Delete");
        params.put("TableName", "PT_DZB_HD");
        params.put("ID", id);

        // GET puts the params in the query string of the delete handler URL.
        httpUtils.send(HttpUtils.HttpMethod.GET, UrlConst.getServerUrl() + "Admin/Handler/Delete/DeleteHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
                listener.onMessage(s);
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    // The server message is passed on whether or not Result reports an error, so
                    // the caller cannot tell the outcome from the callback type.
                    listener.onMessage(result.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Posts the activity fields with method Add and no ID, unlike updateActivities.
     */
    public void insertActivities(OrganizationActivities activities, final OnBreezeListener listener) {
        RequestParams params = new RequestParams();

        params.put("method", "Add");
        params.put("CJRID", activities.getCJRID());
        params.put("FQRID", activities.getFQRID());
        params.put("CJRQ", activities.getCJRQ());
        params.put("FQRQ", activities.getFQRQ());
        params.put("HDMC", activities.getHDMC());
        params.put("HDXQ", activities.getHDXQ());
        params.put("SSZZID", activities.getSSZZID());

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "Admin/PartyOnline/PartyActivityEditHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                // On failure two messages go out: the fixed text, then the response body s as
                // received.
                listener.onMessage("请求失败");
                listener.onMessage(s);
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    // No error in Result gives onResult with code 200 and the server message; an
                    // error gives only onMessage.
                    if (!result.isError()) {
                        listener.onResult(200, result.getMessage());
                    } else {
                        listener.onMessage(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    public void updateActivities(OrganizationActivities activities, final OnBreezeListener listener) {
        RequestParams params = new RequestParams();

        params.put("method", "Update");
        params.put("CJRID", activities.getCJRID());
        params.put("FQRID", activities.getFQRID());
        params.put("CJRQ", activities.getCJRQ());
        params.put("FQRQ", activities.getFQRQ());
        params.put("HDMC", activities.getHDMC());
        params.put("HDXQ", activities.getHDXQ());
        params.put("SSZZID", activities.getSSZZID());

        // The record ID goes in the URL query string, appended as given, rather than in params.
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "Admin/PartyOnline/PartyActivityEditHandler.ashx?ID=" + activities.getID(), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
                listener.onMessage(s);
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    if (!result.isError()) {
                        listener.onResult(200, result.getMessage());
                    } else {
                        listener.onMessage(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }
}

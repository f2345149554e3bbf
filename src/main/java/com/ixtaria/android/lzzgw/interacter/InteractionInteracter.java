/*
 * Wraps the server's read, edit, delete and comment handlers for interaction records in table
 * PT_HDZXHD and their comment rows in PT_HDZXHD_MX. Each public method fills a RequestParams form
 * and sends it through the HttpUtils instance held in the field. It then returns at once. Later,
 * an anonymous TextHttpResponseHandler parses the JSON reply with JsonUtils into a SelectResult or
 * Result and reports through the listener given to that call. Reads go to
 * AppAjax/ReadListHandler.ashx with a table name, field list, filter, paging and ordering. Writes
 * go to separate edit and delete handlers. The class keeps no other state and enforces no order
 * between calls.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnCommentCountListener;
import com.ixtaria.android.lzzgw.listener.OnCommentSubmitListener;
import com.ixtaria.android.lzzgw.listener.OnInteractionCommentListListener;
import com.ixtaria.android.lzzgw.listener.OnInteractionDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnInteractionListListener;
import com.ixtaria.android.lzzgw.model.Interaction;
import com.ixtaria.android.lzzgw.model.InteractionComment;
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

public class InteractionInteracter {
    /**
     * Request sender taken from HttpUtils.getInstance() in the constructor; every method in this
     * class sends through it.
     */
    HttpUtils httpUtils;

    public InteractionInteracter() {
        this.httpUtils = HttpUtils.getInstance();
    }

    /**
     * 获取党员中心互动列表
     *
     * @param organization
     * @param page
     * @param count
     */
    public void getList(String organization, int page, final int count, final OnInteractionListListener listener) {
        RequestParams params = new RequestParams();

        params.put("TableName", "PT_HDZXHD");
        params.put("TableID", "ID");
        params.put("SelectedFields", "ID,HDMC,SSZZID,FQRID,FQRQ,SXRQ,SFZD,SFTJ");
        // The organization value is appended to the filter text as given and unquoted, so the
        // server receives text such as SSZZID=12.
        params.put("strWhere", "SSZZID="+organization);
        params.put("PageIndex", page + "");
        // PageSize is sent from the same count that the reply handler later divides by, so the
        // page count matches the page size the server used.
        params.put("PageSize", "" + count);
        params.put("strOrderBy", "FQRQ DESC");

        // The send is asynchronous: getList returns before either callback runs, so results reach
        // the caller only through the listener.
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                // On failure the listener gets a fixed message and then onNoDate, so a list screen
                // can switch to its empty state; the other read methods here send only the
                // message.
                listener.onMessage("请求失败");
                listener.onNoDate();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    // Parses the reply into a SelectResult of Interaction rows; if fromJSON yields
                    // null, getRows throws NullPointerException, which the catch below reports.
                    SelectResult<Interaction> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Interaction>>() {
                    }.getType());

                    List<Interaction> rows = selectResult.getRows();
                    // A null or empty rows list is treated as no data rather than as an error.
                    if (rows != null && !rows.isEmpty()) {
                        // showDate and the adapter call come before the total is parsed, so a bad
                        // total still leaves the rows shown and only adds an error message.
                        listener.showDate();
                        listener.setInterActionListAdapter(rows);

                        // getTotal is a string; a null or non-numeric value makes parseInt throw
                        // NumberFormatException, which the catch handles.
                        int total = Integer.parseInt(selectResult.getTotal());
                        // Rounded-up division: total 23 with count 10 gives 2 here, and the
                        // remainder 3 raises it to 3 pages; total 20 stays at 2. count must be
                        // non-zero, since 0 throws ArithmeticException, which is caught and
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
                    // Any exception is passed on as its message, which may be null for some
                    // exception types.
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * 获取党委中心互动详情
     *
     * @param ID
     * @param listener
     */
    public void getDetails(String ID, final OnInteractionDetailsListener listener) {
        RequestParams params = new RequestParams();

        params.put("TableName", "PT_HDZXHD");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        // Filters on a single ID; PageIndex 1 with PageSize 1 asks for at most one row.
        params.put("strWhere", "ID=" + ID);
        params.put("PageIndex", 1 + "");
        params.put("PageSize", 1 + "");
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    SelectResult<Interaction> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Interaction>>() {
                    }.getType());

                    List<Interaction> rows = selectResult.getRows();
                    if (rows != null && !rows.isEmpty()) {
                        // Only the first row is used.
                        listener.setInteractionDetails(rows.get(0));
                    } else {
                        // An empty result is reported only as a message, not through onNoDate as
                        // in getList.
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
     * Loads one page of PT_HDZXHD_MX rows whose SSHDID equals the given ID, newest CJRQ first, and
     * reports the rows and a rounded-up page count computed as in getList.
     */
    public void getCommentByID(String ID, int page, final int count, final OnInteractionCommentListListener listener) {
        RequestParams params = new RequestParams();

        params.put("TableName", "PT_HDZXHD_MX");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        params.put("strWhere", "SSHDID=" + ID);
        params.put("PageIndex", page + "");
        params.put("PageSize", "" + count);
        params.put("strOrderBy", "CJRQ DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    SelectResult<InteractionComment> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<InteractionComment>>() {
                    }.getType());
                    List<InteractionComment> rows = selectResult.getRows();
                    if (rows != null && !rows.isEmpty()) {
                        // The adapter is set before the total is parsed, so a bad total leaves the
                        // rows in place and adds only an error message.
                        listener.setInteractionCommentListAdapter(rows);

                        int total = Integer.parseInt(selectResult.getTotal());
                        int pageCount = total / count;
                        if (total % count > 0) {
                            pageCount++;
                        }
                        listener.setPageCount(pageCount);
                    } else {
                        // An empty page gives only a message; this method has no showDate or
                        // onNoDate calls.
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
     * Asks the read handler for COUNT(*) over the comment rows of one interaction; type LoadAll is
     * sent in place of PageIndex and PageSize.
     */
    public void getCommentCount(String interactionID, final OnCommentCountListener listener) {
        RequestParams params = new RequestParams();

        params.put("type", "LoadAll");
        params.put("TableName", "PT_HDZXHD_MX");
        params.put("SelectedFields", "COUNT(*)");
        params.put("strWhere", "SSHDID=" + interactionID);
        params.put("strOrderBy", "ID DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    SelectResult<InteractionComment> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<InteractionComment>>() {
                    }.getType());
                    // Only the total field is passed on, as the raw string: rows are not read and
                    // the string is not parsed, so a null total reaches setCommentCount unchanged.
                    listener.setCommentCount(selectResult.getTotal());

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Posts the Interaction fields as form values with method Add. No ID is sent, unlike
     * updateActivities.
     */
    public void insertActivities(Interaction interaction, final OnBreezeListener listener) {
        RequestParams params = new RequestParams();

        params.put("method", "Add");
        params.put("CJRID", interaction.getCJRID());
        params.put("FQRID", interaction.getFQRID());
        params.put("CJRQ", interaction.getCJRQ());
        params.put("FQRQ", interaction.getFQRQ());
        params.put("HDMC", interaction.getHDMC());
        params.put("HDXQ", interaction.getHDXQ());
        params.put("SSZZID", interaction.getSSZZID());

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "Admin/AskAndAnswer/AskAndAnswerEditHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                // On failure the listener gets two messages: the fixed text, then the response
                // body s as received.
                listener.onMessage("请求失败");
                listener.onMessage(s);
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    // The server's Result decides the outcome. No error gives onResult with code
                    // 200 and the server message; an error gives only onMessage.
                    if (!result.isError()) {
                        listener.onResult(200,result.getMessage());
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

    public void updateActivities(Interaction interaction, final OnBreezeListener listener) {
        RequestParams params = new RequestParams();

        params.put("method", "Update");
        params.put("CJRID", interaction.getCJRID());
        params.put("FQRID", interaction.getFQRID());
        params.put("CJRQ", interaction.getCJRQ());
        params.put("FQRQ", interaction.getFQRQ());
        params.put("HDMC", interaction.getHDMC());
        params.put("HDXQ", interaction.getHDXQ());
        params.put("SSZZID", interaction.getSSZZID());

        // The record ID goes in the URL query string rather than in params and is appended as
        // given.
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "Admin/AskAndAnswer/AskAndAnswerEditHandler.ashx?ID=" + interaction.getID(), params, new TextHttpResponseHandler() {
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
                        listener.onResult(200,result.getMessage());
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


    public void deleteActivities(String id, final OnBreezeListener listener) {
        RequestParams params = new RequestParams();

        params.put("method", "Delete");
        params.put("TableName", "PT_HDZXHD");
        params.put("ID", id);

        // GET is used, so the params travel in the query string of the delete handler URL.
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
                    // the callback type alone does not tell success from failure.
                    listener.onMessage(result.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }


    /**
     * Posts a new comment row with its author, parent SSHDID, date and text to the detail edit
     * handler.
     */
    public void comment(InteractionComment comment, final OnCommentSubmitListener listener) {
        RequestParams params = new RequestParams();

        params.put("method", "Add");
        params.put("CJRID", comment.getCJRID());
        params.put("SSHDID", comment.getSSHDID());
        params.put("CJRQ", comment.getCJRQ());
        params.put("HDMXNR", comment.getHDMXNR());

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "Admin/AskAndAnswer/AskAndAnswerDetailEditHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int i, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    // The server message is always sent first. onCommentSucceed follows only when
                    // Result reports no error.
                    listener.onMessage(result.getMessage());
                    if (!result.isError()) {
                        listener.onCommentSucceed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }


}

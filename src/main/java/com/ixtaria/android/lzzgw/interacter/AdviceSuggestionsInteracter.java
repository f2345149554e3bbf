/*
 * Wraps the server calls for advice suggestions and their comments, in parallel variants suffixed
 * Plat and Org that differ in the table name or handler URL they target. All reads are sent as
 * POST to one list handler with a table name, field list, where clause, optional paging and an
 * order. The JSON reply is parsed into a SelectResult whose rows and total feed the caller's
 * listener. Inserts and updates post a record's fields to an edit handler, and deletes send a GET
 * to a common delete handler, all parsing a Result reply. Each method is void and reports its
 * outcome only through the listener it is given. The only state held is the shared HttpUtils
 * instance.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnAdviceSuggestionsCommentListener;
import com.ixtaria.android.lzzgw.listener.OnAdviceSuggestionsDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnAdviceSuggestionsListListener;
import com.ixtaria.android.lzzgw.listener.OnCommentCountListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationAdviceSuggestionsCommentListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationAdviceSuggestionsDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnOrganizationAdviceSuggestionsListListener;
import com.ixtaria.android.lzzgw.model.AdviceSuggestions;
import com.ixtaria.android.lzzgw.model.AdviceSuggestionsComment;
import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestions;
import com.ixtaria.android.lzzgw.model.OrganizationAdviceSuggestionsComment;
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

public class AdviceSuggestionsInteracter {
    /**
     * Obtained once per interacter from the HttpUtils singleton accessor; every method in the
     * class sends its request through this same reference.
     */
    HttpUtils httpUtils = HttpUtils.getInstance();

    /**
     * Requests one page of records whose SSZZID equals orgID, newest FQRQ first, with only the
     * listed summary columns. page and pageSize are sent as decimal strings, and pageSize is
     * reused by the reply handler to work out the page count. orgID is appended to the where
     * clause unquoted, exactly as given.
     */
    public void getListFromPlat(String orgID, final int page, final int pageSize, final OnAdviceSuggestionsListListener listener){
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_JYXC");
        params.put("TableID", "ID");
        params.put("SelectedFields", "ID,HDMC,SSZZID,FQRID,FQRQ,SXRQ,SFZD,SFTJ");
        params.put("strWhere", "SSZZID="+ orgID);
        params.put("PageIndex", page + "");
        params.put("PageSize", pageSize + "");
        params.put("strOrderBy", "FQRQ DESC");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler(){
            // A transport or HTTP error sends the fixed failure text first and then onNoDate, so
            // this path ends in the same empty-state callback as an empty reply.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
                listener.onNoDate();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds each row as an AdviceSuggestions. A plain SelectResult.class
                    // would lose that type and leave the rows as generic maps.
                    SelectResult<AdviceSuggestions> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<AdviceSuggestions>>(){}.getType());
                    List<AdviceSuggestions> activities = selectResult.getRows();
                    // A null or empty rows list counts as no data. Only onNoDate fires, and
                    // showDate, the adapter and setPageCount are all skipped.
                    if (activities == null || activities.isEmpty()){
                        listener.onNoDate();
                        return;
                    }
                    // showDate and the adapter run before the total is parsed. A malformed total
                    // therefore still delivers the rows but skips setPageCount.
                    listener.showDate();
                    listener.setAdviceSuggestionsListAdapter(activities);

                    // The total arrives as a string. A non-numeric or missing value throws here,
                    // and the catch below reports the exception message through onMessage.
                    int total = Integer.parseInt(selectResult.getTotal());

                    // Ceiling division: 23 rows with pageSize 10 gives 23 / 10 = 2, then 23 % 10 =
                    // 3 > 0 raises it to 3; 20 rows give exactly 2. A pageSize of 0 throws
                    // ArithmeticException here, which also lands in the catch.
                    int pageSum = total / pageSize;
                    pageSum = total % pageSize > 0 ? pageSum + 1 : pageSum;
                    listener.setPageCount(pageSum);

                } catch (Exception e) {
                    // Exceptions thrown by the listener callbacks themselves are caught here as
                    // well, and are reported the same way as parse errors.
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Same paged query and reply handling as getListFromPlat, but against the PT_DZZ_JYXC table,
     * with rows typed as OrganizationAdviceSuggestions and a listener built for them.
     */
    public void getListFromOrg(String orgID, final int page, final int pageSize, final OnOrganizationAdviceSuggestionsListListener listener){
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_DZZ_JYXC");
        params.put("TableID", "ID");
        params.put("SelectedFields", "ID,HDMC,SSZZID,FQRID,FQRQ,SXRQ,SFZD,SFTJ");
        params.put("strWhere", "SSZZID="+ orgID);
        params.put("PageIndex", page + "");
        params.put("PageSize", pageSize + "");
        params.put("strOrderBy", "FQRQ DESC");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // As on the platform list, a failed request ends in onNoDate after the failure
                // text.
                listener.onMessage("请求失败");
                listener.onNoDate();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The TypeToken carries the organization row type so the list handed to the
                    // adapter holds OrganizationAdviceSuggestions objects.
                    SelectResult<OrganizationAdviceSuggestions> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<OrganizationAdviceSuggestions>>(){}.getType());
                    List<OrganizationAdviceSuggestions> activities = selectResult.getRows();
                    if (activities == null || activities.isEmpty()){
                        listener.onNoDate();
                        return;
                    }
                    listener.showDate();
                    listener.setOrganizationAdviceSuggestionsListAdapter(activities);

                    int total = Integer.parseInt(selectResult.getTotal());

                    // Same rounding up as the platform list: for example, 7 rows at pageSize 5
                    // give 7 / 5 = 1, plus 1 for the remainder of 2, so 2 pages.
                    int pageSum = total / pageSize;
                    pageSum = total % pageSize > 0 ? pageSum + 1 : pageSum;
                    listener.setPageCount(pageSum);

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches one record by ID with every column, reusing the list handler with page 1 of size 1
     * and a fixed order by ID. Only the first row of the reply is passed on.
     */
    public void getDetailsFromPlat(String ID, final OnAdviceSuggestionsDetailsListener listener){
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_JYXC");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        params.put("strWhere", "ID="+ ID);
        params.put("PageIndex", 1 + "");
        params.put("PageSize", 1 + "");
        params.put("strOrderBy", "ID");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On this path a failure only sends the message; the details listener gets no
                // separate empty-state call.
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<AdviceSuggestions> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<AdviceSuggestions>>(){}.getType());
                    List<AdviceSuggestions> articles = selectResult.getRows();
                    // An empty reply is reported as a fixed no-data message through onMessage, the
                    // same callback used for failures and exceptions. The caller can tell these
                    // cases apart only by the text.
                    if (articles == null || articles.isEmpty()){
                        listener.onMessage("没有数据");
                        return;
                    }
                    // Only the first row is delivered; any further rows in the reply are ignored.
                    listener.setAdviceSuggestionsDetails(articles.get(0));

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Organization counterpart of getDetailsFromPlat: it queries the PT_DZZ_JYXC table and hands
     * the first row to the organization details listener.
     */
    public void getDetailsFromOrg(String ID, final OnOrganizationAdviceSuggestionsDetailsListener listener){
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_DZZ_JYXC");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        params.put("strWhere", "ID="+ ID);
        params.put("PageIndex", 1 + "");
        params.put("PageSize", 1 + "");
        params.put("strOrderBy", "ID");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<OrganizationAdviceSuggestions> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<OrganizationAdviceSuggestions>>(){}.getType());
                    List<OrganizationAdviceSuggestions> articles = selectResult.getRows();
                    // Same rule as the platform details: no rows means one no-data message and no
                    // details callback.
                    if (articles == null || articles.isEmpty()){
                        listener.onMessage("没有数据");
                        return;
                    }
                    listener.setOrganizationAdviceSuggestionsDetails(articles.get(0));

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Pages through comment rows whose SSHDID equals adviceID, newest ID first. Unlike the record
     * lists, an empty page gives only the no-data message, with no showDate or onNoDate call. A
     * caller that pages past the last page therefore sees just that message.
     */
    public void getCommentFromPlat(String adviceID, final int page, final int pageSize, final OnAdviceSuggestionsCommentListener listener){
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_JYXC_MX");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        params.put("strWhere", "SSHDID="+ adviceID);
        params.put("PageIndex", page + "");
        params.put("PageSize", pageSize + "");
        params.put("strOrderBy", "ID DESC");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failure produces one message only; no page count or adapter call follows.
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<AdviceSuggestionsComment> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<AdviceSuggestionsComment>>(){}.getType());
                    List<AdviceSuggestionsComment> activities = selectResult.getRows();
                    if (activities == null || activities.isEmpty()){
                        listener.onMessage("没有数据");
                        return;
                    }
                    // The adapter receives the rows before the total is parsed. A malformed total
                    // still shows the comments, but then no setPageCount call is made.
                    listener.setAdviceSuggestionsCommentAdapter(activities);

                    int total = Integer.parseInt(selectResult.getTotal());

                    // For example, 41 comments at pageSize 20 give 41 / 20 = 2, and the remainder
                    // of 1 raises it to 3 pages.
                    int pageSum = total / pageSize;
                    pageSum = total % pageSize > 0 ? pageSum + 1 : pageSum;
                    listener.setPageCount(pageSum);

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Organization counterpart of getCommentFromPlat: it reads the PT_DZZ_JYXC_MX table and types
     * each row as OrganizationAdviceSuggestionsComment.
     */
    public void getCommentFromOrg(String adviceID, final int page, final int pageSize, final OnOrganizationAdviceSuggestionsCommentListener listener){
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_DZZ_JYXC_MX");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        params.put("strWhere", "SSHDID="+ adviceID);
        params.put("PageIndex", page + "");
        params.put("PageSize", pageSize + "");
        params.put("strOrderBy", "ID DESC");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<OrganizationAdviceSuggestionsComment> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<OrganizationAdviceSuggestionsComment>>(){}.getType());
                    List<OrganizationAdviceSuggestionsComment> activities = selectResult.getRows();
                    if (activities == null || activities.isEmpty()){
                        listener.onMessage("没有数据");
                        return;
                    }
                    listener.setOrganizationAdviceSuggestionsCommentAdapter(activities);

                    int total = Integer.parseInt(selectResult.getTotal());

                    // Same ceiling division as above; a pageSize of 0 is caught and reported
                    // through onMessage.
                    int pageSum = total / pageSize;
                    pageSum = total % pageSize > 0 ? pageSum + 1 : pageSum;
                    listener.setPageCount(pageSum);

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Asks the list handler for COUNT(*) over the platform comment table, passing type LoadAll and
     * no page parameters. The reply's total string is forwarded as is, without being parsed to a
     * number.
     */
    public void getCommentCountFromPlat(String activitiesID, final OnCommentCountListener listener){
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        params.put("TableName", "PT_JYXC_MX");
        params.put("SelectedFields", "COUNT(*)");
        params.put("strWhere", "SSHDID="+ activitiesID);
        params.put("strOrderBy", "ID DESC");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The reply is read as a comment SelectResult only to reach getTotal; its rows
                    // are never looked at.
                    SelectResult<AdviceSuggestionsComment> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<AdviceSuggestionsComment>>(){}.getType());
                    listener.setCommentCount(selectResult.getTotal());

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Organization counterpart of getCommentCountFromPlat: it counts rows in PT_DZZ_JYXC_MX for
     * the given SSHDID and forwards the total string unchanged.
     */
    public void getCommentCountFromOrg(String activitiesID, final OnCommentCountListener listener){
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        params.put("TableName", "PT_DZZ_JYXC_MX");
        params.put("SelectedFields", "COUNT(*)");
        params.put("strWhere", "SSHDID="+ activitiesID);
        params.put("strOrderBy", "ID DESC");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // As with the platform count, only the total is used, and any parse error goes
                    // to onMessage.
                    SelectResult<OrganizationAdviceSuggestionsComment> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<OrganizationAdviceSuggestionsComment>>(){}.getType());
                    listener.setCommentCount(selectResult.getTotal());

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Posts seven fields of the given record with method Add to the organization edit handler. No
     * ID is sent, which is what separates it from updateToOrg.
     */
    public void insertToOrg(OrganizationAdviceSuggestions activities, final OnBreezeListener listener){
        RequestParams params = new RequestParams();
        params.put("method", "Add");
        params.put("CJRID", activities.getCJRID());
        params.put("FQRID", activities.getFQRID());
        params.put("CJRQ", activities.getCJRQ());
        params.put("FQRQ", activities.getFQRQ());
        params.put("HDMC", activities.getHDMC());
        params.put("HDXQ", activities.getHDXQ());
        params.put("SSZZID", activities.getSSZZID());
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"Admin/PartyOnline/AdviseToPartyEditHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On failure two messages go out in turn: the fixed failure text, then the raw
                // response body as received.
                listener.onMessage("请求失败");
                listener.onMessage(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    // Success is decided by the Result's error flag, not by the HTTP status. A
                    // reply whose flag is set goes to onMessage, and only a clear flag reaches
                    // onResult with the fixed code 200 and the server's message.
                    if (!result.isError()){
                        listener.onResult(200, result.getMessage());
                    }else {
                        listener.onMessage(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Same field set and reply handling as insertToOrg, but with method Update so the server
     * changes an existing record.
     */
    public void updateToOrg(OrganizationAdviceSuggestions activities, final OnBreezeListener listener){
        RequestParams params = new RequestParams();
        params.put("method", "Update");
        params.put("CJRID", activities.getCJRID());
        params.put("FQRID", activities.getFQRID());
        params.put("CJRQ", activities.getCJRQ());
        params.put("FQRQ", activities.getFQRQ());
        params.put("HDMC", activities.getHDMC());
        params.put("HDXQ", activities.getHDXQ());
        params.put("SSZZID", activities.getSSZZID());
        // The record's ID goes in the URL query string rather than the POST body. It is
        // concatenated as it stands, so a null ID becomes the text "null" in the URL.
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"Admin/PartyOnline/AdviseToPartyEditHandler.ashx?ID="+activities.getID(), params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
                listener.onMessage(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    if (!result.isError()){
                        listener.onResult(200, result.getMessage());
                    }else {
                        listener.onMessage(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Deletes one row of PT_DZZ_JYXC by id through the shared delete handler, using GET, so
     * method, table name and ID are sent as query parameters.
     */
    public void deleteToOrg(String id, final OnBreezeListener listener){
        RequestParams params = new RequestParams();
        params.put("method", "Delete");
        params.put("TableName", "PT_DZZ_JYXC");
        params.put("ID", id);
        httpUtils.send(HttpUtils.HttpMethod.GET, UrlConst.getServerUrl()+"Admin/Handler/Delete/DeleteHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
                // The failure path sends the fixed text and then the response body, the same as
                // the insert and update calls.
                listener.onMessage(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // The Result's error flag is not checked here. Its message reaches onMessage
                    // whether the delete succeeded or not, and onResult is never called on this
                    // path.
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    listener.onMessage(result.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Platform counterpart of insertToOrg: the same seven fields with method Add, posted to the
     * platform edit handler instead.
     */
    public void insertToPlat(AdviceSuggestions activities, final OnBreezeListener listener){
        RequestParams params = new RequestParams();
        params.put("method", "Add");
        params.put("CJRID", activities.getCJRID());
        params.put("FQRID", activities.getFQRID());
        params.put("CJRQ", activities.getCJRQ());
        params.put("FQRQ", activities.getFQRQ());
        params.put("HDMC", activities.getHDMC());
        params.put("HDXQ", activities.getHDXQ());
        params.put("SSZZID", activities.getSSZZID());
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"Admin/Advise/AdviseEditHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
                listener.onMessage(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    // Only a clear error flag leads to onResult with code 200; a set flag sends
                    // the server's message to onMessage.
                    if (!result.isError()){
                        listener.onResult(200, result.getMessage());
                    }else {
                        listener.onMessage(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Platform counterpart of updateToOrg: the same field set with method Update, posted to the
     * platform edit handler.
     */
    public void updateToPlat(AdviceSuggestions activities, final OnBreezeListener listener){
        RequestParams params = new RequestParams();
        params.put("method", "Update");
        params.put("CJRID", activities.getCJRID());
        params.put("FQRID", activities.getFQRID());
        params.put("CJRQ", activities.getCJRQ());
        params.put("FQRQ", activities.getFQRQ());
        params.put("HDMC", activities.getHDMC());
        params.put("HDXQ", activities.getHDXQ());
        params.put("SSZZID", activities.getSSZZID());
        // As in updateToOrg, the ID travels in the query string and the other fields in the POST
        // body.
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"Admin/Advise/AdviseEditHandler.ashx?ID="+activities.getID(), params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
                listener.onMessage(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    // The same error-flag split as the insert: a clear flag calls onResult with
                    // code 200 and a set flag calls onMessage.
                    if (!result.isError()){
                        listener.onResult(200, result.getMessage());
                    }else {
                        listener.onMessage(result.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Platform counterpart of deleteToOrg, which sends a GET to the same delete handler with the
     * PT_JYXC table name and the given id.
     */
    public void deleteToPlat(String id, final OnBreezeListener listener){
        RequestParams params = new RequestParams();
        params.put("method", "Delete");
        params.put("TableName", "PT_JYXC");
        params.put("ID", id);
        httpUtils.send(HttpUtils.HttpMethod.GET, UrlConst.getServerUrl()+"Admin/Handler/Delete/DeleteHandler.ashx", params, new TextHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
                listener.onMessage(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // As in deleteToOrg, the server's message always goes to onMessage whatever
                    // the error flag says. A reply that fails to parse sends the exception message
                    // instead.
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);
                    listener.onMessage(result.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }
}

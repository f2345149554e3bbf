/*
 * Builds the app's article requests, sends them to the server and hands the parsed results to
 * listener callbacks. Read methods fill RequestParams with a table expression, a field list, a
 * where clause, paging values and an ordering, then post them to AppAjax/ReadListHandler.ashx; the
 * JSON answer is parsed into a SelectResult holding rows and a total. Write methods call the
 * article edit handler or the delete handler and parse a Result, whose error flag picks the
 * callback. Each method returns as soon as the request is handed to HttpUtils, so listeners hear
 * back later from the response handler, not through a return value. The only state shared across
 * calls is the HttpUtils instance set in the constructor.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnArticleCoverListener;
import com.ixtaria.android.lzzgw.listener.OnArticleDeleteListener;
import com.ixtaria.android.lzzgw.listener.OnArticleDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnArticleGoodListener;
import com.ixtaria.android.lzzgw.listener.OnArticleListListener;
import com.ixtaria.android.lzzgw.listener.OnArticleTypeListener;
import com.ixtaria.android.lzzgw.listener.OnCarouselImageListener;
import com.ixtaria.android.lzzgw.listener.OnCommentCountListener;
import com.ixtaria.android.lzzgw.model.Article;
import com.ixtaria.android.lzzgw.model.ArticleGoods;
import com.ixtaria.android.lzzgw.model.ArticleType;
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

public class ArticleInteracter {

    /**
     * Taken from HttpUtils.getInstance() when the object is built and used for every request
     * below.
     */
    private HttpUtils httpUtils;

    public ArticleInteracter(){
        httpUtils = HttpUtils.getInstance();
    }

    /**
     * Loads one page of visible articles, newest first, optionally narrowed by parent id (PID) and
     * group id (GID). On success with rows, the listener gets showDate, then the rows, then the
     * page count, in that order. An empty or missing row list and a failed request both end in
     * onNoDate, while a parse or arithmetic error goes to onMessage.
     */
    public void getList(String PID, String GID, final int page, final int pageSize, final OnArticleListListener listener){

        RequestParams params = new RequestParams();
        params.put("TableName", "oBo_Article LEFT JOIN Sys_UploadFile ON oBo_Article.PicPath=Sys_UploadFile.ID LEFT JOIN PT_CZRY ON oBo_Article.AuthorID=PT_CZRY.ID");
        params.put("TableID", "oBo_Article.ID");
        params.put("SelectedFields", "oBo_Article.ID,oBo_Article.ParentID,oBo_Article.GroupID,oBo_Article.Title,oBo_Article.AddTime,oBo_Article.AuthorID,Sys_UploadFile.RelativeThuPath,PT_CZRY.XM");

        // The clause starts as null so the later checks can tell whether a filter has begun, and
        // each branch adds IsVisible=1 exactly once. For example, PID=3 and GID=null give
        // "oBo_Article.IsVisible=1 AND oBo_Article.ParentID=3".
        String where = null;
        if(PID!=null){
            where = "oBo_Article.IsVisible=1 AND oBo_Article.ParentID="+PID;
        }

        // GID either starts the clause, bringing the visibility term with it, or is appended to
        // the PID clause. With PID=3 and GID=7 the result is "oBo_Article.IsVisible=1 AND
        // oBo_Article.ParentID=3 AND oBo_Article.GroupID=7".
        if(GID!=null){
            if(where==null){
                where = "oBo_Article.IsVisible=1 AND oBo_Article.GroupID="+GID;
            }else{
                where=where+" AND oBo_Article.GroupID="+GID;
            }
        }

        // With neither id given, the filter is only the visibility term.
        if(where==null){
            where = "oBo_Article.IsVisible=1";
        }

        params.put("strWhere", where);
        // Paging values are sent as strings. getCarouselImage and getDetails pass "1" here to get
        // the first page.
        params.put("PageIndex", ""+page);
        params.put("PageSize", ""+pageSize);
        params.put("strOrderBy", "oBo_Article.AddTime DESC");

        // The request is asynchronous, and the callbacks below run when the response arrives. That
        // is why pageSize and the listener are declared final: the anonymous handler reads them.
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failed request is shown as an empty list rather than as a message, unlike
                // getListByAuthorID, getNotCheckList and search.
                listener.onNoDate();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    // The anonymous TypeToken subclass keeps the generic type
                    // SelectResult<Article>, so the JSON rows are built as Article objects.
                    SelectResult<Article> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Article>>(){}.getType());
                    List<Article> articleList = selectResult.getRows();

                    // Null and empty row lists both mean no data, so setArticlesListAdapter is
                    // never called with an empty list from here.
                    if(articleList!=null&&!articleList.isEmpty()){
                        listener.showDate();

                        listener.setArticlesListAdapter(articleList);

                        // The total arrives as a string. A null or non-numeric value makes
                        // parseInt throw, which the catch below turns into onMessage after the
                        // rows have already been handed to the listener.
                        int total = Integer.parseInt(selectResult.getTotal());

                        // Ceiling division: total=23 with pageSize=10 gives 2 remainder 3, so
                        // pageCount becomes 3, while total=20 stays at 2. A pageSize of 0 throws
                        // ArithmeticException here, and the catch below handles it.
                        int pageCount = total/pageSize;
                        if(total%pageSize>0){
                            pageCount++;
                        }
                        listener.setPageCount(pageCount);
                    }else {
                        listener.onNoDate();
                    }
                }catch (Exception e) {
                    // Any failure while parsing or handing off the response lands here, including
                    // an exception thrown by a listener callback. It is printed and reported with
                    // the exception's message, which may be null.
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });


    }

    /**
     * Loads one page of articles whose AuthorID equals userID, newest first. Unlike getList there
     * is no IsVisible filter, so the query does not exclude rows on that column. Success handling
     * matches getList, but a failed request sends fixed text to onMessage instead of calling
     * onNoDate.
     */
    public void getListByAuthorID(String userID, final int page, final int pageSize, final OnArticleListListener listener){

        RequestParams params = new RequestParams();
        params.put("TableName", "oBo_Article LEFT JOIN Sys_UploadFile ON oBo_Article.PicPath=Sys_UploadFile.ID LEFT JOIN PT_CZRY ON oBo_Article.AuthorID=PT_CZRY.ID");
        params.put("TableID", "oBo_Article.ID");
        params.put("SelectedFields", "oBo_Article.ID,oBo_Article.ParentID,oBo_Article.GroupID,oBo_Article.Title,oBo_Article.AddTime,oBo_Article.AuthorID,Sys_UploadFile.RelativeThuPath,PT_CZRY.XM");

        // userID is placed into the clause as given, so a null userID yields the text
        // "oBo_Article.AuthorID=null".
        String where = "oBo_Article.AuthorID="+userID;

        params.put("strWhere", where);
        params.put("PageIndex", ""+page);
        params.put("PageSize", ""+pageSize);
        params.put("strOrderBy", "oBo_Article.AddTime DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    SelectResult<Article> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Article>>(){}.getType());

                    List<Article> articleList = selectResult.getRows();

                    if(articleList!=null&&!articleList.isEmpty()){
                        listener.showDate();

                        listener.setArticlesListAdapter(articleList);

                        int total = Integer.parseInt(selectResult.getTotal());

                        // Same page-count derivation as getList: total=5 with pageSize=10 gives 0
                        // remainder 5, so pageCount becomes 1.
                        int pageCount = total/pageSize;
                        if(total%pageSize>0){
                            pageCount++;
                        }
                        listener.setPageCount(pageCount);
                    }else {
                        listener.onNoDate();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });


    }

    /**
     * Loads one page of articles reached through PT_BMSHLC, joined on oBo_Article.DQSHLCID,
     * optionally filtered by PT_BMSHLC.SHRID=userID and by group. The field list returns
     * PT_BMSHLC.SSMBID, SHRID and SHXH in place of the thumbnail path and XM, so the response has
     * neither of those columns. Callbacks follow the same pattern as getListByAuthorID.
     */
    public void getNotCheckList(String userID, String GID, final int page, final int pageSize, final OnArticleListListener listener){

        RequestParams params = new RequestParams();
        params.put("TableID", "oBo_Article.ID");
        params.put("TableName", "PT_BMSHLC left join oBo_Article on PT_BMSHLC.ID=oBo_Article.DQSHLCID LEFT JOIN Sys_UploadFile ON oBo_Article.PicPath=Sys_UploadFile.ID LEFT JOIN PT_CZRY ON oBo_Article.AuthorID=PT_CZRY.ID");
        params.put("SelectedFields","oBo_Article.ID,oBo_Article.ParentID,oBo_Article.GroupID,oBo_Article.Title,oBo_Article.AddTime,oBo_Article.AuthorID,PT_BMSHLC.SSMBID,PT_BMSHLC.SHRID,PT_BMSHLC.SHXH");

        // "1=1" is an always-true start, so each optional filter can be appended with a leading
        // AND. With userID=4 and GID=null the clause is "1=1 AND PT_BMSHLC.SHRID=4", and with both
        // null it stays "1=1".
        String where = "1=1";

        if(userID!=null){
            where = where+" AND PT_BMSHLC.SHRID="+userID;
        }

        if(GID!=null){
            where=where+" AND oBo_Article.GroupID="+GID;
        }

        params.put("strWhere", where);
        params.put("PageIndex", ""+page);
        params.put("PageSize", ""+pageSize);
        params.put("strOrderBy", "oBo_Article.AddTime DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    SelectResult<Article> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Article>>(){}.getType());

                    List<Article> articleList = selectResult.getRows();

                    if(articleList!=null&&!articleList.isEmpty()){
                        listener.showDate();

                        listener.setArticlesListAdapter(articleList);

                        int total = Integer.parseInt(selectResult.getTotal());

                        int pageCount = total/pageSize;
                        if(total%pageSize>0){
                            pageCount++;
                        }
                        listener.setPageCount(pageCount);
                    }else {
                        listener.onNoDate();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });


    }

    /**
     * Fetches the newest articles that have a picture (PicPath>0), using the same PID/GID
     * narrowing as getList but with no IsVisible filter. It also selects the full-size
     * RelativePath beside the thumbnail. Only page 1 is requested, so pageSize is the most items
     * returned.
     */
    public void getCarouselImage(String PID, String GID, int pageSize, final OnCarouselImageListener listener){

        RequestParams params = new RequestParams();
        params.put("TableName", "oBo_Article LEFT JOIN Sys_UploadFile ON oBo_Article.PicPath=Sys_UploadFile.ID LEFT JOIN PT_CZRY ON oBo_Article.AuthorID=PT_CZRY.ID");
        params.put("TableID", "oBo_Article.ID");
        params.put("SelectedFields", "oBo_Article.ID,oBo_Article.ParentID,oBo_Article.GroupID,oBo_Article.Title,oBo_Article.AddTime,oBo_Article.AuthorID,Sys_UploadFile.RelativeThuPath,Sys_UploadFile.RelativePath,PT_CZRY.XM");

        // Clause building mirrors getList, with PicPath>0 as the base term. When both ids are
        // null, that term alone is the filter.
        String where = null;
        if(PID!=null){
            where = "oBo_Article.PicPath>0 AND oBo_Article.ParentID="+PID;
        }

        if(GID!=null){
            if(where==null){
                where = "oBo_Article.PicPath>0 AND oBo_Article.GroupID="+GID;
            }else{
                where=where+" AND oBo_Article.GroupID="+GID;
            }
        }

        if(where==null){
            where = "oBo_Article.PicPath>0";
        }

        params.put("strWhere", where);
        // Fixed to the first page, so this loader never pages.
        params.put("PageIndex", "1");
        params.put("PageSize", ""+pageSize);
        params.put("strOrderBy", "oBo_Article.AddTime DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            // The listener gets no callback at all when the request fails.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    SelectResult<Article> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Article>>(){}.getType());
                    List<Article> articleList = selectResult.getRows();

                    // The row list goes to the listener unchecked, so it may be null or empty
                    // here, unlike in the list loaders above. No total or page count is passed on.
                    listener.setCarouselsListAdapter(articleList);

                }catch (Exception e) {
                    // Parse errors are only printed, and the listener is not told.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Loads a single article by ID, including the long-form fields KeyWord, Content and VedioPath
     * that the list queries leave out. Page 1 with size 1 asks for one row, and only the first row
     * returned is passed to setArticlesDetails. No row gives fixed text through onMessage.
     */
    public void getDetails(String ID, final OnArticleDetailsListener listener){

        RequestParams params = new RequestParams();
        params.put("TableName", "oBo_Article LEFT JOIN Sys_UploadFile ON oBo_Article.PicPath=Sys_UploadFile.ID LEFT JOIN PT_CZRY ON oBo_Article.AuthorID=PT_CZRY.ID");
        params.put("TableID", "oBo_Article.ID");
        params.put("SelectedFields", "oBo_Article.ID,oBo_Article.ParentID,oBo_Article.GroupID,oBo_Article.Title,oBo_Article.AddTime,oBo_Article.AuthorID,oBo_Article.KeyWord,oBo_Article.Content,oBo_Article.VedioPath,Sys_UploadFile.RelativeThuPath,PT_CZRY.XM");
        params.put("strWhere", "oBo_Article.ID="+ID);
        params.put("PageIndex", "1");
        params.put("PageSize", "1");
        params.put("strOrderBy", "oBo_Article.ID");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    SelectResult<Article> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Article>>(){}.getType());

                    List<Article> articleList = selectResult.getRows();

                    if(articleList!=null&&!articleList.isEmpty()){
                        // get(0) runs only after the check above has confirmed there is at least
                        // one row.
                        listener.setArticlesDetails(articleList.get(0));
                    }else {
                        listener.onMessage("没有数据");
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Loads article types ordered by TypeSort, limited to the first 10 by the paging values. An
     * empty or missing list becomes fixed text through onMessage rather than a setArticleType
     * call.
     */
    public void getHomeType(final OnArticleTypeListener listener) {

        RequestParams params = new RequestParams();
        params.put("TableName","oBo_ArticleType");
        params.put("SelectedFields", "ID,ParentID,Name,UniqueName,TypeSort");
        params.put("TableID", "ID");
        params.put("strWhere", "1=1");
        params.put("PageIndex", "1");
        // Types past the tenth in TypeSort order are not returned; getAllType sends no paging
        // values.
        params.put("PageSize", "10");
        params.put("strOrderBy", "TypeSort");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    SelectResult<ArticleType> articleTypeSelectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<ArticleType>>(){}.getType());

                    List<ArticleType> articleTypeList = articleTypeSelectResult.getRows();

                    if(articleTypeList!=null&&!articleTypeList.isEmpty()){
                        listener.setArticleType(articleTypeList);
                    }else {
                        listener.onMessage("没有数据");
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Loads article types ordered by TypeSort with type=LoadAll and no TableID, PageIndex or
     * PageSize, so the request carries no size limit. Parsing and callbacks are the same as in
     * getHomeType.
     */
    public void getAllType(final OnArticleTypeListener listener) {

        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        params.put("TableName","oBo_ArticleType");
        params.put("SelectedFields", "ID,ParentID,Name,UniqueName,TypeSort");
        params.put("strWhere", "1=1");
        params.put("strOrderBy", "TypeSort");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    SelectResult<ArticleType> articleTypeSelectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<ArticleType>>(){}.getType());

                    List<ArticleType> articleTypeList = articleTypeSelectResult.getRows();

                    if(articleTypeList!=null&&!articleTypeList.isEmpty()){
                        listener.setArticleType(articleTypeList);
                    }else {
                        listener.onMessage("没有数据");
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Searches visible articles whose Title contains the keyword, optionally within one group, one
     * page at a time, newest first. Rows and page count reach the listener as in getList, but a
     * failed request gives onMessage instead of onNoDate.
     */
    public void search(String groupID, String keyword, final int page, final int pageSize, final OnArticleListListener listener) {

        RequestParams params = new RequestParams();
        params.put("TableID", "oBo_Article.ID");
        params.put("TableName", "oBo_Article LEFT JOIN Sys_UploadFile ON oBo_Article.PicPath=Sys_UploadFile.ID LEFT JOIN PT_CZRY ON oBo_Article.AuthorID=PT_CZRY.ID");
        params.put("SelectedFields", "oBo_Article.ID,oBo_Article.ParentID,oBo_Article.GroupID,oBo_Article.Title,oBo_Article.AddTime,oBo_Article.AuthorID,Sys_UploadFile.RelativeThuPath,PT_CZRY.XM");

        // The visibility term is always present, so both filters join with AND. With groupID=2 and
        // keyword "rain" the clause is "oBo_Article.IsVisible=1 AND oBo_Article.GroupID=2 AND
        // oBo_Article.Title LIKE '%rain%'".
        String where = "oBo_Article.IsVisible=1";

        if(groupID!=null){
            where = where+" AND oBo_Article.GroupID="+groupID;
        }

        // The keyword it's becomes '%it''s%' in the clause. A null keyword adds no title filter,
        // while an empty one gives LIKE '%%', which matches every non-null title.
        if(keyword!=null){
            // quotes are doubled so the keyword stays inside the SQL string literal
            where = where+" AND oBo_Article.Title LIKE '%"+keyword.replace("'", "''")+"%'";
        }

        params.put("strWhere", where);
        params.put("PageIndex", ""+page);
        params.put("PageSize", ""+pageSize);
        params.put("strOrderBy", "oBo_Article.AddTime DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    SelectResult<Article> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<Article>>(){}.getType());

                    List<Article> articleList = selectResult.getRows();

                    if(articleList!=null&&!articleList.isEmpty()){
                        listener.showDate();

                        listener.setArticlesListAdapter(articleList);

                        int total = Integer.parseInt(selectResult.getTotal());

                        int pageCount = total/pageSize;
                        if(total%pageSize>0){
                            pageCount++;
                        }
                        listener.setPageCount(pageCount);
                    }else {
                        listener.onNoDate();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Creates an article by posting its fields with method=Add to the article edit handler; no
     * article ID is sent. The answer is a Result: without the error flag, onResult receives code
     * 200 and the server message, while the error flag or a parse failure sends the message to
     * onMessage.
     */
    public void insertArticle(Article article, final OnBreezeListener listener) {

        RequestParams params = new RequestParams();
        params.put("method", "Add");
        // Values go in under the server's parameter names, for example the parent id as
        // parentID_val. updateArticle sends the same set.
        params.put("authorID",article.getAuthorID());
        params.put("groupID",article.getGroupID());
        params.put("parentID_val",article.getParentID());
        params.put("Title",article.getTitle());
        params.put("KeyWord",article.getKeyWord());
        params.put("Content",article.getContent());
        params.put("AddTime",article.getAddTime());

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"Admin/Article/ArticleEditHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // A failure sends two messages in a row: the fixed text, then the raw response
                // body, which is null when no body arrived.
                listener.onMessage("请求失败");
                listener.onMessage(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    // Result is not generic, so the plain Class is enough here and no TypeToken is
                    // needed.
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);

                    if(!result.isError()){
                        // 200 is a code passed to the listener by this method, not the HTTP status
                        // of the response.
                        listener.onResult(200, result.getMessage());
                    }else{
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
     * Updates an existing article with the same fields as insertArticle, using method=Update. The
     * article's ID travels in the URL query string rather than in the parameters. Callback
     * handling is the same as in insertArticle.
     */
    public void updateArticle(Article article, final OnBreezeListener listener) {

        RequestParams params = new RequestParams();
        params.put("method", "Update");
        params.put("authorID",article.getAuthorID());
        params.put("groupID",article.getGroupID());
        params.put("parentID_val",article.getParentID());
        params.put("Title",article.getTitle());
        params.put("KeyWord",article.getKeyWord());
        params.put("Content",article.getContent());
        params.put("AddTime",article.getAddTime());

        // The ID is appended to the URL text as given, so a null ID puts "ID=null" in the query.
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"Admin/Article/ArticleEditHandler.ashx?ID="+article.getID(), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
                listener.onMessage(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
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

    /**
     * Deletes one oBo_Article row through the shared delete handler, sending the table name and
     * the ID as GET parameters. On success the server message goes to deleteSucceed. The error
     * flag, a failed request or a parse failure goes to onMessage.
     */
    public void deleteArticle(String id, final OnArticleDeleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("method", "Delete");
        params.put("TableName","oBo_Article");
        params.put("ID", id);


        httpUtils.send(HttpUtils.HttpMethod.GET, UrlConst.getServerUrl()+"Admin/Handler/Delete/DeleteHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);

                    if (!result.isError()) {
                        listener.deleteSucceed(result.getMessage());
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

    /**
     * Sends method=Cover for one article ID to the article edit handler by GET, and reports the
     * outcome through the cover listener.
     */
    public void coverArticle(String id, final OnArticleCoverListener listener) {
        RequestParams params = new RequestParams();
        params.put("method", "Cover");
        params.put("ID", id);

        httpUtils.send(HttpUtils.HttpMethod.GET, UrlConst.getServerUrl()+"Admin/Article/ArticleEditHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);

                    // The message is forwarded before the error check, so both outcomes show the
                    // server text. On success, coverSucceed then follows as a second callback.
                    listener.onMessage(result.getMessage());

                    if (!result.isError()) {
                        listener.coverSucceed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }

    /**
     * Sends a DianZan request for one article ID by GET, with type and method both set to DianZan.
     * A failed request reports the fixed text and then the raw body, as in insertArticle.
     */
    public void good(String id, final OnArticleGoodListener listener) {

        RequestParams params = new RequestParams();
        params.put("type", "DianZan");
        params.put("method",  "DianZan");
        params.put("ID",id);

        httpUtils.send(HttpUtils.HttpMethod.GET, UrlConst.getServerUrl()+"Admin/Article/ArticleEditHandler.ashx", params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
                listener.onMessage(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    Result result = JsonUtils.getInstance().fromJSON(responseString, Result.class);

                    // As in coverArticle, once the Result parses, its message reaches onMessage
                    // first, and onGoodSucceed follows only when the error flag is clear.
                    listener.onMessage(result.getMessage());

                    if (!result.isError()) {
                        listener.onGoodSucceed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }

        });
    }

    /**
     * Counts oBo_ArticleZan rows whose ArctID equals the given id, using type=LoadAll and no
     * paging values.
     */
    public void getGoodsCount(String id, final OnCommentCountListener listener) {

        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        params.put("TableName","oBo_ArticleZan");
        params.put("SelectedFields", "COUNT(*)");
        params.put("strWhere", "ArctID="+id);
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                try {
                    SelectResult<ArticleGoods> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<ArticleGoods>>(){}.getType());

                    // The count passed on is the SelectResult total string, handed to
                    // setCommentCount without parsing. The rows, which would hold the COUNT(*)
                    // column, are not read.
                    listener.setCommentCount(selectResult.getTotal());

                }catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }
            }
        });
    }
}

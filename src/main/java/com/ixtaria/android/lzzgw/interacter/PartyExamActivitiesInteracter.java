/*
 * Loads data for the PT_DJKH_HD tables from the server's generic list-read endpoint and passes
 * results to listener callbacks. getType fetches every PT_DJKH_HDLX row, getListByDepartmentID
 * fetches one page of PT_DJKH_HD rows and computes how many pages exist, and getDetails fetches a
 * single row by ID. getVisibleDepartment does no request of its own and hands off to
 * PermissionInteracter with fixed menu arguments. Each request is built as RequestParams, POSTed
 * through the shared HttpUtils, parsed with JsonUtils into a SelectResult, and answered
 * asynchronously through showDate, onNoDate, a setter or onMessage.
 */
package com.ixtaria.android.lzzgw.interacter;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnPartyExamActivitiesDetailsListener;
import com.ixtaria.android.lzzgw.listener.OnPartyExamActivitiesListListener;
import com.ixtaria.android.lzzgw.listener.OnPartyExamActivitiesTypeListener;
import com.ixtaria.android.lzzgw.listener.OnPermissionVisibleDepartmentListener;
import com.ixtaria.android.lzzgw.model.PartyExamActivities;
import com.ixtaria.android.lzzgw.model.PartyExamActivitiesType;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;

public class PartyExamActivitiesInteracter {

    private HttpUtils httpUtils = HttpUtils.getInstance();

    /**
     * 获取类别
     */
    public void getType(final OnPartyExamActivitiesTypeListener listener) {
        RequestParams params = new RequestParams();
        params.put("type", "LoadAll");
        params.put("TableName", "PT_DJKH_HDLX");
        params.put("SelectedFields", "*");
        // The condition 1=1 is true for every row, so all rows are returned while strWhere is
        // still sent.
        params.put("strWhere", "1=1");
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        // Failure sends both a message and onNoDate, whereas a parse exception
                        // below sends only the message.
                        listener.onMessage("请求失败");
                        listener.onNoDate();
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            SelectResult<PartyExamActivitiesType> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<PartyExamActivitiesType>>() {}.getType());
                            List<PartyExamActivitiesType> types = selectResult.getRows();

                            if(types!=null&&!types.isEmpty()){
                                // showDate is called before the types are handed over, and only
                                // when at least one type came back.
                                listener.showDate();
                                listener.setPartyExamActivitiesType(types);
                            }else{
                                // An empty or null result is signalled through onNoDate without
                                // any text message.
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
     * 获取有权限的单位列表
     */
    public void getVisibleDepartment(String roleID,OnPermissionVisibleDepartmentListener listener){
        // Builds a new PermissionInteracter on each call and passes system name DJKHPT and menu
        // parent number PartyCheck, so the listener receives whatever that method reports.
        new PermissionInteracter().getVisibleDepartment(roleID,"DJKHPT"
                ,"PartyCheck",listener);
    }

    /**
     * 获取列表
     */
    public void getListByDepartmentID(String departmentID,String parentID,int page,final int pageSize,
                                      final OnPartyExamActivitiesListListener listener){
        RequestParams params = new RequestParams();

        params.put("TableName", "PT_DJKH_HD");
        // The list query requests only these columns, while getDetails requests every column with
        // "*".
        params.put("SelectedFields", "ID,HDMC,SSHDLXID,SSZZID,SSBMID,SSHDID,FQRID,FQRQ,SXRQ,SFZD,SFTJ,CJRQ");
        params.put("TableID", "ID");
        // Both IDs are appended unquoted; departmentID "4" and parentID "0" give "SSBMID=4 AND
        // SSHDID=0", newest FQRQ first.
        params.put("strWhere", "SSBMID="+departmentID+" AND SSHDID="+parentID);
        // The page number and size are sent as decimal strings, e.g. page 2 becomes "2".
        params.put("PageIndex", ""+page);
        params.put("PageSize", ""+pageSize);
        params.put("strOrderBy", "FQRQ DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        listener.onMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            SelectResult<PartyExamActivities> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<PartyExamActivities>>() {}.getType());
                            List<PartyExamActivities> activities = selectResult.getRows();
                            if(activities!=null&&!activities.isEmpty()){
                                listener.showDate();
                                listener.setPartyExamActivitiesListAdapter(activities);
                                // The adapter has already been filled when total is parsed, so a
                                // non-numeric total throws into the catch after the rows are shown
                                // and setPageCount is never called.
                                int total = Integer.parseInt(selectResult.getTotal());
                                // Rounds up to whole pages: total 23 with pageSize 10 gives 23/10
                                // = 2 plus 1 for the remainder 3, so 3 pages; total 20 gives
                                // exactly 2. A pageSize of 0 throws ArithmeticException here,
                                // which the catch reports.
                                int count = total/pageSize;
                                if(total%pageSize>0){
                                    count++;
                                }
                                listener.setPageCount(count);
                            }else{
                                // No rows means onNoDate, and the page count is left unchanged.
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
     * 获取详情
     */
    public void getDetails(String ID, final OnPartyExamActivitiesDetailsListener listener){
        RequestParams params = new RequestParams();

        params.put("TableName", "PT_DJKH_HD");
        params.put("TableID", "ID");
        params.put("SelectedFields", "*");
        params.put("strWhere", "ID="+ID);
        params.put("PageIndex", "1");
        params.put("PageSize", "1");
        // PageIndex 1 and PageSize 1 limit the reply to one row for the given ID.
        params.put("strOrderBy", "FQRQ DESC");

        httpUtils.send(HttpUtils.HttpMethod.POST,
                UrlConst.getServerUrl()+"AppAjax/ReadListHandler.ashx", params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                        listener.onMessage("请求失败");
                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            SelectResult<PartyExamActivities> selectResult = JsonUtils.getInstance()
                                    .fromJSON(s, new TypeToken<SelectResult<PartyExamActivities>>() {}.getType());
                            List<PartyExamActivities> activities = selectResult.getRows();
                            if(activities!=null&&!activities.isEmpty()){
                                // Only the first returned row is delivered to the details
                                // listener.
                                listener.setPartyExamActivitiesDetails(activities.get(0));
                            }else{
                                listener.onMessage("没有数据");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onMessage(e.getMessage());
                        }
                    }
                });
    }

}

/*
 * Builds form-encoded POST requests for login and for user lookups, sends them through a shared
 * HttpUtils instance, and reports results through listener callbacks instead of return values, so
 * every public method returns before any response arrives. Login parses a LoginDateResult and,
 * when the result code is "0", saves cookies and passes the value of the DTRememberName cookie to
 * the listener. The three lookups post table, field, filter and sort parameters to the same list
 * handler, build their filters with the quote helper or inline single-quote escaping, and parse a
 * SelectResult of User rows.
 */
package com.ixtaria.android.lzzgw.interacter;

import android.content.Context;

import com.ixtaria.android.lzzgw.business.UrlConst;
import com.ixtaria.android.lzzgw.listener.OnUserInfoListener;
import com.ixtaria.android.lzzgw.listener.OnUserListListener;
import com.ixtaria.android.lzzgw.listener.OnUserLoginListener;
import com.ixtaria.android.lzzgw.model.LoginDateResult;
import com.ixtaria.android.lzzgw.model.SelectResult;
import com.ixtaria.android.lzzgw.model.User;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.cookie.Cookie;

import java.util.List;

import me.taldano.breeze.library.base.OnBreezeListener;
import me.taldano.breeze.library.utils.HttpUtils;
import me.taldano.breeze.library.utils.JsonUtils;
import me.taldano.breeze.library.utils.LogUtils;

public class UserInteracter {
    /**
     * Singleton shared by every request in this class and, after a successful login, used to save
     * and read cookies.
     */
    private HttpUtils httpUtils = HttpUtils.getInstance();

    public UserInteracter() {
    }

    /**
     * 用户登陆
     */
    public void login(final Context context, String username, String password,final OnUserLoginListener listener) {
        // txtUserName and txtPassword are the form keys posted to the login endpoint.
        RequestParams params = new RequestParams();
        params.put("txtUserName", username);
        params.put("txtPassword", password);

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "FrontLoginHandler.ashx", params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Non-success responses and transport errors only produce this fixed message, and
                // onSucceed is not called.
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    LoginDateResult loginResult = JsonUtils.getInstance().fromJSON(responseString, LoginDateResult.class);
                    if (loginResult != null) {
                        // The server message goes to the listener before the result is checked, so
                        // the listener gets it whether or not the login succeeded.
                        listener.onMessage(loginResult.getMessage());
                        // Only a result of "0" takes the cookie path; any other value ends after
                        // the message above.
                        if (loginResult.getData().getResult().equals("0")) {
                            httpUtils.saveCookie(context);
                            List<Cookie> cookieList = httpUtils.getCookieStore(context);
                            // onSucceed fires once for each cookie named DTRememberName, with that
                            // cookie's value. If no such cookie exists, the listener gets the
                            // message but no success call.
                            for (Cookie cookie : cookieList) {
                                String name = cookie.getName();
                                if (name != null && name.equals("DTRememberName")) {
                                    listener.onSucceed(cookie.getValue());
                                }
                                // Every cookie name is logged at debug level, whether or not it
                                // matched.
                                LogUtils.debug("name" + cookie.getName());
                            }
                        }
                    }

                } catch (Exception e) {
                    // Both parse errors and exceptions thrown from listener callbacks end up here.
                    // getMessage may be null.
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }


            }
        });

    }

    /**
     * 根据ID获取用户信息
     *
     * @param userID 用户ID
     */
    public void getUserInfoByID(String userID, final OnUserInfoListener listener) {
        // Asks table PT_CZRY for page 1 with page size 1, filtered and sorted by ID, so at most
        // the first matching row comes back.
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_CZRY");
        params.put("TableID", "ID");
        params.put("SelectedFields", "ID,DLMC,XM,XB,SFZHM,SJHM,GHHM,QQHM,YXHM,RYZT,LZRQ,BZXX,DNZWMC,XTJSID,SSBMID,SSDZZID,SSGHID,SSFLID,SSGQTID,SSXQGWID");
        // quote turns the ID into a string literal, so userID 42 gives ID='42'.
        params.put("strWhere", "ID=" + quote(userID));
        params.put("PageIndex", "1");
        params.put("PageSize", "1");
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failures give only a message and never call setUserInfo.
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<User> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<User>>() {
                    }.getType());
                    // Only the first row reaches setUserInfo. A null or empty row list produces
                    // the no-data message instead.
                    List<User> datas = selectResult.getRows();
                    if (datas != null && !datas.isEmpty()) {
                        listener.setUserInfo(datas.get(0));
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
     * 根据登陆名称获取用户信息
     *
     * @param name 登陆名
     */
    public void getUserInfoByName(String name, final OnUserInfoListener listener) {
        // Same query as getUserInfoByID, except the filter matches the DLMC column against the
        // login name. For example, the name O'Neil gives DLMC='O''Neil' and null gives
        // DLMC='null'.
        RequestParams params = new RequestParams();
        params.put("TableName", "PT_CZRY");
        params.put("TableID", "ID");
        params.put("SelectedFields", "ID,DLMC,XM,XB,SFZHM,SJHM,GHHM,QQHM,YXHM,RYZT,LZRQ,BZXX,DNZWMC,XTJSID,SSBMID,SSDZZID,SSGHID,SSFLID,SSGQTID,SSXQGWID");
        // 单引号转义，避免登陆名破坏查询条件
        params.put("strWhere", "DLMC='" + String.valueOf(name).replace("'", "''") + "'");
        params.put("PageIndex", "1");
        params.put("PageSize", "1");
        params.put("strOrderBy", "ID");

        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<User> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<User>>() {
                    }.getType());
                    // As in getUserInfoByID, only the first row is delivered; otherwise a no-data
                    // message is sent.
                    List<User> datas = selectResult.getRows();
                    if (datas != null && !datas.isEmpty()) {
                        listener.setUserInfo(datas.get(0));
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
     * 根据组织架构ID获取用户列表
     */
    public void getUserListByOrgID(String orgID, final OnUserListListener listener) {
        // Unlike the single-user lookups, this sends type=LoadAll and no TableID or paging fields,
        // asking for every row whose SSDZZID equals orgID.
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", "LoadAll");
        requestParams.put("TableName", "PT_CZRY");
        requestParams.put("SelectedFields", "ID,DLMC,XM,XB,SFZHM,SJHM,GHHM,QQHM,YXHM,RYZT,LZRQ,BZXX,DNZWMC,XTJSID,SSBMID,SSDZZID,SSGHID,SSFLID,SSGQTID,SSXQGWID");
        requestParams.put("strWhere", "SSDZZID=" + quote(orgID));
        requestParams.put("strOrderBy", "ID");
        httpUtils.send(HttpUtils.HttpMethod.POST, UrlConst.getServerUrl() + "AppAjax/ReadListHandler.ashx", requestParams, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                listener.onMessage("请求失败");

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    SelectResult<User> selectResult = JsonUtils.getInstance().fromJSON(responseString, new TypeToken<SelectResult<User>>() {
                    }.getType());
                    List<User> datas = selectResult.getRows();

                    // The parsed row list goes to the listener as is, with no null or empty check
                    // in this method.
                    listener.setUserListAdapter(datas);

                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onMessage(e.getMessage());
                }

            }
        });

    }

    /**
     * 更新用户信息（暂未实现）
     *
     * @param id   ID
     * @param user 用户信息
     */
    public void updateUserInfo(String id, User user, OnBreezeListener listener) {

    }

    /**
     * 将值作为字符串常量写入查询条件，单引号转义
     */
    private static String quote(String value) {
        // String.valueOf turns null into the text null, and every single quote is doubled, so a'b
        // gives 'a''b'.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }
}

/*
 * Wraps one process-wide AsyncHttpClient behind a lazily created singleton, so the headers, user
 * agent, timeout and cookies set through it apply to every request made by send or download.
 * Cookies live in two places: the client's in-memory store and an Android PersistentCookieStore
 * built from a Context. setCookieStore loads persisted cookies into the client, saveCookie copies
 * the client's cookies out, and clearCookie empties the persisted ones. Each request goes to the
 * client call that matches its HttpMethod, and the response is delivered to the given handler.
 */
package me.taldano.breeze.library.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.util.List;

public class HttpUtils {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static HttpUtils httpUtils = null;
    private AsyncHttpClient client;

    private HttpUtils() {
        client = new AsyncHttpClient();
    }

    /**
     * Checks for null, then checks again while holding the class lock, so that two threads racing
     * on the first call create only one instance.
     */
    public static HttpUtils getInstance() {
        if (httpUtils == null) {
            synchronized (HttpUtils.class) {
                if (httpUtils == null) {
                    httpUtils = new HttpUtils();
                }
            }
        }
        return httpUtils;
    }

    public AsyncHttpClient getAsyncHttpClient() {
        return client;
    }

    public void cancel() {
        // Passing true asks the library to interrupt requests that are already running, not just
        // queued ones.
        client.cancelAllRequests(true);
    }

    /**
     * 获取可以访问同一网站其他链接的可复用的该网站Cookie的httpClient，
     * 用在不同模块中访问同一网站导致Cookie错乱，用HttpClient可以共享Cookie
     *
     * @return
     */
    public HttpClient getHttpClient() {
        return client.getHttpClient();
    }

    public void addHeader(String header, String value) {
        client.addHeader(header, value);
    }

    public void setUserAgent(String userAgent) {
        client.setUserAgent(userAgent);
    }

    public void setTimeout(int time) {
        client.setTimeout(time);
    }

    /**
     * 从存储器中获取cookie数据并设置到HttpClient的@param customCookieStore中
     *
     * @param context
     */
    public void setCookieStore(Context context) {
        PersistentCookieStore cookieStore = new PersistentCookieStore(context);
        List<Cookie> list = cookieStore.getCookies();
        // The client's store is replaced only when something has been persisted; if nothing is
        // saved, the client keeps its current in-memory cookies.
        if (!list.isEmpty()) {
            client.setCookieStore(cookieStore);
        }
    }

    /**
     * 从存储器中获取cookie数据
     *
     * @param context
     */
    public List<Cookie> getCookieStore(Context context) {
        PersistentCookieStore cookieStore = new PersistentCookieStore(context);
        return cookieStore.getCookies();
    }

    /**
     * Returns true when at least one cookie is persisted; the client's in-memory cookies are not
     * checked.
     */
    public boolean hasCookie(Context context) {
        PersistentCookieStore cookieStore = new PersistentCookieStore(context);
        List<Cookie> list = cookieStore.getCookies();
        if (!list.isEmpty()) {
            return true;
        }
        return false;
    }


    /**
     * 将HttpClient中的Cookies保存到存储器
     *
     * @param context
     */
    public PersistentCookieStore saveCookie(Context context) {
        PersistentCookieStore cookieStore = new PersistentCookieStore(context);
        // Assumes the wrapped client is a DefaultHttpClient. Each cookie it holds is added to the
        // persistent store, so a later setCookieStore can restore them.
        DefaultHttpClient httpClient = (DefaultHttpClient) client.getHttpClient();
        List<Cookie> list = httpClient.getCookieStore().getCookies();
        for (int i = 0; i < list.size(); i++) {
            cookieStore.addCookie(list.get(i));
        }
        return cookieStore;
    }

    /**
     * 清空Cookies
     *
     * @param context
     */
    public void clearCookie(Context context) {
        PersistentCookieStore cookieStore = new PersistentCookieStore(context);
        cookieStore.clear();
    }


    /**
     * @param method                HttpMethod.GET, HttpMethod.POST, HttpMethod.PUT
     * @param url                   This should not be null
     * @param responseHandler       responseHandler This should not be null
     */
    public void send(HttpMethod method, String url, TextHttpResponseHandler responseHandler) {
        // Passes null params, so the request carries only what the url itself holds.
        send(method, url, null, responseHandler);
    }

    /**
     * @param method                HttpMethod.GET, HttpMethod.POST, HttpMethod.PUT
     * @param url                   This should not be null
     * @param params                requestParams
     * @param responseHandler       responseHandler This should not be null
     */
    public void send(HttpMethod method, String url, RequestParams params, TextHttpResponseHandler responseHandler) {
        // Each HttpMethod constant maps to the client call of the same name, and the handler
        // receives the response asynchronously.
        switch (method) {
            case GET:
                client.get(url, params, responseHandler);
                break;

            case POST:
                client.post(url, params, responseHandler);
                break;

            case PUT:
                client.put(url, params, responseHandler);
                break;


            default:
                break;
        }
    }

    public void download(HttpMethod method, String url, FileAsyncHttpResponseHandler responseHandler) {
        download(method, url, null, responseHandler);
    }

    public void download(HttpMethod method, String url, RequestParams params,
                         FileAsyncHttpResponseHandler responseHandler) {
        // Only GET and POST have cases here; PUT reaches the default branch and no request is
        // made.
        switch (method) {
            case GET:
                client.get(url, params, responseHandler);
                break;

            case POST:
                client.post(url, params, responseHandler);
                break;


            default:
                break;
        }
    }


    public enum HttpMethod {
        GET("GET"),
        POST("POST"),
        PUT("PUT")
        ;

        private final String value;

        private HttpMethod(String value) {
            this.value = value;
        }
    }

}

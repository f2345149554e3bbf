/*
 * Decodes a successful response body into an ObjectResult of the subclass's type argument, or a
 * failed response's body into text, and passes the result to the two abstract callbacks. The
 * constructor's charset (UTF-8 by default) decodes the bytes, getResponseString removes a leading
 * byte order mark, and JsonUtils parses the text with Gson.
 */
package me.taldano.breeze.library.base;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;

import me.taldano.breeze.library.model.ObjectResult;
import me.taldano.breeze.library.utils.JsonUtils;

public abstract class ObjectHttpResponseHandler<T> extends AsyncHttpResponseHandler {
	
	public ObjectHttpResponseHandler() {
		this("UTF-8");
	}

	public ObjectHttpResponseHandler(String encoding) {
		setCharset(encoding);
	}


	/**
	 * Returns when request succeeds
	 *
	 * @param statusCode
	 *            http response status line
	 * @param headers
	 *            response headers if any
	 * @param responseBody
	 *            response body if any
	 */
	@Override
	public void onSuccess(int statusCode, Header[] headers,
						  byte[] responseBody) {
		ObjectResult<T> objectResult = null;
		try {
			String responseString = getResponseString(responseBody,
					getCharset());
			// Builds ObjectResult<T> from the first actual type argument of the direct generic
			// superclass, so a subclass must name a concrete T. Any failure here is caught.
			objectResult = JsonUtils.getInstance().fromJSON(responseString,
					TypeToken.getParameterized(ObjectResult.class, ((ParameterizedType) getClass()
							.getGenericSuperclass()).getActualTypeArguments()[0]).getType());

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Called even when parsing failed or the body was null; objectResult is then null.
		onSuccess(statusCode, headers, objectResult);
	}


	@Override
	public void onFailure(int statusCode, Header[] headers,
						  byte[] responseBody, Throwable error) {
		String responseString = getResponseString(responseBody,
				getCharset());
		onFailure(statusCode, headers, responseString, error);
	}

	public abstract void onSuccess(int statusCode, Header[] headers,
			ObjectResult<T> objectResult);

	public abstract void onFailure(int statusCode, Header[] headers,
			String responseStringBody, Throwable error);

	public static String getResponseString(byte[] stringBytes, String charset) {
		try {
			// A null body gives null, and an unknown charset name also gives null.
			String toReturn = (stringBytes == null) ? null : new String(
					stringBytes, charset);
			if (toReturn != null && toReturn.startsWith("\uFEFF")) {
				return toReturn.substring(1);
			} else {
				return toReturn;
			}
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}
}

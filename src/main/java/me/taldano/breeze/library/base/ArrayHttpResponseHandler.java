/*
 * Decodes a successful response body into an ArrayResult of the subclass's element type, or a
 * failed response's body into text, and passes the result to the two abstract callbacks. The
 * constructor's charset decodes the bytes, a leading byte order mark is stripped, and Gson parses
 * the text through JsonUtils.
 */
package me.taldano.breeze.library.base;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;

import me.taldano.breeze.library.model.ArrayResult;
import me.taldano.breeze.library.utils.JsonUtils;

public abstract class ArrayHttpResponseHandler<T> extends
		AsyncHttpResponseHandler {
	public ArrayHttpResponseHandler() {
		this("UTF-8");
	}

	public ArrayHttpResponseHandler(String encoding) {
		setCharset(encoding);
	}


	@Override
	public void onSuccess(int statusCode, Header[] headers,
						  byte[] responseBody) {
		ArrayResult<T> arrayResult = null;
		try {
			String responseString = getResponseString(responseBody,
					getCharset());
			// The element type is the first type argument of this object's direct superclass. If
			// the subclass gives no concrete type argument, the exception is caught and
			// arrayResult stays null.
			arrayResult = JsonUtils.getInstance().fromJSON(responseString,
					TypeToken.getParameterized(ArrayResult.class, ((ParameterizedType) getClass()
							.getGenericSuperclass()).getActualTypeArguments()[0]).getType());

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This line runs even after a failure, so the callback may receive null.
		onSuccess(statusCode, headers, arrayResult);
	}


	@Override
	public void onFailure(int statusCode, Header[] headers,
						  byte[] responseBody, Throwable error) {
		String responseString = getResponseString(responseBody,
				getCharset());
		onFailure(statusCode, headers, responseString, error);
	}

	public abstract void onSuccess(int statusCode, Header[] headers,
			ArrayResult<T> arrayResult);

	public abstract void onFailure(int statusCode, Header[] headers,
			String responseStringBody, Throwable error);

	public static String getResponseString(byte[] stringBytes, String charset) {
		try {
			String toReturn = (stringBytes == null) ? null : new String(
					stringBytes, charset);
			// A leading U+FEFF would break JSON parsing.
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

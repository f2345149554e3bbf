/*
 * Base class for Parcelable models; toString returns their Gson JSON text, and toJSONObject parses
 * that text into a JSONObject.
 */
package me.taldano.breeze.library.base;

import android.os.Parcelable;

import me.taldano.breeze.library.utils.JsonUtils;

import org.json.JSONObject;

public abstract class BreezeModel implements Parcelable {

	public String toString() {
		return JsonUtils.getInstance().toJSONString(this);
	}

	public JSONObject toJSONObject() {
		return JsonUtils.getInstance().toJSON(this);
	}

}

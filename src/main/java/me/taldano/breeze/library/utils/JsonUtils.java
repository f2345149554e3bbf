/*
 * Holds one lazily created Gson instance behind a singleton and routes every conversion through
 * it: objects to JSON text, JSON text to typed objects, and text to org.json objects or arrays.
 * toJSON chains the Gson serialization into the org.json parser.
 */
package me.taldano.breeze.library.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    private static JsonUtils utils = null;

    private Gson gson;

    private JsonUtils() {
        gson = new Gson();
    }

    public static JsonUtils getInstance() {
        if (utils == null) {
            synchronized (JsonUtils.class) {
                if (utils == null) {
                    utils = new JsonUtils();
                }
            }
        }
        return utils;
    }


    public String toJSONString(Object object) {
        return gson.toJson(object);
    }


    public String toJSONOArrayString(Object object) {
        return gson.toJson(object);
    }


    public JSONObject toJSON(Object object) {
        return stringToJSONObject(toJSONString(object));
    }

    /**
     * Use this overload for generic targets such as ArrayResult<E>, whose element type a Class
     * cannot carry.
     */
    public <T> T fromJSON(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public <T> T fromJSON(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * Invalid JSON prints a stack trace and yields null, so callers must check the result.
     */
    public JSONObject stringToJSONObject(String jsonString) {
        JSONObject object = null;
        try {
            object = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public JSONArray stringToJSONArray(String jsonString) {
        JSONArray array = null;
        try {
            array = new JSONArray(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }
}

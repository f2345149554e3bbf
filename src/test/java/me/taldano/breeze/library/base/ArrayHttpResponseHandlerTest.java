/*
 * Checks that ArrayHttpResponseHandler and ObjectHttpResponseHandler turn a UTF-8 JSON body with a
 * "data" field into objects of their type argument. Each test calls the byte-array onSuccess
 * directly and captures what reaches the typed onSuccess callback.
 */
package me.taldano.breeze.library.base;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import me.taldano.breeze.library.model.ArrayResult;
import me.taldano.breeze.library.model.ObjectResult;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ArrayHttpResponseHandlerTest {
    /**
     * Its only field matches the JSON key "name". The assertions cast the parsed result to this
     * class, so a result of any other type fails there.
     */
    static class Item {
        String name;
    }

    @Test
    public void aHandlerForAnElementTypeGivesElementsOfThatType() {
        // A one-element array lets the anonymous handler hand its result out, since a captured
        // local variable must be effectively final.
        final Object[] data = new Object[1];
        new ArrayHttpResponseHandler<Item>() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, ArrayResult<Item> arrayResult) {
                data[0] = arrayResult.getData();
            }

            // Left empty, so a failure leaves data[0] null and the assertion below throws instead
            // of passing.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseStringBody, Throwable error) {
            }
        }.onSuccess(200, null, "{\"data\":[{\"name\":\"支部\"}]}".getBytes(StandardCharsets.UTF_8));
        // The non-ASCII name checks that the bytes are decoded as UTF-8. The implicit cast of
        // get(0) to Item throws ClassCastException if the elements came back as another type.
        assertEquals("支部", ((List<Item>) data[0]).get(0).name);
    }

    @Test
    public void anObjectHandlerForAModelTypeGivesThatModel() {
        final Object[] data = new Object[1];
        new ObjectHttpResponseHandler<Item>() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, ObjectResult<Item> objectResult) {
                data[0] = objectResult.getData();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseStringBody, Throwable error) {
            }
        }.onSuccess(200, null, "{\"data\":{\"name\":\"支部\"}}".getBytes(StandardCharsets.UTF_8));
        // Here the single JSON object, not a list, must arrive as an Item.
        assertEquals("支部", ((Item) data[0]).name);
    }
}

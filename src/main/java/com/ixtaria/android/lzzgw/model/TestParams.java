/*
 * A mutable key and value pair; TestParamsAdapter's watchers set both as the user types, so
 * readers see the latest text.
 */
package com.ixtaria.android.lzzgw.model;

/**
 * One key and value that the test screen sends.
 */
public class TestParams {
    private String key;
    private String value;

    public TestParams(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

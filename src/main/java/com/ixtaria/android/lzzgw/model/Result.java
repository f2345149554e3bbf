package com.ixtaria.android.lzzgw.model;

/**
 * An edit or delete handler's reply.
 */
public class Result {
    private boolean error;
    private String message;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}

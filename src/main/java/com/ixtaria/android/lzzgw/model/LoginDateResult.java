package com.ixtaria.android.lzzgw.model;

/**
 * The login handler's reply: a message, and Data.Result "0" when the login succeeded.
 */
public class LoginDateResult {
    private String message;
    private LoginDate Data;

    public String getMessage() {
        return message;
    }

    public LoginDate getData() {
        return Data;
    }

    public static class LoginDate {
        private String Result;

        public String getResult() {
            return Result;
        }
    }
}

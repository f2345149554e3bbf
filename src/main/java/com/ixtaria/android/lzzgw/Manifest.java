/*
 * Defines the JPush message permission name as a string constant.
 */
package com.ixtaria.android.lzzgw;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.ixtaria.android.lzzgw.permission.JPUSH_MESSAGE";
    }
}

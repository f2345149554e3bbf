package com.ixtaria.android.lzzgw.model;

/**
 * A row of Sys_Role as the role read selects it.
 */
public class Role {
    private String RoleName;

    public String getRoleName() {
        return RoleName;
    }
}

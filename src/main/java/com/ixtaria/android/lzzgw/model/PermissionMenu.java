/*
 * Holds one row of role and menu privilege data as nine nullable strings and moves it across
 * Android parcels. Callers build it with the no-argument constructor and the setters.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads them back in that same order. No value is parsed or
 * checked, so flag-like fields such as IsEnable keep whatever text was set.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class PermissionMenu extends BreezeModel {

    private String ID;
    private String RoleName;
    private String PrivilegeAccess;
    private String PrivilegeAccessKey;
    private String PrivilegeMaster;
    private String PrivilegeMasterKey;
    private String MenuID;
    private String MenuNo;
    private String IsEnable;

    public String getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * ID; the other setters use lower-case parameter names and need none.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getPrivilegeAccess() {
        return PrivilegeAccess;
    }

    public void setPrivilegeAccess(String privilegeAccess) {
        PrivilegeAccess = privilegeAccess;
    }

    public String getPrivilegeAccessKey() {
        return PrivilegeAccessKey;
    }

    public void setPrivilegeAccessKey(String privilegeAccessKey) {
        PrivilegeAccessKey = privilegeAccessKey;
    }

    public String getPrivilegeMaster() {
        return PrivilegeMaster;
    }

    public void setPrivilegeMaster(String privilegeMaster) {
        PrivilegeMaster = privilegeMaster;
    }

    public String getPrivilegeMasterKey() {
        return PrivilegeMasterKey;
    }

    public void setPrivilegeMasterKey(String privilegeMasterKey) {
        PrivilegeMasterKey = privilegeMasterKey;
    }

    public String getMenuID() {
        return MenuID;
    }

    public void setMenuID(String menuID) {
        MenuID = menuID;
    }

    public String getMenuNo() {
        return MenuNo;
    }

    public void setMenuNo(String menuNo) {
        MenuNo = menuNo;
    }

    public String getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(String isEnable) {
        IsEnable = isEnable;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A parcel carries no field names, only a sequence of values, so the protected constructor
        // must read in exactly this order. Swapping two writes here would put the third value
        // (PrivilegeAccess) into the fourth field, PrivilegeAccessKey, on the receiving side.
        // writeString accepts null, so unset fields come back as null.
        dest.writeString(this.ID);
        dest.writeString(this.RoleName);
        dest.writeString(this.PrivilegeAccess);
        dest.writeString(this.PrivilegeAccessKey);
        dest.writeString(this.PrivilegeMaster);
        dest.writeString(this.PrivilegeMasterKey);
        dest.writeString(this.MenuID);
        dest.writeString(this.MenuNo);
        dest.writeString(this.IsEnable);
    }

    public PermissionMenu() {
    }

    protected PermissionMenu(Parcel in) {
        // Reads the nine strings in the order writeToParcel wrote them; a new field has to be
        // added at the same position in both methods.
        this.ID = in.readString();
        this.RoleName = in.readString();
        this.PrivilegeAccess = in.readString();
        this.PrivilegeAccessKey = in.readString();
        this.PrivilegeMaster = in.readString();
        this.PrivilegeMasterKey = in.readString();
        this.MenuID = in.readString();
        this.MenuNo = in.readString();
        this.IsEnable = in.readString();
    }

    /**
     * Android finds this creator by the exact name CREATOR when unparceling, so it must stay
     * public, static and keep this name.
     */
    public static final Parcelable.Creator<PermissionMenu> CREATOR = new Parcelable.Creator<PermissionMenu>() {
        @Override
        public PermissionMenu createFromParcel(Parcel source) {
            return new PermissionMenu(source);
        }

        @Override
        public PermissionMenu[] newArray(int size) {
            // Returns an array of the requested length in which every slot is null.
            return new PermissionMenu[size];
        }
    };
}

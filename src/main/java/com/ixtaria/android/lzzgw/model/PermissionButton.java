/*
 * Holds one role-to-button permission row as nine String properties with getters and setters, and
 * carries it through an Android Parcel. writeToParcel writes the nine properties in declaration
 * order, and the Parcel constructor, used by CREATOR, reads them back in that order. IsEnable is a
 * String, so any check on it compares text, not a boolean.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * Fields use capitalized names while setter parameters are lower camel case, which is what lets
 * the setters assign without this.
 */
public class PermissionButton extends BreezeModel {
    private String ID;
    private String RoleName;
    private String PrivilegeAccess;
    private String PrivilegeAccessKey;
    private String PrivilegeMaster;
    private String PrivilegeMasterKey;
    private String BtnID;
    private String BtnNo;
    private String IsEnable;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRoleName() {
        return RoleName;
    }

    /**
     * The assignment reaches the field only because roleName and RoleName differ in case. Renaming
     * the parameter to RoleName would make this line assign the parameter to itself and leave the
     * field unchanged.
     */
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

    public String getBtnID() {
        return BtnID;
    }

    public void setBtnID(String btnID) {
        BtnID = btnID;
    }

    public String getBtnNo() {
        return BtnNo;
    }

    public void setBtnNo(String btnNo) {
        BtnNo = btnNo;
    }

    public String getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(String isEnable) {
        IsEnable = isEnable;
    }

    /**
     * Returns 0 because only Strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine writes define the Parcel layout, from ID through IsEnable; null values are
        // carried and restored as null.
        dest.writeString(this.ID);
        dest.writeString(this.RoleName);
        dest.writeString(this.PrivilegeAccess);
        dest.writeString(this.PrivilegeAccessKey);
        dest.writeString(this.PrivilegeMaster);
        dest.writeString(this.PrivilegeMasterKey);
        dest.writeString(this.BtnID);
        dest.writeString(this.BtnNo);
        dest.writeString(this.IsEnable);
    }

    /**
     * All nine properties start null until set.
     */
    public PermissionButton() {
    }

    protected PermissionButton(Parcel in) {
        // Reads in the exact order of writeToParcel. An extra write before BtnID without a
        // matching read here would shift BtnID, BtnNo and IsEnable each by one position.
        this.ID = in.readString();
        this.RoleName = in.readString();
        this.PrivilegeAccess = in.readString();
        this.PrivilegeAccessKey = in.readString();
        this.PrivilegeMaster = in.readString();
        this.PrivilegeMasterKey = in.readString();
        this.BtnID = in.readString();
        this.BtnNo = in.readString();
        this.IsEnable = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to recreate this type from a Parcel.
     */
    public static final Parcelable.Creator<PermissionButton> CREATOR = new Parcelable.Creator<PermissionButton>() {
        @Override
        public PermissionButton createFromParcel(Parcel source) {
            return new PermissionButton(source);
        }

        @Override
        public PermissionButton[] newArray(int size) {
            // Returns an array of size null slots.
            return new PermissionButton[size];
        }
    };
}

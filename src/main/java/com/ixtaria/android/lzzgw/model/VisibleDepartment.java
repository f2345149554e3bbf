/*
 * Holds one menu entry together with its privilege details as string fields, and carries it
 * through a Parcel. Instances are built with the no-argument constructor and setters, or rebuilt
 * by CREATOR through the protected Parcel constructor. writeToParcel and that constructor use the
 * same field order, MenuID first and IsEnable last, and must stay matched. No logic here acts on
 * the values: visibility, enablement and sort order are stored as text for callers to interpret.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class VisibleDepartment extends BreezeModel {

    private String MenuID;              //菜单ID
    private String MenuName;            //菜单名称
    private String MenuNo;              //菜单编号
    private String MenuParentNo;        //菜单父编号
    private String MenuUrl;             //菜单链接
    /**
     * A text flag, not a boolean. Nothing here restricts its values, so callers must compare it
     * with the exact string the data uses, and null means it was never set.
     */
    private String IsVisible;           //是否可见
    /**
     * Stored as text, so ordering by String.compareTo is lexical and puts "10" before "9". Numeric
     * ordering needs parsing first, and Integer.parseInt throws NumberFormatException on null or
     * non-digit text.
     */
    private String Sort;                //菜单排序
    private String PrivilegeID;	        //权限ID
    private String PrivilegeMaster;     //权限主记录
    private String PrivilegeMasterKey;  //权限主键
    private String PrivilegeAccess;     //权限接口
    private String PrivilegeAccessKey;  //权限接口键值
    private String PrivilegeOperation;  //权限操作
    private String SystemName;          //系统名称
    private String IsEnable;            //是否可用

    public String getMenuID() {
        return MenuID;
    }

    /**
     * Setters assign the field directly without checks, so null and empty strings are kept as
     * given.
     */
    public void setMenuID(String menuID) {
        MenuID = menuID;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String menuName) {
        MenuName = menuName;
    }

    public String getMenuNo() {
        return MenuNo;
    }

    public void setMenuNo(String menuNo) {
        MenuNo = menuNo;
    }

    public String getMenuParentNo() {
        return MenuParentNo;
    }

    public void setMenuParentNo(String menuParentNo) {
        MenuParentNo = menuParentNo;
    }

    public String getMenuUrl() {
        return MenuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        MenuUrl = menuUrl;
    }

    public String getIsVisible() {
        return IsVisible;
    }

    public void setIsVisible(String isVisible) {
        IsVisible = isVisible;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getPrivilegeID() {
        return PrivilegeID;
    }

    public void setPrivilegeID(String privilegeID) {
        PrivilegeID = privilegeID;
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

    public String getPrivilegeOperation() {
        return PrivilegeOperation;
    }

    public void setPrivilegeOperation(String privilegeOperation) {
        PrivilegeOperation = privilegeOperation;
    }

    public String getSystemName() {
        return SystemName;
    }

    public void setSystemName(String systemName) {
        SystemName = systemName;
    }

    public String getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(String isEnable) {
        IsEnable = isEnable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MenuID);
        dest.writeString(this.MenuName);
        dest.writeString(this.MenuNo);
        dest.writeString(this.MenuParentNo);
        dest.writeString(this.MenuUrl);
        dest.writeString(this.IsVisible);
        dest.writeString(this.Sort);
        dest.writeString(this.PrivilegeID);
        dest.writeString(this.PrivilegeMaster);
        dest.writeString(this.PrivilegeMasterKey);
        dest.writeString(this.PrivilegeAccess);
        dest.writeString(this.PrivilegeAccessKey);
        dest.writeString(this.PrivilegeOperation);
        dest.writeString(this.SystemName);
        dest.writeString(this.IsEnable);
    }

    public VisibleDepartment() {
    }

    /**
     * Must read in the same order that writeToParcel writes. A mismatch does not throw; it moves
     * values into the wrong fields. For example, swapping the MenuName and MenuNo reads would put
     * the menu number into the name.
     */
    protected VisibleDepartment(Parcel in) {
        this.MenuID = in.readString();
        this.MenuName = in.readString();
        this.MenuNo = in.readString();
        this.MenuParentNo = in.readString();
        this.MenuUrl = in.readString();
        this.IsVisible = in.readString();
        this.Sort = in.readString();
        this.PrivilegeID = in.readString();
        this.PrivilegeMaster = in.readString();
        this.PrivilegeMasterKey = in.readString();
        this.PrivilegeAccess = in.readString();
        this.PrivilegeAccessKey = in.readString();
        this.PrivilegeOperation = in.readString();
        this.SystemName = in.readString();
        this.IsEnable = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels an entry. createFromParcel
     * defers to the Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<VisibleDepartment> CREATOR = new Parcelable.Creator<VisibleDepartment>() {
        @Override
        public VisibleDepartment createFromParcel(Parcel source) {
            return new VisibleDepartment(source);
        }

        @Override
        public VisibleDepartment[] newArray(int size) {
            return new VisibleDepartment[size];
        }
    };
}

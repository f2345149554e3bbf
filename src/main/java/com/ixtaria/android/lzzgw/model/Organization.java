/*
 * Represents one node of a tree made of eleven String values plus a list of child nodes of the
 * same type. Callers build the tree through setChildren and walk it through getChildren. The whole
 * subtree crosses an Android Parcel in one call: writeTypedList runs each child's own
 * writeToParcel, and the Parcel constructor rebuilds the children through createTypedArrayList
 * with this class's CREATOR.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import me.taldano.breeze.library.base.BreezeModel;

public class Organization extends BreezeModel {

    private String ID;
    private String ZZMC;
    private String YSDDZZID;
    private String ZZLX;
    private String SJZZID;
    private String ZZDJ;
    private String CJRQ;
    private String CJRID;
    private String CJRIP;
    private String ZZPX;
    private String SFQYZD;
    /**
     * Null and empty stay distinct across a parcel, because writeTypedList marks a null list
     * differently from an empty one and createTypedArrayList returns null or an empty list to
     * match.
     */
    private List<Organization> children;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it alter this node's
     * children.
     */
    public List<Organization> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list by reference without copying it or checking its elements.
     */
    public void setChildren(List<Organization> children) {
        this.children = children;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getZZMC() {
        return ZZMC;
    }

    public void setZZMC(String ZZMC) {
        this.ZZMC = ZZMC;
    }

    public String getYSDDZZID() {
        return YSDDZZID;
    }

    public void setYSDDZZID(String YSDDZZID) {
        this.YSDDZZID = YSDDZZID;
    }

    public String getZZLX() {
        return ZZLX;
    }

    public void setZZLX(String ZZLX) {
        this.ZZLX = ZZLX;
    }

    public String getSJZZID() {
        return SJZZID;
    }

    public void setSJZZID(String SJZZID) {
        this.SJZZID = SJZZID;
    }

    public String getZZDJ() {
        return ZZDJ;
    }

    public void setZZDJ(String ZZDJ) {
        this.ZZDJ = ZZDJ;
    }

    public String getCJRQ() {
        return CJRQ;
    }

    public void setCJRQ(String CJRQ) {
        this.CJRQ = CJRQ;
    }

    public String getCJRID() {
        return CJRID;
    }

    public void setCJRID(String CJRID) {
        this.CJRID = CJRID;
    }

    public String getCJRIP() {
        return CJRIP;
    }

    public void setCJRIP(String CJRIP) {
        this.CJRIP = CJRIP;
    }

    public String getZZPX() {
        return ZZPX;
    }

    public void setZZPX(String ZZPX) {
        this.ZZPX = ZZPX;
    }

    public String getSFQYZD() {
        return SFQYZD;
    }

    public void setSFQYZD(String SFQYZD) {
        this.SFQYZD = SFQYZD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven String fields in declaration order, then the children. The Parcel
     * constructor reads them back by position, so the two lists must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.ZZMC);
        dest.writeString(this.YSDDZZID);
        dest.writeString(this.ZZLX);
        dest.writeString(this.SJZZID);
        dest.writeString(this.ZZDJ);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRID);
        dest.writeString(this.CJRIP);
        dest.writeString(this.ZZPX);
        dest.writeString(this.SFQYZD);
        // Writes each child in full, including its own children. For a root with two children, the
        // root's strings come first, then the first child and its subtree, then the second child
        // and its subtree.
        dest.writeTypedList(this.children);
    }

    public Organization() {
    }

    protected Organization(Parcel in) {
        this.ID = in.readString();
        this.ZZMC = in.readString();
        this.YSDDZZID = in.readString();
        this.ZZLX = in.readString();
        this.SJZZID = in.readString();
        this.ZZDJ = in.readString();
        this.CJRQ = in.readString();
        this.CJRID = in.readString();
        this.CJRIP = in.readString();
        this.ZZPX = in.readString();
        this.SFQYZD = in.readString();
        // After reading, children is an ArrayList even if the list that was written was another
        // List type, since createTypedArrayList builds an ArrayList.
        this.children = in.createTypedArrayList(Organization.CREATOR);
    }

    public static final Parcelable.Creator<Organization> CREATOR = new Parcelable.Creator<Organization>() {
        @Override
        public Organization createFromParcel(Parcel source) {
            return new Organization(source);
        }

        @Override
        public Organization[] newArray(int size) {
            return new Organization[size];
        }
    };
}

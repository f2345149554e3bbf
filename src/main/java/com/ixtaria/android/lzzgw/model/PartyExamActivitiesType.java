/*
 * Holds one activity type record as eight String properties with getters and setters, and moves it
 * through an Android Parcel. writeToParcel writes the eight values in declaration order. The
 * Parcel constructor, used by CREATOR, reads them back in that same order.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
* @ClassName PartyExamActivitiesType.java
* @Description 计划活动类型实体类
*/
public class PartyExamActivitiesType extends BreezeModel {
    /**
     * Every property is a String, so values such as SFXYSH, SFYXDZ and SFYXPL are stored as given
     * text, and no conversion happens here.
     */
    private String ID;
    private String HDLXMC;
    private String SSZZID;
    private String SFXYSH;
    private String SFYXDZ;
    private String SFYXPL;
    private String CJRQ;
    private String CJRID;

    public String getID() {
        return ID;
    }

    /**
     * The setters assign without checks; null is stored as null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getHDLXMC() {
        return HDLXMC;
    }

    public void setHDLXMC(String HDLXMC) {
        this.HDLXMC = HDLXMC;
    }

    public String getSSZZID() {
        return SSZZID;
    }

    public void setSSZZID(String SSZZID) {
        this.SSZZID = SSZZID;
    }

    public String getSFXYSH() {
        return SFXYSH;
    }

    public void setSFXYSH(String SFXYSH) {
        this.SFXYSH = SFXYSH;
    }

    public String getSFYXDZ() {
        return SFYXDZ;
    }

    public void setSFYXDZ(String SFYXDZ) {
        this.SFYXDZ = SFYXDZ;
    }

    public String getSFYXPL() {
        return SFYXPL;
    }

    public void setSFYXPL(String SFYXPL) {
        this.SFYXPL = SFYXPL;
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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, only Strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order ID, HDLXMC, SSZZID, SFXYSH, SFYXDZ, SFYXPL, CJRQ, CJRID is the layout the
        // Parcel constructor expects.
        dest.writeString(this.ID);
        dest.writeString(this.HDLXMC);
        dest.writeString(this.SSZZID);
        dest.writeString(this.SFXYSH);
        dest.writeString(this.SFYXDZ);
        dest.writeString(this.SFYXPL);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRID);
    }

    public PartyExamActivitiesType() {
    }

    protected PartyExamActivitiesType(Parcel in) {
        // Reads in the same order as writeToParcel; a mismatch would shift values into the wrong
        // properties without any error.
        this.ID = in.readString();
        this.HDLXMC = in.readString();
        this.SSZZID = in.readString();
        this.SFXYSH = in.readString();
        this.SFYXDZ = in.readString();
        this.SFYXPL = in.readString();
        this.CJRQ = in.readString();
        this.CJRID = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to rebuild this type from a Parcel.
     */
    public static final Parcelable.Creator<PartyExamActivitiesType> CREATOR = new Parcelable.Creator<PartyExamActivitiesType>() {
        @Override
        public PartyExamActivitiesType createFromParcel(Parcel source) {
            return new PartyExamActivitiesType(source);
        }

        @Override
        public PartyExamActivitiesType[] newArray(int size) {
            // Returns an array of size null references.
            return new PartyExamActivitiesType[size];
        }
    };
}

/*
 * Carries one comment record as eight String properties behind plain getters and setters, and
 * serializes it into an Android Parcel. writeToParcel and the Parcel constructor walk the same
 * eight properties in the same order. CREATOR uses that constructor to rebuild the record on the
 * receiving side.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
* @ClassName PartyExamActivitiesComment.java
* @Description 计划活动评论附件实体类
*/
public class PartyExamActivitiesComment extends BreezeModel {
    /**
     * All properties are Strings and start as null; the setters store any value without checks.
     */
    private String ID;
    private String SSID;
    private String ZPLX;
    private String SSDYID;
    private String ZPNR;
    private String SJLX;
    private String CJRQ;
    private String CJRIP;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getZPLX() {
        return ZPLX;
    }

    public void setZPLX(String ZPLX) {
        this.ZPLX = ZPLX;
    }

    public String getSSDYID() {
        return SSDYID;
    }

    public void setSSDYID(String SSDYID) {
        this.SSDYID = SSDYID;
    }

    public String getZPNR() {
        return ZPNR;
    }

    public void setZPNR(String ZPNR) {
        this.ZPNR = ZPNR;
    }

    public String getSJLX() {
        return SJLX;
    }

    public void setSJLX(String SJLX) {
        this.SJLX = SJLX;
    }

    public String getCJRQ() {
        return CJRQ;
    }

    public void setCJRQ(String CJRQ) {
        this.CJRQ = CJRQ;
    }

    public String getCJRIP() {
        return CJRIP;
    }

    public void setCJRIP(String CJRIP) {
        this.CJRIP = CJRIP;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings go into the Parcel, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order ID, SSID, ZPLX, SSDYID, ZPNR, SJLX, CJRQ, CJRIP is the wire format.
        // Reordering it here without the same change in the Parcel constructor would swap values
        // between properties.
        dest.writeString(this.ID);
        dest.writeString(this.SSID);
        dest.writeString(this.ZPLX);
        dest.writeString(this.SSDYID);
        dest.writeString(this.ZPNR);
        dest.writeString(this.SJLX);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRIP);
    }

    public PartyExamActivitiesComment() {
    }

    protected PartyExamActivitiesComment(Parcel in) {
        // The reads mirror writeToParcel one for one; a null written there is read back as null.
        this.ID = in.readString();
        this.SSID = in.readString();
        this.ZPLX = in.readString();
        this.SSDYID = in.readString();
        this.ZPNR = in.readString();
        this.SJLX = in.readString();
        this.CJRQ = in.readString();
        this.CJRIP = in.readString();
    }

    /**
     * Android requires this public static field named CREATOR to turn a Parcel back into this
     * type.
     */
    public static final Parcelable.Creator<PartyExamActivitiesComment> CREATOR = new Parcelable.Creator<PartyExamActivitiesComment>() {
        @Override
        public PartyExamActivitiesComment createFromParcel(Parcel source) {
            return new PartyExamActivitiesComment(source);
        }

        @Override
        public PartyExamActivitiesComment[] newArray(int size) {
            // The array is returned with every element null; the Parcel code fills it.
            return new PartyExamActivitiesComment[size];
        }
    };
}

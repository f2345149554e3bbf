/*
 * Holds seven text values and lets Android move them between components as a Parcel. Setters fill
 * the fields, writeToParcel flattens them in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. No value is parsed, checked or
 * defaulted.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class ApplyOnlineFillInInfo extends BreezeModel {
    /**
     * Every field starts null and stays null until its setter runs or a Parcel is read;
     * writeString and readString carry null through a round trip unchanged.
     */
    private String ID;
    private String SSHDID;
    private String SSRYID;
    private String SSZDID;
    private String TBNR;
    private String ZDMC;
    private String ZDPX;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSSHDID() {
        return SSHDID;
    }

    public void setSSHDID(String SSHDID) {
        this.SSHDID = SSHDID;
    }

    public String getSSRYID() {
        return SSRYID;
    }

    public void setSSRYID(String SSRYID) {
        this.SSRYID = SSRYID;
    }

    public String getSSZDID() {
        return SSZDID;
    }

    public void setSSZDID(String SSZDID) {
        this.SSZDID = SSZDID;
    }

    public String getTBNR() {
        return TBNR;
    }

    public void setTBNR(String TBNR) {
        this.TBNR = TBNR;
    }

    public String getZDMC() {
        return ZDMC;
    }

    public void setZDMC(String ZDMC) {
        this.ZDMC = ZDMC;
    }

    public String getZDPX() {
        return ZDPX;
    }

    public void setZDPX(String ZDPX) {
        this.ZDPX = ZDPX;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only positions, not names, identify values in the Parcel, so this write order must match
        // the reads in the Parcel constructor one for one.
        dest.writeString(this.ID);
        dest.writeString(this.SSHDID);
        dest.writeString(this.SSRYID);
        dest.writeString(this.SSZDID);
        dest.writeString(this.TBNR);
        dest.writeString(this.ZDMC);
        dest.writeString(this.ZDPX);
    }

    public ApplyOnlineFillInInfo() {
    }

    /**
     * Reads the seven strings in write order; reading ZDMC before TBNR, for example, would swap
     * those two values on the receiving side without any error.
     */
    protected ApplyOnlineFillInInfo(Parcel in) {
        this.ID = in.readString();
        this.SSHDID = in.readString();
        this.SSRYID = in.readString();
        this.SSZDID = in.readString();
        this.TBNR = in.readString();
        this.ZDMC = in.readString();
        this.ZDPX = in.readString();
    }

    public static final Parcelable.Creator<ApplyOnlineFillInInfo> CREATOR = new Parcelable.Creator<ApplyOnlineFillInInfo>() {
        @Override
        public ApplyOnlineFillInInfo createFromParcel(Parcel source) {
            return new ApplyOnlineFillInInfo(source);
        }

        @Override
        public ApplyOnlineFillInInfo[] newArray(int size) {
            return new ApplyOnlineFillInInfo[size];
        }
    };
}

/*
 * Holds six String values for one record and carries them across an Android Parcel. writeToParcel
 * writes them in a fixed sequence, and the protected constructor that CREATOR calls reads them
 * back in that same sequence.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class Department extends BreezeModel {

    private String ID;
    private String BMMC;
    private String BMPX;
    private String SSZZID;
    private String SFLDBM;
    private String WYBSF;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getBMMC() {
        return BMMC;
    }

    public void setBMMC(String BMMC) {
        this.BMMC = BMMC;
    }

    public String getBMPX() {
        return BMPX;
    }

    public void setBMPX(String BMPX) {
        this.BMPX = BMPX;
    }

    public String getSSZZID() {
        return SSZZID;
    }

    public void setSSZZID(String SSZZID) {
        this.SSZZID = SSZZID;
    }

    public String getSFLDBM() {
        return SFLDBM;
    }

    public void setSFLDBM(String SFLDBM) {
        this.SFLDBM = SFLDBM;
    }

    public String getWYBSF() {
        return WYBSF;
    }

    public void setWYBSF(String WYBSF) {
        this.WYBSF = WYBSF;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ID, BMMC, BMPX, SSZZID, SFLDBM and WYBSF in that order. Any reordering here must be
     * matched in the Parcel constructor, or values will land in the wrong fields without any
     * error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.BMMC);
        dest.writeString(this.BMPX);
        dest.writeString(this.SSZZID);
        dest.writeString(this.SFLDBM);
        dest.writeString(this.WYBSF);
    }

    public Department() {
    }

    /**
     * Reads the six strings by position only, and a null that was written reads back as null.
     */
    protected Department(Parcel in) {
        this.ID = in.readString();
        this.BMMC = in.readString();
        this.BMPX = in.readString();
        this.SSZZID = in.readString();
        this.SFLDBM = in.readString();
        this.WYBSF = in.readString();
    }

    public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel source) {
            return new Department(source);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };
}

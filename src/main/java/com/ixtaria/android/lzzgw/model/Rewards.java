/*
 * Holds three nullable strings, ID, SSZZID and XXNR, and passes them through Android parcels with
 * a fixed positional layout shared by writeToParcel and the Parcel constructor.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class Rewards extends BreezeModel {

    private String ID;
    private String SSZZID;
    private String XXNR;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSSZZID() {
        return SSZZID;
    }

    public void setSSZZID(String SSZZID) {
        this.SSZZID = SSZZID;
    }

    public String getXXNR() {
        return XXNR;
    }

    public void setXXNR(String XXNR) {
        this.XXNR = XXNR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three fields in declaration order; the constructor below reads them in that
        // same order, since a parcel records values by position only.
        dest.writeString(this.ID);
        dest.writeString(this.SSZZID);
        dest.writeString(this.XXNR);
    }

    public Rewards() {
    }

    protected Rewards(Parcel in) {
        // Reads back in write order; a swapped line here would move XXNR's text into SSZZID.
        this.ID = in.readString();
        this.SSZZID = in.readString();
        this.XXNR = in.readString();
    }

    /**
     * Android finds this creator by the exact name CREATOR, so it must stay public and static.
     */
    public static final Parcelable.Creator<Rewards> CREATOR = new Parcelable.Creator<Rewards>() {
        @Override
        public Rewards createFromParcel(Parcel source) {
            return new Rewards(source);
        }

        @Override
        public Rewards[] newArray(int size) {
            return new Rewards[size];
        }
    };
}

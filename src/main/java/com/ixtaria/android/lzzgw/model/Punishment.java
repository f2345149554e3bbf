/*
 * Holds three nullable strings, ID, SSZZID and XXNR, and passes them through Android parcels using
 * the same three-field layout as Rewards.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class Punishment extends BreezeModel {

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
        // Writes ID, SSZZID and XXNR in that order; the Parcel constructor must read them in the
        // same order because the parcel stores positions, not names.
        dest.writeString(this.ID);
        dest.writeString(this.SSZZID);
        dest.writeString(this.XXNR);
    }

    public Punishment() {
    }

    protected Punishment(Parcel in) {
        // Reads the three strings back in write order; null values survive unchanged.
        this.ID = in.readString();
        this.SSZZID = in.readString();
        this.XXNR = in.readString();
    }

    /**
     * Android looks this up by the exact name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<Punishment> CREATOR = new Parcelable.Creator<Punishment>() {
        @Override
        public Punishment createFromParcel(Parcel source) {
            return new Punishment(source);
        }

        @Override
        public Punishment[] newArray(int size) {
            return new Punishment[size];
        }
    };
}

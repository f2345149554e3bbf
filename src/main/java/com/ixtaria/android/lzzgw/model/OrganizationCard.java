/*
 * Holds three nullable Strings, ID, SSZZID and XXNR, and implements Parcelable directly rather
 * than extending BreezeModel as the other models here do. It writes and reads the three fields in
 * that fixed order.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrganizationCard implements Parcelable {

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
        // Three writes in the order ID, SSZZID, XXNR; the Parcel constructor reads them back in
        // the same order.
        dest.writeString(this.ID);
        dest.writeString(this.SSZZID);
        dest.writeString(this.XXNR);
    }

    public OrganizationCard() {
    }

    protected OrganizationCard(Parcel in) {
        this.ID = in.readString();
        this.SSZZID = in.readString();
        this.XXNR = in.readString();
    }

    /**
     * The public static CREATOR required by Parcelable. createFromParcel delegates to the
     * protected constructor, and newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<OrganizationCard> CREATOR = new Parcelable.Creator<OrganizationCard>() {
        @Override
        public OrganizationCard createFromParcel(Parcel source) {
            return new OrganizationCard(source);
        }

        @Override
        public OrganizationCard[] newArray(int size) {
            return new OrganizationCard[size];
        }
    };
}

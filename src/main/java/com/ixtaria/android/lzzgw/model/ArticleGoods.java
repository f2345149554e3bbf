/*
 * Holds four string values and serializes them as an Android Parcel. Unlike the other models here,
 * it implements Parcelable directly rather than extending BreezeModel.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleGoods implements Parcelable{
    private String ID;
    private String ArctID;
    private String IP;
    private String SetDate;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getArctID() {
        return ArctID;
    }

    public void setArctID(String arctID) {
        ArctID = arctID;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ID, ArctID, IP and SetDate in that order. The Parcel constructor must read them
        // in the same order, since the Parcel stores only the values.
        dest.writeString(this.ID);
        dest.writeString(this.ArctID);
        dest.writeString(this.IP);
        dest.writeString(this.SetDate);
    }

    /**
     * Leaves all four fields null until setters or a Parcel read assign them.
     */
    public ArticleGoods() {
    }

    protected ArticleGoods(Parcel in) {
        this.ID = in.readString();
        this.ArctID = in.readString();
        this.IP = in.readString();
        this.SetDate = in.readString();
    }

    public static final Parcelable.Creator<ArticleGoods> CREATOR = new Parcelable.Creator<ArticleGoods>() {
        @Override
        public ArticleGoods createFromParcel(Parcel source) {
            return new ArticleGoods(source);
        }

        @Override
        public ArticleGoods[] newArray(int size) {
            // Allocates a null-filled array of the given length for the platform to fill.
            return new ArticleGoods[size];
        }
    };
}

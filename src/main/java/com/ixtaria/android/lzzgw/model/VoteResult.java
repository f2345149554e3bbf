/*
 * Holds one cast ballot as six string fields and carries it through a Parcel. Instances are built
 * with the no-argument constructor and setters, or by CREATOR through the protected Parcel
 * constructor. Both parcel methods use the order ID, TPID, TPRQ, TPXXID, TPRID, TPRIP.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class VoteResult extends BreezeModel {

    private String ID;    	//ID
    private String TPID;    //投票ID
    private String TPRQ;	//投票日期
    private String TPXXID;	//投票选项ID
    private String TPRID;	//投票人ID
    private String TPRIP;	//投票人IP
    
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTPID() {
        return TPID;
    }

    public void setTPID(String TPID) {
        this.TPID = TPID;
    }

    public String getTPRQ() {
        return TPRQ;
    }

    public void setTPRQ(String TPRQ) {
        this.TPRQ = TPRQ;
    }

    public String getTPXXID() {
        return TPXXID;
    }

    public void setTPXXID(String TPXXID) {
        this.TPXXID = TPXXID;
    }

    public String getTPRID() {
        return TPRID;
    }

    public void setTPRID(String TPRID) {
        this.TPRID = TPRID;
    }

    public String getTPRIP() {
        return TPRIP;
    }

    public void setTPRIP(String TPRIP) {
        this.TPRIP = TPRIP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.TPID);
        dest.writeString(this.TPRQ);
        dest.writeString(this.TPXXID);
        dest.writeString(this.TPRID);
        dest.writeString(this.TPRIP);
    }

    public VoteResult() {
    }

    /**
     * Must read in the same order as writeToParcel. Swapping two reads, such as TPID and TPXXID,
     * would exchange those IDs without any error.
     */
    protected VoteResult(Parcel in) {
        this.ID = in.readString();
        this.TPID = in.readString();
        this.TPRQ = in.readString();
        this.TPXXID = in.readString();
        this.TPRID = in.readString();
        this.TPRIP = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels a result. newArray returns an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<VoteResult> CREATOR = new Parcelable.Creator<VoteResult>() {
        @Override
        public VoteResult createFromParcel(Parcel source) {
            return new VoteResult(source);
        }

        @Override
        public VoteResult[] newArray(int size) {
            return new VoteResult[size];
        }
    };
}

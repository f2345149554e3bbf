/*
 * Holds one option of a vote as string fields and carries it through a Parcel. writeToParcel and
 * the protected Parcel constructor, which CREATOR calls, handle the seven fields in the same order
 * and must be changed together. Instances can also be built with the no-argument constructor and
 * setters.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class VoteOptions extends BreezeModel {

    private String ID;      //ID
    private String XXMC;    //选项名称
    private String SSTPID;  //所属投票ID
    /**
     * An order value stored as text. Sorting options by it with String.compareTo puts "10" before
     * "2" unless the value is parsed first.
     */
    private String XXPX;    //选项排序
    private String CJRQ;    //创建日期
    private String CJRID;   //创建人ID
    private String CJRIP;   //创建人IP

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getXXMC() {
        return XXMC;
    }

    public void setXXMC(String XXMC) {
        this.XXMC = XXMC;
    }

    public String getSSTPID() {
        return SSTPID;
    }

    public void setSSTPID(String SSTPID) {
        this.SSTPID = SSTPID;
    }

    public String getXXPX() {
        return XXPX;
    }

    public void setXXPX(String XXPX) {
        this.XXPX = XXPX;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.XXMC);
        dest.writeString(this.SSTPID);
        dest.writeString(this.XXPX);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRID);
        dest.writeString(this.CJRIP);
    }

    public VoteOptions() {
    }

    /**
     * Reads the values back in write order. Reads that fall out of step misplace values silently;
     * for example, reversing XXMC and SSTPID would put the ID into the name.
     */
    protected VoteOptions(Parcel in) {
        this.ID = in.readString();
        this.XXMC = in.readString();
        this.SSTPID = in.readString();
        this.XXPX = in.readString();
        this.CJRQ = in.readString();
        this.CJRID = in.readString();
        this.CJRIP = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel calls the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<VoteOptions> CREATOR = new Parcelable.Creator<VoteOptions>() {
        @Override
        public VoteOptions createFromParcel(Parcel source) {
            return new VoteOptions(source);
        }

        @Override
        public VoteOptions[] newArray(int size) {
            return new VoteOptions[size];
        }
    };
}

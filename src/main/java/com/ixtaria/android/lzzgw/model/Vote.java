/*
 * Holds one vote's details as strings and carries them through a Parcel. Instances are built
 * either with the no-argument constructor and setters, or by CREATOR through the protected Parcel
 * constructor. writeToParcel and that constructor share one field order, from ID to CJRIP, and any
 * change must be made in both.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class Vote extends BreezeModel {

    private String ID;      //ID
    private String TPMC;    //投票名称
    private String TPXQ;    //投票详情
    private String FQRID;   //发起人ID
    private String FQRQ;    //发起日期
    /**
     * Dates here are unparsed text. Comparing two of them as strings orders them correctly only if
     * both use the same fixed-width format.
     */
    private String SXRQ;    //失效日期
    /**
     * Kept as text even though it holds a count. A caller needing a number must parse it, and
     * Integer.parseInt throws NumberFormatException on null, empty or non-digit text.
     */
    private String YXTPS;   //允许投票数
    private String SSZZID;  //组织机构ID
    private String SFTGSH;  //是否通过审核
    private String CJRQ;    //创建日期
    private String CJRIP;   //创建人IP

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTPMC() {
        return TPMC;
    }

    public void setTPMC(String TPMC) {
        this.TPMC = TPMC;
    }

    public String getTPXQ() {
        return TPXQ;
    }

    public void setTPXQ(String TPXQ) {
        this.TPXQ = TPXQ;
    }

    public String getFQRID() {
        return FQRID;
    }

    public void setFQRID(String FQRID) {
        this.FQRID = FQRID;
    }

    public String getFQRQ() {
        return FQRQ;
    }

    public void setFQRQ(String FQRQ) {
        this.FQRQ = FQRQ;
    }

    public String getSXRQ() {
        return SXRQ;
    }

    public void setSXRQ(String SXRQ) {
        this.SXRQ = SXRQ;
    }

    public String getYXTPS() {
        return YXTPS;
    }

    public void setYXTPS(String YXTPS) {
        this.YXTPS = YXTPS;
    }

    public String getSSZZID() {
        return SSZZID;
    }

    public void setSSZZID(String SSZZID) {
        this.SSZZID = SSZZID;
    }

    public String getSFTGSH() {
        return SFTGSH;
    }

    public void setSFTGSH(String SFTGSH) {
        this.SFTGSH = SFTGSH;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.TPMC);
        dest.writeString(this.TPXQ);
        dest.writeString(this.FQRID);
        dest.writeString(this.FQRQ);
        dest.writeString(this.SXRQ);
        dest.writeString(this.YXTPS);
        dest.writeString(this.SSZZID);
        dest.writeString(this.SFTGSH);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRIP);
    }

    public Vote() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Reading out of step shifts values
     * between fields without any error.
     */
    protected Vote(Parcel in) {
        this.ID = in.readString();
        this.TPMC = in.readString();
        this.TPXQ = in.readString();
        this.FQRID = in.readString();
        this.FQRQ = in.readString();
        this.SXRQ = in.readString();
        this.YXTPS = in.readString();
        this.SSZZID = in.readString();
        this.SFTGSH = in.readString();
        this.CJRQ = in.readString();
        this.CJRIP = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a Vote. newArray returns a Vote
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<Vote> CREATOR = new Parcelable.Creator<Vote>() {
        @Override
        public Vote createFromParcel(Parcel source) {
            return new Vote(source);
        }

        @Override
        public Vote[] newArray(int size) {
            return new Vote[size];
        }
    };
}

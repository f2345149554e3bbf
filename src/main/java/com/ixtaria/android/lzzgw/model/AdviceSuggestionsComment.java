/*
 * Holds one record as thirteen String fields with plain getters and setters, and moves it through
 * Android's Parcel mechanism. writeToParcel and the Parcel constructor walk the fields in the same
 * fixed order. CREATOR rebuilds an instance from a Parcel through that constructor. Values are
 * stored as given, with no parsing or checks, so any field can be null or arbitrary text.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class AdviceSuggestionsComment extends BreezeModel {
    private String ID;                //说明：记录唯一标识
    private String HDBT;               //说明：活动标题
    private String SSHDID;            //说明：所属活动
    private String SSXMID;            //说明：所属项目
    private String HDMXNR;             //说明：活动明细内容
    private String HDTPID;           //说明：活动图片ID
    private String HDFJID;             //说明：活动附件ID
    private String HDSPID;             //说明：活动视频ID
    private String CJRQ;               //说明：创建日期
    private String CJRID;            //说明：创建人
    private String CJRIP;           //说明：创建IP
    private String ZXHDNR;             //说明：执行活动内容
    /**
     * ZXHDNR and HDRID fill slots twelve and thirteen of the parcel. They come after eleven fields
     * whose order matches ApplyOnlineComment exactly.
     */
    private String HDRID;          //说明：活动认领人

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getHDBT() {
        return HDBT;
    }

    public void setHDBT(String HDBT) {
        this.HDBT = HDBT;
    }

    public String getSSHDID() {
        return SSHDID;
    }

    public void setSSHDID(String SSHDID) {
        this.SSHDID = SSHDID;
    }

    public String getSSXMID() {
        return SSXMID;
    }

    public void setSSXMID(String SSXMID) {
        this.SSXMID = SSXMID;
    }

    public String getHDMXNR() {
        return HDMXNR;
    }

    public void setHDMXNR(String HDMXNR) {
        this.HDMXNR = HDMXNR;
    }

    public String getHDTPID() {
        return HDTPID;
    }

    public void setHDTPID(String HDTPID) {
        this.HDTPID = HDTPID;
    }

    public String getHDFJID() {
        return HDFJID;
    }

    public void setHDFJID(String HDFJID) {
        this.HDFJID = HDFJID;
    }

    public String getHDSPID() {
        return HDSPID;
    }

    public void setHDSPID(String HDSPID) {
        this.HDSPID = HDSPID;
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

    public String getZXHDNR() {
        return ZXHDNR;
    }

    public void setZXHDNR(String ZXHDNR) {
        this.ZXHDNR = ZXHDNR;
    }

    public String getHDRID() {
        return HDRID;
    }

    public void setHDRID(String HDRID) {
        this.HDRID = HDRID;
    }

    /**
     * Returns 0 because only Strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the thirteen fields in declaration order. The Parcel constructor must read them in
     * this same order because a Parcel keeps only position, not names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.HDBT);
        dest.writeString(this.SSHDID);
        dest.writeString(this.SSXMID);
        dest.writeString(this.HDMXNR);
        dest.writeString(this.HDTPID);
        dest.writeString(this.HDFJID);
        dest.writeString(this.HDSPID);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRID);
        dest.writeString(this.CJRIP);
        dest.writeString(this.ZXHDNR);
        dest.writeString(this.HDRID);
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public AdviceSuggestionsComment() {
    }

    /**
     * Mirrors writeToParcel line for line. If one read were dropped, for example SSXMID, then
     * SSXMID would receive HDMXNR's value and each later field would shift by one. A written null
     * reads back as null.
     */
    protected AdviceSuggestionsComment(Parcel in) {
        this.ID = in.readString();
        this.HDBT = in.readString();
        this.SSHDID = in.readString();
        this.SSXMID = in.readString();
        this.HDMXNR = in.readString();
        this.HDTPID = in.readString();
        this.HDFJID = in.readString();
        this.HDSPID = in.readString();
        this.CJRQ = in.readString();
        this.CJRID = in.readString();
        this.CJRIP = in.readString();
        this.ZXHDNR = in.readString();
        this.HDRID = in.readString();
    }

    /**
     * Must stay public, static, final and named CREATOR so that Android can locate it when reading
     * this class from a Parcel.
     */
    public static final Parcelable.Creator<AdviceSuggestionsComment> CREATOR = new Parcelable.Creator<AdviceSuggestionsComment>() {
        @Override
        public AdviceSuggestionsComment createFromParcel(Parcel source) {
            return new AdviceSuggestionsComment(source);
        }

        @Override
        public AdviceSuggestionsComment[] newArray(int size) {
            // Returns a new array of the requested size with every slot null.
            return new AdviceSuggestionsComment[size];
        }
    };
}

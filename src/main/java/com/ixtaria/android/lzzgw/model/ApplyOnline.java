/*
 * Holds one record as nineteen String fields with plain getters and setters, and moves it through
 * Android's Parcel mechanism. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in exactly that order. CREATOR rebuilds instances from a Parcel
 * through that constructor. No value is parsed or validated, so dates, flags and the HDDF value
 * stay as raw text and any of them may be null.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * Shares many field names with AdviceSuggestions, but its parcel layout differs. HDDF sits in slot
 * nine, and JSZZID and JSBMID are absent. A Parcel written by one class therefore cannot be read
 * correctly by the other's CREATOR.
 */
public class ApplyOnline extends BreezeModel {
    private String ID;                  //说明：记录唯一标识
    private String HDMC;               //说明：活动名称
    private String HDXQ;                 //说明：活动内容
    private String FQRID;                //说明：发起人
    private String FQRQ;                //说明：发起日期
    private String SXRQ;                 //说明：失效日期
    private String SSHDLXID;              //说明：所属活动类型
    private String SSZZID;               //说明：所属组织
    /**
     * Stored as a String like every other field. Any numeric use has to parse it and handle null
     * or non-numeric text itself.
     */
    private String HDDF;                  //说明：活动得分
    private String SFTGSH;             //说明：是否通过审核
    private String SFZD;               //说明：是否置顶
    private String SFTJ;               //说明：是否推荐
    private String SFXY;               //说明：是否响应
    private String CJRQ;               //说明：创建日期
    private String CJRID;             //说明：创建人
    private String CJRIP;            //说明：创建IP
    private String HDTPID;            //说明：活动图片ID
    private String HDFJID;            //说明：活动附件ID
    private String HDSPID;            //说明：活动视频ID

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getHDMC() {
        return HDMC;
    }

    public void setHDMC(String HDMC) {
        this.HDMC = HDMC;
    }

    public String getHDXQ() {
        return HDXQ;
    }

    public void setHDXQ(String HDXQ) {
        this.HDXQ = HDXQ;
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

    public String getSSHDLXID() {
        return SSHDLXID;
    }

    public void setSSHDLXID(String SSHDLXID) {
        this.SSHDLXID = SSHDLXID;
    }

    public String getSSZZID() {
        return SSZZID;
    }

    public void setSSZZID(String SSZZID) {
        this.SSZZID = SSZZID;
    }

    public String getHDDF() {
        return HDDF;
    }

    public void setHDDF(String HDDF) {
        this.HDDF = HDDF;
    }

    public String getSFTGSH() {
        return SFTGSH;
    }

    public void setSFTGSH(String SFTGSH) {
        this.SFTGSH = SFTGSH;
    }

    public String getSFZD() {
        return SFZD;
    }

    public void setSFZD(String SFZD) {
        this.SFZD = SFZD;
    }

    public String getSFTJ() {
        return SFTJ;
    }

    public void setSFTJ(String SFTJ) {
        this.SFTJ = SFTJ;
    }

    public String getSFXY() {
        return SFXY;
    }

    public void setSFXY(String SFXY) {
        this.SFXY = SFXY;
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

    /**
     * Returns 0 because only Strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nineteen values in declaration order, with HDDF between SSZZID and SFTGSH. Moving a
     * write here without moving the matching read in the Parcel constructor swaps values silently,
     * because nothing in a Parcel records field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.HDMC);
        dest.writeString(this.HDXQ);
        dest.writeString(this.FQRID);
        dest.writeString(this.FQRQ);
        dest.writeString(this.SXRQ);
        dest.writeString(this.SSHDLXID);
        dest.writeString(this.SSZZID);
        dest.writeString(this.HDDF);
        dest.writeString(this.SFTGSH);
        dest.writeString(this.SFZD);
        dest.writeString(this.SFTJ);
        dest.writeString(this.SFXY);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRID);
        dest.writeString(this.CJRIP);
        dest.writeString(this.HDTPID);
        dest.writeString(this.HDFJID);
        dest.writeString(this.HDSPID);
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public ApplyOnline() {
    }

    /**
     * Reads in the same order writeToParcel wrote. If this constructor read HDDF before SSZZID
     * while the writer kept SSZZID first, SSZZID's value would end up in HDDF and HDDF's value in
     * SSZZID, with no error raised. A null that was written reads back as null.
     */
    protected ApplyOnline(Parcel in) {
        this.ID = in.readString();
        this.HDMC = in.readString();
        this.HDXQ = in.readString();
        this.FQRID = in.readString();
        this.FQRQ = in.readString();
        this.SXRQ = in.readString();
        this.SSHDLXID = in.readString();
        this.SSZZID = in.readString();
        this.HDDF = in.readString();
        this.SFTGSH = in.readString();
        this.SFZD = in.readString();
        this.SFTJ = in.readString();
        this.SFXY = in.readString();
        this.CJRQ = in.readString();
        this.CJRID = in.readString();
        this.CJRIP = in.readString();
        this.HDTPID = in.readString();
        this.HDFJID = in.readString();
        this.HDSPID = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR by name when unparcelling.
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ApplyOnline> CREATOR = new Parcelable.Creator<ApplyOnline>() {
        @Override
        public ApplyOnline createFromParcel(Parcel source) {
            return new ApplyOnline(source);
        }

        @Override
        public ApplyOnline[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ApplyOnline[size];
        }
    };
}

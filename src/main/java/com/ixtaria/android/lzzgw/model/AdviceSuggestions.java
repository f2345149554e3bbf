/*
 * Holds one record as twenty String fields with plain getters and setters, and moves it through
 * Android's Parcel mechanism. writeToParcel writes the fields in a fixed sequence. The Parcel
 * constructor reads them back in that same sequence. CREATOR is the hook Android uses to rebuild
 * an instance from a Parcel through that constructor. No field is parsed or checked, so dates,
 * yes/no flags and IDs are kept exactly as the text they were set to, and any of them may be null.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class AdviceSuggestions extends BreezeModel {
    private String ID;                //说明：记录唯一标识
    private String HDMC;               //说明：活动名称
    private String HDXQ;               //说明：活动内容
    private String FQRID;           //说明：发起人
    private String FQRQ;             //说明：发起日期
    private String SXRQ;             //说明：失效日期
    private String SSHDLXID;        //说明：所属活动类型
    private String SSZZID;           //说明：所属组织
    private String SFTGSH;             //说明：是否通过审核
    private String SFZD;               //说明：是否置顶
    private String SFTJ;               //说明：是否推荐
    private String SFXY;               //说明：是否响应
    private String CJRQ;               //说明：创建日期
    private String CJRID;            //说明：创建人
    private String CJRIP;           //说明：创建IP
    private String HDTPID;           //说明：活动图片ID
    private String HDFJID;             //说明：活动附件ID
    private String HDSPID;             //说明：活动视频ID
    private String JSZZID;           //说明：接收组织ID
    /**
     * Last field in the parcel layout, written after JSZZID and read back last. A new field added
     * after it must be appended at the end of both writeToParcel and the Parcel constructor.
     */
    private String JSBMID;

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

    public String getJSZZID() {
        return JSZZID;
    }

    public void setJSZZID(String JSZZID) {
        this.JSZZID = JSZZID;
    }

    public String getJSBMID() {
        return JSBMID;
    }

    public void setJSBMID(String JSBMID) {
        this.JSBMID = JSBMID;
    }

    /**
     * Returns 0 because no field holds a file descriptor; every field is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty fields in declaration order. A Parcel stores values by position and not by
     * name, so this sequence is the format and must match the Parcel constructor slot for slot.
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
        dest.writeString(this.JSZZID);
        dest.writeString(this.JSBMID);
    }

    /**
     * No-argument constructor that leaves every field null until the setters fill it.
     */
    public AdviceSuggestions() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. For example, if a value were
     * written between HDMC and HDXQ but not read here, it would land in HDXQ. HDXQ's value would
     * then go into FQRID, and every later field would shift by one slot. A null written by
     * writeString comes back as null from readString, so unset fields survive the round trip as
     * null.
     */
    protected AdviceSuggestions(Parcel in) {
        this.ID = in.readString();
        this.HDMC = in.readString();
        this.HDXQ = in.readString();
        this.FQRID = in.readString();
        this.FQRQ = in.readString();
        this.SXRQ = in.readString();
        this.SSHDLXID = in.readString();
        this.SSZZID = in.readString();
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
        this.JSZZID = in.readString();
        this.JSBMID = in.readString();
    }

    /**
     * Android finds this object by its public static final name CREATOR when reading the class
     * from a Parcel. Renaming it or dropping static breaks unparcelling; createFromParcel simply
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<AdviceSuggestions> CREATOR = new Parcelable.Creator<AdviceSuggestions>() {
        @Override
        public AdviceSuggestions createFromParcel(Parcel source) {
            return new AdviceSuggestions(source);
        }

        @Override
        public AdviceSuggestions[] newArray(int size) {
            // Returns an array of the requested size that holds no instances yet; every slot is
            // null.
            return new AdviceSuggestions[size];
        }
    };
}

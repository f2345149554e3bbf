/*
 * Carries one suggestion record as twenty nullable Strings and moves it through an Android Parcel.
 * Its fields repeat most of OrganizationActivities, leaving out SFRW and RWJSRID and adding JSZZID
 * and JSBMID at the end. writeToParcel and the protected Parcel constructor, which CREATOR calls,
 * walk the fields in one fixed order that forms the whole parcel contract. No value is checked or
 * converted, so dates, IDs and flags pass through as the text they were set to.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * Class: OrganizationAdviceSuggestions
 * Desc: 接受建议
 **/
public class OrganizationAdviceSuggestions extends BreezeModel {

    /**
     * Field order matters for parceling: the writes and reads below list the fields in this same
     * sequence, and the position, not the name, pairs each value with its field.
     */
    private String ID; //唯一ID
    private String HDMC; //活动主题
    private String HDXQ;  //活动内容
    private String FQRID;  //发起人ID
    private String FQRQ; //发起日期
    private String SXRQ; //生效日期
    private String SSHDLXID; //所属活动类型ID
    private String SSZZID; //所属组织ID
    private String SFTGSH; //是否通过审核
    private String SFZD;  //是否置顶
    private String SFTJ;  //是否推荐
    private String SFXY;  //是否限阅
    private String CJRQ;  //创建日期
    private String CJRID; //创建人ID
    private String CJRIP; //创建人IP
    private String HDTPID; //活动图片ID
    private String HDFJID; //活动附件ID
    private String HDSPID; //活动视频ID
    /**
     * JSZZID and JSBMID are written and read last, as slots 19 and 20. Any new field appended
     * after them must be appended in both the write list and the read list.
     */
    private String JSZZID; //接受组织ID
    private String JSBMID; //接受部门ID

    /**
     * The accessors below are plain reads and assignments with no null checks.
     */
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

    @Override
    public int describeContents() {
        // Returns 0 since only Strings are written and none of them is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty writes. If SFZD were dropped here but still read, SFZD would receive the SFTJ
        // value, SFTJ would receive the SFXY value, and so on to the end.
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
     * The no-argument constructor leaves all twenty fields null.
     */
    public OrganizationAdviceSuggestions() {
    }

    /**
     * Reads the twenty Strings back in write order; any mismatch with writeToParcel shifts values
     * into the wrong fields.
     */
    protected OrganizationAdviceSuggestions(Parcel in) {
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
     * This public static CREATOR is what Android looks up to rebuild this class from a Parcel.
     */
    public static final Parcelable.Creator<OrganizationAdviceSuggestions> CREATOR = new Parcelable.Creator<OrganizationAdviceSuggestions>() {
        @Override
        public OrganizationAdviceSuggestions createFromParcel(Parcel source) {
            return new OrganizationAdviceSuggestions(source);
        }

        @Override
        public OrganizationAdviceSuggestions[] newArray(int size) {
            // Used for arrays of records; every slot starts as null.
            return new OrganizationAdviceSuggestions[size];
        }
    };
}

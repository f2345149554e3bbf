/*
 * Carries one activity record as twenty nullable String fields with plain getters and setters, and
 * flattens it into an Android Parcel so it can move between components. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order; these two lists are the only contract between the sending
 * and receiving side. No field is validated, parsed or derived: dates, flags and IDs all stay as
 * text. The @Override on describeContents and writeToParcel shows that BreezeModel declares these
 * methods.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * Class: OrganizationActivities
 * Desc: 组织活动
 **/
public class OrganizationActivities extends BreezeModel {

    /**
     * Every field below is a String and goes into and out of the Parcel in this declaration order;
     * the position, not the name, links a written value to its field.
     */
    private String ID;   // 唯一ID
    private String HDMC; // 活动名称
    private String HDXQ; // 活动详情
    private String FQRID; // 发起人ID
    private String FQRQ;  //发起日期
    private String SXRQ;  //生效日期
    private String SSHDLXID;  //所属活动类型ID
    private String SSZZID;  //所属组织ID
    /**
     * SFTGSH and the other SF flags are plain Strings, and no code here maps them to booleans, so
     * the text that was set is passed through unchanged.
     */
    private String SFTGSH;  //是否通过审核
    private String SFRW;   //是否任务
    private String RWJSRID; //任务接收者人员ID
    private String SFZD;  //是否置顶
    private String SFTJ;  //是否推荐
    private String SFXY;  //是否限阅
    private String CJRQ;  //创建日期
    private String CJRID; //创建人ID
    private String CJRIP; //创建人IP
    private String HDTPID;  //活动图片
    private String HDFJID;//活动附件ID
    private String HDSPID;//活动视频ID

    /**
     * The getters and setters below only read or assign the field, with no trimming or null
     * checks, so a null set here stays null through a Parcel round trip.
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

    public String getSFRW() {
        return SFRW;
    }

    public void setSFRW(String SFRW) {
        this.SFRW = SFRW;
    }

    public String getRWJSRID() {
        return RWJSRID;
    }

    public void setRWJSRID(String RWJSRID) {
        this.RWJSRID = RWJSRID;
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

    @Override
    public int describeContents() {
        // Returns 0 because only String values are written and none of them is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor line for line. If a write were inserted
        // after HDMC without a matching read, HDXQ would receive the new value and each later
        // field would shift by one.
        dest.writeString(this.ID);
        dest.writeString(this.HDMC);
        dest.writeString(this.HDXQ);
        dest.writeString(this.FQRID);
        dest.writeString(this.FQRQ);
        dest.writeString(this.SXRQ);
        dest.writeString(this.SSHDLXID);
        dest.writeString(this.SSZZID);
        dest.writeString(this.SFTGSH);
        dest.writeString(this.SFRW);
        dest.writeString(this.RWJSRID);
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
     * The no-argument constructor leaves every field null; callers fill the fields through the
     * setters.
     */
    public OrganizationActivities() {
    }

    /**
     * Reached through CREATOR, this reads twenty Strings in the exact order writeToParcel wrote
     * them, so a null written for any field comes back as null.
     */
    protected OrganizationActivities(Parcel in) {
        this.ID = in.readString();
        this.HDMC = in.readString();
        this.HDXQ = in.readString();
        this.FQRID = in.readString();
        this.FQRQ = in.readString();
        this.SXRQ = in.readString();
        this.SSHDLXID = in.readString();
        this.SSZZID = in.readString();
        this.SFTGSH = in.readString();
        this.SFRW = in.readString();
        this.RWJSRID = in.readString();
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
     * Android's Parcel machinery looks up this public static field named CREATOR to rebuild the
     * object, so removing or renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<OrganizationActivities> CREATOR = new Parcelable.Creator<OrganizationActivities>() {
        @Override
        public OrganizationActivities createFromParcel(Parcel source) {
            return new OrganizationActivities(source);
        }

        @Override
        public OrganizationActivities[] newArray(int size) {
            // Allocates an array of nulls of the requested size, for use when a Parcel holds an
            // array of these records.
            return new OrganizationActivities[size];
        }
    };
}

/*
 * Holds one activity record as twenty-two String properties with plain getters and setters, and
 * lets it pass between Android components inside a Parcel. writeToParcel writes the properties in
 * a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. The two lists must stay aligned field for field. An instance made with the
 * no-argument constructor has every property null until a setter fills it.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * @ClassName PartyExamActivities.java
 * @Description 计划活动实体类
 */
public class PartyExamActivities extends BreezeModel {
    /**
     * Every property is a String, so any number or date arrives and leaves as text; nothing in
     * this class parses, trims or checks it.
     */
    private String ID;
    private String HDMC;
    private String HDXQ;
    private String FQRID;
    private String FQRQ;
    private String SXRQ;
    private String SSHDID;
    private String SSHDLXID;
    private String SSZZID;
    private String SSBMID;
    private String HDFZ;
    private String HDDF;
    private String SFTGSH;
    private String SFZD;
    private String SFTJ;
    private String SFXY;
    private String CJRQ;
    private String CJRID;
    private String CJRIP;
    private String HDTPID;
    private String HDFJID;
    private String HDSPID;

    public String getID() {
        return ID;
    }

    /**
     * Each setter stores its argument as given, null included, and changes no other property.
     */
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

    public String getSSHDID() {
        return SSHDID;
    }

    public void setSSHDID(String SSHDID) {
        this.SSHDID = SSHDID;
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

    public String getSSBMID() {
        return SSBMID;
    }

    public void setSSBMID(String SSBMID) {
        this.SSBMID = SSBMID;
    }

    public String getHDFZ() {
        return HDFZ;
    }

    public void setHDFZ(String HDFZ) {
        this.HDFZ = HDFZ;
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
     * Returning 0 declares that the parceled data holds no file descriptors, which fits because
     * only Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All 22 properties are written in declaration order with writeString, which also carries
        // null, so a null property comes back as null. Position alone identifies each value, so a
        // new property must be added both here and at the matching place in the Parcel
        // constructor.
        dest.writeString(this.ID);
        dest.writeString(this.HDMC);
        dest.writeString(this.HDXQ);
        dest.writeString(this.FQRID);
        dest.writeString(this.FQRQ);
        dest.writeString(this.SXRQ);
        dest.writeString(this.SSHDID);
        dest.writeString(this.SSHDLXID);
        dest.writeString(this.SSZZID);
        dest.writeString(this.SSBMID);
        dest.writeString(this.HDFZ);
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
     * Leaves every property null; callers fill them through the setters.
     */
    public PartyExamActivities() {
    }

    protected PartyExamActivities(Parcel in) {
        // The reads follow exactly the order of writeToParcel. If a writeString were added after
        // ID without a matching readString, every later read would shift by one: HDMC would
        // receive the value meant for HDXQ, and so on down to HDSPID.
        this.ID = in.readString();
        this.HDMC = in.readString();
        this.HDXQ = in.readString();
        this.FQRID = in.readString();
        this.FQRQ = in.readString();
        this.SXRQ = in.readString();
        this.SSHDID = in.readString();
        this.SSHDLXID = in.readString();
        this.SSZZID = in.readString();
        this.SSBMID = in.readString();
        this.HDFZ = in.readString();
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
     * Android finds this public static CREATOR field by name when rebuilding instances from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<PartyExamActivities> CREATOR = new Parcelable.Creator<PartyExamActivities>() {
        @Override
        public PartyExamActivities createFromParcel(Parcel source) {
            return new PartyExamActivities(source);
        }

        @Override
        public PartyExamActivities[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel code that
            // reads arrays of this type.
            return new PartyExamActivities[size];
        }
    };
}

/*
 * Holds nineteen String values for one record and passes them through an Android Parcel. Values
 * enter through the no-argument constructor and setters and leave through getters. writeToParcel
 * flattens them, and the protected Parcel constructor that CREATOR calls restores them, with both
 * walking the fields in one fixed sequence. The fields are a subset of CreateCivilizedOrgans', but
 * the two sequences part after SXRQ, so a parcel written by one class would not read back
 * correctly as the other.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class Interaction extends BreezeModel {

    /**
     * All fields start null, and no setter validates or trims its argument. Each getter therefore
     * returns exactly what was last set or read from a parcel, including null.
     */
    private String ID;
    private String HDMC;
    private String HDXQ;
    private String FQRID;
    private String FQRQ;
    private String SXRQ;
    private String SSHDLXID;
    private String SSZZID;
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
     * Returning 0 reports that the parcel carries no file descriptors, which fits a writeToParcel
     * that writes only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nineteen fields as strings in declaration order and ignores flags. The Parcel
     * stores no names, so this order is the only link between a written value and the field that
     * reads it back.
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
     * Leaves all nineteen fields null until the setters are called.
     */
    public Interaction() {
    }

    /**
     * Must read the same nineteen strings in the same order as writeToParcel. For example,
     * dropping the SSHDLXID read would put the SSZZID value into SSHDLXID, and every later field
     * would shift by one.
     */
    protected Interaction(Parcel in) {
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
     * Android looks up this public static CREATOR field to rebuild an Interaction from a Parcel;
     * createFromParcel simply hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<Interaction> CREATOR = new Parcelable.Creator<Interaction>() {
        @Override
        public Interaction createFromParcel(Parcel source) {
            return new Interaction(source);
        }

        @Override
        public Interaction[] newArray(int size) {
            return new Interaction[size];
        }
    };
}

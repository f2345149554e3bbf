/*
 * Holds twenty-six String values for one record and carries them across an Android Parcel. Callers
 * fill an instance through the no-argument constructor and setters and read it through getters,
 * which store and return values unchanged. writeToParcel flattens the fields one after another,
 * and CREATOR rebuilds an instance through the protected Parcel constructor, which reads them back
 * in the same sequence. The fields include all nineteen of Interaction's plus SSHDID, SSBMID, HDFZ
 * and the four beginning with JS. The two sequences already differ at the seventh position, so the
 * classes do not share a parcel layout.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class CreateCivilizedOrgans  extends BreezeModel {

    /**
     * Every value is a String with no default, so each field is null until a setter or the Parcel
     * constructor assigns it. No setter rejects null or empty input.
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
    private String JSDZZID;
    private String JSGHZZID;
    private String JSGQTZZID;
    /**
     * The four JS-prefixed fields come last in both writeToParcel and the Parcel constructor. A
     * field appended after them on both sides leaves the positions of the earlier twenty-two
     * unchanged.
     */
    private String JSFLZZID;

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

    public String getJSDZZID() {
        return JSDZZID;
    }

    public void setJSDZZID(String JSDZZID) {
        this.JSDZZID = JSDZZID;
    }

    public String getJSGHZZID() {
        return JSGHZZID;
    }

    public void setJSGHZZID(String JSGHZZID) {
        this.JSGHZZID = JSGHZZID;
    }

    public String getJSGQTZZID() {
        return JSGQTZZID;
    }

    public void setJSGQTZZID(String JSGQTZZID) {
        this.JSGQTZZID = JSGQTZZID;
    }

    public String getJSFLZZID() {
        return JSFLZZID;
    }

    public void setJSFLZZID(String JSFLZZID) {
        this.JSFLZZID = JSFLZZID;
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors, which matches a writeToParcel
     * that writes only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-six fields with writeString in a fixed order and never reads flags. A null
     * field is written as a null marker and reads back as null, so unset values survive the round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(this.JSDZZID);
        dest.writeString(this.JSGHZZID);
        dest.writeString(this.JSGQTZZID);
        dest.writeString(this.JSFLZZID);
    }

    /**
     * Leaves every field null, so values come only from the setters called afterwards.
     */
    public CreateCivilizedOrgans() {
    }

    /**
     * Reads the twenty-six strings in exactly the order writeToParcel wrote them, because a Parcel
     * carries no field names. If SSBMID and HDFZ were swapped on one side only, each value would
     * land in the other's field with no error raised. Adding a field on one side only would shift
     * every later field by one position.
     */
    protected CreateCivilizedOrgans(Parcel in) {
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
        this.JSDZZID = in.readString();
        this.JSGHZZID = in.readString();
        this.JSGQTZZID = in.readString();
        this.JSFLZZID = in.readString();
    }

    /**
     * Android finds this creator by its public static field named CREATOR when it rebuilds an
     * instance from a Parcel, so renaming it or making it non-static breaks unparcelling.
     */
    public static final Parcelable.Creator<CreateCivilizedOrgans> CREATOR = new Parcelable.Creator<CreateCivilizedOrgans>() {
        @Override
        public CreateCivilizedOrgans createFromParcel(Parcel source) {
            return new CreateCivilizedOrgans(source);
        }

        @Override
        public CreateCivilizedOrgans[] newArray(int size) {
            return new CreateCivilizedOrgans[size];
        }
    };
}

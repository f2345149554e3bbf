/*
 * Carries one record of twenty-one nullable string fields and moves it across Android parcels.
 * Instances are built either empty through the no-argument constructor and filled by setters, or
 * from a parcel through CREATOR and the protected constructor. writeToParcel and that constructor
 * share one positional layout, which is the only link between the two sides of a parcel. Every
 * setter stores the given reference unchanged and nothing is parsed, so values such as CJRQ or
 * SFZD keep whatever text the caller supplied.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class PointSets extends BreezeModel {

    /**
     * ID is the first value written to and read from the parcel; the other fields follow it in
     * declaration order.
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
    private String JSZZID;
    private String JSBMID;

    public String getID() {
        return ID;
    }

    /**
     * Every setter in this class names its parameter after its field, so the this qualifier is
     * required. Without it the parameter would be assigned to itself and the field would stay
     * unchanged.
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
        // Zero means the parcel holds no file descriptors or other special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all twenty-one fields in declaration order, nulls included. Because every value
        // is a String, a misordering still compiles and runs without error. Writing HDFJID before
        // HDTPID while the constructor keeps its order would silently swap the two values on the
        // receiving side.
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
        dest.writeString(this.JSZZID);
        dest.writeString(this.JSBMID);
    }

    /**
     * Leaves every field null until setters run; this is the path for building a record in code
     * rather than from a parcel.
     */
    public PointSets() {
    }

    protected PointSets(Parcel in) {
        // Makes one readString call per field in writeToParcel's order. Both methods must handle
        // the same count, 21 here, or every field after the first mismatch receives a shifted
        // value.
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
        this.JSZZID = in.readString();
        this.JSBMID = in.readString();
    }

    /**
     * Android finds this creator by the exact name CREATOR, so the field must stay public, static
     * and keep this name.
     */
    public static final Parcelable.Creator<PointSets> CREATOR = new Parcelable.Creator<PointSets>() {
        @Override
        public PointSets createFromParcel(Parcel source) {
            return new PointSets(source);
        }

        @Override
        public PointSets[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new PointSets[size];
        }
    };
}

/*
 * Holds thirteen String values for one record and moves them through an Android Parcel. The
 * setters and getters store and return values unchanged. writeToParcel writes the values in
 * declaration order, and CREATOR rebuilds an instance through the protected Parcel constructor,
 * which reads them in that same order. The sequence is its own and does not match any other class
 * here.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class InteractionComment extends BreezeModel {

    /**
     * Each field is null until a setter or the Parcel constructor assigns it, and no setter checks
     * its argument.
     */
    private String ID;
    private String HDBT;
    private String SSHDID;
    private String SSXMID;
    private String HDMXNR;
    private String HDTPID;
    private String HDFJID;
    private String HDSPID;
    private String CJRQ;
    private String CJRID;
    private String CJRIP;
    private String ZXHDNR;
    private String HDRID;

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
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen strings, ending with ZXHDNR and HDRID, and never reads flags. A null field
     * is written as a null marker rather than causing a failure, and it reads back as null.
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
     * Creates an instance with all thirteen fields null.
     */
    public InteractionComment() {
    }

    /**
     * Reads the thirteen strings in the order writeToParcel wrote them. If ZXHDNR and HDRID were
     * swapped on one side only, each would silently receive the other's value. Any field added
     * must go in at the same position on both sides.
     */
    protected InteractionComment(Parcel in) {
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
     * Android uses this public static CREATOR to rebuild an InteractionComment from a Parcel by
     * passing the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<InteractionComment> CREATOR = new Parcelable.Creator<InteractionComment>() {
        @Override
        public InteractionComment createFromParcel(Parcel source) {
            return new InteractionComment(source);
        }

        @Override
        public InteractionComment[] newArray(int size) {
            return new InteractionComment[size];
        }
    };
}

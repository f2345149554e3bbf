/*
 * Carries one record of fourteen nullable string fields across Android parcels. Setters store
 * values as given and the no-argument constructor leaves every field null. writeToParcel and the
 * protected constructor agree on one positional order, and CREATOR rebuilds an instance through
 * that constructor. The class shares field names such as HDTPID and CJRQ with PointSets but uses
 * its own parcel layout, so a parcel written by one class cannot be read through the other's
 * CREATOR.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class PointSetsComment extends BreezeModel {

    /**
     * ID occupies the first position in the parcel layout, ahead of HDBT.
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
    private String SSBMID;

    public String getID() {
        return ID;
    }

    /**
     * The parameter shares the field's name, so this. is what makes each setter here store the
     * value instead of reassigning its own parameter.
     */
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

    public String getSSBMID() {
        return SSBMID;
    }

    public void setSSBMID(String SSBMID) {
        this.SSBMID = SSBMID;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fourteen fields in declaration order. HDTPID lands in position 6 here,
        // against position 17 in PointSets, which is why the two layouts are not interchangeable.
        // Null fields are written as null and read back as null.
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
        dest.writeString(this.SSBMID);
    }

    /**
     * Leaves all fields null for callers that fill them through setters.
     */
    public PointSetsComment() {
    }

    protected PointSetsComment(Parcel in) {
        // Reads back in exactly the write order; inserting a field in only one of the two methods
        // shifts every later value by one position.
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
        this.SSBMID = in.readString();
    }

    /**
     * Android finds this creator by the exact name CREATOR, so the field must keep that name and
     * stay public and static.
     */
    public static final Parcelable.Creator<PointSetsComment> CREATOR = new Parcelable.Creator<PointSetsComment>() {
        @Override
        public PointSetsComment createFromParcel(Parcel source) {
            return new PointSetsComment(source);
        }

        @Override
        public PointSetsComment[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new PointSetsComment[size];
        }
    };
}

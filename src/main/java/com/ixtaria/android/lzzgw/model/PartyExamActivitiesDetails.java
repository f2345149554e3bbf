/*
 * Represents one activity detail entry as fourteen String properties with getters and setters, and
 * writes it to and reads it from an Android Parcel. writeToParcel emits the properties in
 * declaration order. The protected Parcel constructor, called from CREATOR, consumes them in that
 * same order, so position is what maps each value back to its property. A default-constructed
 * instance has all properties null.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * @ClassName PartyExamActivitiesDetails.java
 * @Description 计划活动明细实体类
 */
public class PartyExamActivitiesDetails extends BreezeModel {
    /**
     * Every property is a String with no validation, so any text, including null or an empty
     * string, is accepted by the setters and passes through the Parcel unchanged.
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
    private String HDDF;
    private String SSBMID;
    private String SSZZID;

    public String getID() {
        return ID;
    }

    /**
     * The setters do plain assignment and never touch other properties; the object holds no
     * derived or cached state to keep in step.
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

    public String getHDDF() {
        return HDDF;
    }

    public void setHDDF(String HDDF) {
        this.HDDF = HDDF;
    }

    public String getSSBMID() {
        return SSBMID;
    }

    public void setSSBMID(String SSBMID) {
        this.SSBMID = SSBMID;
    }

    public String getSSZZID() {
        return SSZZID;
    }

    public void setSSZZID(String SSZZID) {
        this.SSZZID = SSZZID;
    }

    /**
     * Returns 0 because the parceled content is only Strings and contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fourteen values are written in a fixed order, ending with HDDF, SSBMID and SSZZID. That
        // order differs from PartyExamActivities, which writes SSZZID before SSBMID, so the two
        // layouts cannot be read with each other's constructor.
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
        dest.writeString(this.HDDF);
        dest.writeString(this.SSBMID);
        dest.writeString(this.SSZZID);
    }

    /**
     * All fourteen properties stay null until set.
     */
    public PartyExamActivitiesDetails() {
    }

    protected PartyExamActivitiesDetails(Parcel in) {
        // These reads must match writeToParcel position for position. If, for example, the reads
        // of SSBMID and SSZZID were swapped here but not there, each would silently receive the
        // other's value, because the Parcel records no property names.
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
        this.HDDF = in.readString();
        this.SSBMID = in.readString();
        this.SSZZID = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<PartyExamActivitiesDetails> CREATOR = new Parcelable.Creator<PartyExamActivitiesDetails>() {
        @Override
        public PartyExamActivitiesDetails createFromParcel(Parcel source) {
            return new PartyExamActivitiesDetails(source);
        }

        @Override
        public PartyExamActivitiesDetails[] newArray(int size) {
            // The new array holds size null slots for the Parcel code to fill.
            return new PartyExamActivitiesDetails[size];
        }
    };
}

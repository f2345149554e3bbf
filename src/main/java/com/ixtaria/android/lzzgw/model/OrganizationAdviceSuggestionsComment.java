/*
 * Carries one record of thirteen nullable Strings and moves it through an Android Parcel. The code
 * only stores, returns and parcels these values and never interprets them. writeToParcel and the
 * protected Parcel constructor, which CREATOR calls, process the fields in declaration order, and
 * that shared order is what maps each written value back to its field.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * Class: OrganizationAdviceSuggestionsComment
 * Desc: 接受建议评论
 **/
public class OrganizationAdviceSuggestionsComment extends BreezeModel {

    /**
     * All thirteen fields are Strings and travel through the Parcel in this declaration order,
     * with ID first and HDRID last.
     */
    private String ID;
    private String HDBT;
    private String SSHDID;
    private String SSXMID;
    private String HDMXNR;
    /**
     * HDTPID, HDFJID and HDSPID share their names with fields in OrganizationActivities and
     * OrganizationAdviceSuggestions, but nothing here links them to those classes.
     */
    private String HDTPID;
    private String HDFJID;
    private String HDSPID;
    private String CJRQ;
    private String CJRID;
    private String CJRIP;
    private String ZXHDNR;
    private String HDRID;

    /**
     * The getters and setters only read or assign; a null set here is kept and is parceled as
     * null.
     */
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

    @Override
    public int describeContents() {
        // Returns 0 because nothing written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen writes that must match the constructor's thirteen reads one for one; ZXHDNR and
        // HDRID come after CJRIP, at the end.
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

    public OrganizationAdviceSuggestionsComment() {
    }

    /**
     * Reads in the same order as writeToParcel. Changing either list alone would move one field's
     * value into another, for example CJRIP's value into CJRID.
     */
    protected OrganizationAdviceSuggestionsComment(Parcel in) {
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
     * The public static CREATOR that Android uses to rebuild the object; createFromParcel calls
     * the constructor above.
     */
    public static final Parcelable.Creator<OrganizationAdviceSuggestionsComment> CREATOR = new Parcelable.Creator<OrganizationAdviceSuggestionsComment>() {
        @Override
        public OrganizationAdviceSuggestionsComment createFromParcel(Parcel source) {
            return new OrganizationAdviceSuggestionsComment(source);
        }

        @Override
        public OrganizationAdviceSuggestionsComment[] newArray(int size) {
            return new OrganizationAdviceSuggestionsComment[size];
        }
    };
}

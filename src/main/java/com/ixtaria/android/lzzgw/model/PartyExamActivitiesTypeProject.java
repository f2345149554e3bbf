/*
 * Represents one project item under a type as nine String properties with getters and setters, and
 * serializes it through an Android Parcel. writeToParcel writes the nine values in declaration
 * order. The Parcel constructor, reached through CREATOR, reads them in that same order, ending
 * with XMFZ.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
* @ClassName PartyExamActivitiesTypeProject.java
* @Description 计划活动类型项目实体类
*/
public class PartyExamActivitiesTypeProject extends BreezeModel {
    /**
     * All properties are Strings, so XMPX and XMFZ hold text and are not parsed; any ordering or
     * arithmetic on them has to convert first.
     */
    private String ID;
    private String SSLXID;
    private String XMMC;
    private String XMPX;
    private String XMSM;
    private String CJRQ;
    private String CJRID;
    private String CJRIP;
    private String XMFZ;
    public String getID() {
        return ID;
    }

    /**
     * Setters store the value unchanged, null included.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSSLXID() {
        return SSLXID;
    }

    public void setSSLXID(String SSLXID) {
        this.SSLXID = SSLXID;
    }

    public String getXMMC() {
        return XMMC;
    }

    public void setXMMC(String XMMC) {
        this.XMMC = XMMC;
    }

    public String getXMPX() {
        return XMPX;
    }

    public void setXMPX(String XMPX) {
        this.XMPX = XMPX;
    }

    public String getXMSM() {
        return XMSM;
    }

    public void setXMSM(String XMSM) {
        this.XMSM = XMSM;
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

    public String getXMFZ() {
        return XMFZ;
    }

    public void setXMFZ(String XMFZ) {
        this.XMFZ = XMFZ;
    }

    @Override
    public int describeContents() {
        // Returns 0 since only Strings are parceled and none of them is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine writes in fixed order; XMFZ comes last, after CJRIP. A new property appended after
        // XMFZ must also be read after XMFZ in the Parcel constructor.
        dest.writeString(this.ID);
        dest.writeString(this.SSLXID);
        dest.writeString(this.XMMC);
        dest.writeString(this.XMPX);
        dest.writeString(this.XMSM);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRID);
        dest.writeString(this.CJRIP);
        dest.writeString(this.XMFZ);
    }

    public PartyExamActivitiesTypeProject() {
    }

    protected PartyExamActivitiesTypeProject(Parcel in) {
        // Mirrors the write order exactly. For example, if XMMC and XMPX were read in swapped
        // order, a parceled item would come back with each holding the other's text.
        this.ID = in.readString();
        this.SSLXID = in.readString();
        this.XMMC = in.readString();
        this.XMPX = in.readString();
        this.XMSM = in.readString();
        this.CJRQ = in.readString();
        this.CJRID = in.readString();
        this.CJRIP = in.readString();
        this.XMFZ = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling this type.
     */
    public static final Parcelable.Creator<PartyExamActivitiesTypeProject> CREATOR = new Parcelable.Creator<PartyExamActivitiesTypeProject>() {
        @Override
        public PartyExamActivitiesTypeProject createFromParcel(Parcel source) {
            return new PartyExamActivitiesTypeProject(source);
        }

        @Override
        public PartyExamActivitiesTypeProject[] newArray(int size) {
            // The returned array has size null elements for the Parcel code to fill.
            return new PartyExamActivitiesTypeProject[size];
        }
    };
}

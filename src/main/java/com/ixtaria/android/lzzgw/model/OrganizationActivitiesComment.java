/*
 * Carries one comment record as seven nullable Strings and moves it through an Android Parcel.
 * writeToParcel and the Parcel constructor, which CREATOR calls, handle the fields in the same
 * fixed order, and that order alone ties each written value to its field. Nothing is validated or
 * converted.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * Class: OrganizationActivitiesComment
 * Desc: 组织活动点评
 **/
public class OrganizationActivitiesComment extends BreezeModel {

    private String ID;  //唯一标识
    private String SSHDID; //所属活动ID
    /**
     * SSDYID is written third, between SSHDID and ZPNR, and read back in that same slot.
     */
    private String SSDYID;
    private String ZPNR;    //点评内容
    private String SJLX;  //数据类型
    private String CJRQ;  //创建日期
    private String CJRIP; //创建人IP

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSSHDID() {
        return SSHDID;
    }

    public void setSSHDID(String SSHDID) {
        this.SSHDID = SSHDID;
    }

    public String getSSDYID() {
        return SSDYID;
    }

    public void setSSDYID(String SSDYID) {
        this.SSDYID = SSDYID;
    }

    public String getZPNR() {
        return ZPNR;
    }

    public void setZPNR(String ZPNR) {
        this.ZPNR = ZPNR;
    }

    public String getSJLX() {
        return SJLX;
    }

    public void setSJLX(String SJLX) {
        this.SJLX = SJLX;
    }

    public String getCJRQ() {
        return CJRQ;
    }

    public void setCJRQ(String CJRQ) {
        this.CJRQ = CJRQ;
    }

    public String getCJRIP() {
        return CJRIP;
    }

    public void setCJRIP(String CJRIP) {
        this.CJRIP = CJRIP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven writes in declaration order; the constructor below must read them in exactly this
        // sequence.
        dest.writeString(this.ID);
        dest.writeString(this.SSHDID);
        dest.writeString(this.SSDYID);
        dest.writeString(this.ZPNR);
        dest.writeString(this.SJLX);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRIP);
    }

    public OrganizationActivitiesComment() {
    }

    /**
     * Mirrors writeToParcel, so adding a field means adding both a write and a read at the same
     * position.
     */
    protected OrganizationActivitiesComment(Parcel in) {
        this.ID = in.readString();
        this.SSHDID = in.readString();
        this.SSDYID = in.readString();
        this.ZPNR = in.readString();
        this.SJLX = in.readString();
        this.CJRQ = in.readString();
        this.CJRIP = in.readString();
    }

    /**
     * The required public static CREATOR; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<OrganizationActivitiesComment> CREATOR = new Parcelable.Creator<OrganizationActivitiesComment>() {
        @Override
        public OrganizationActivitiesComment createFromParcel(Parcel source) {
            return new OrganizationActivitiesComment(source);
        }

        @Override
        public OrganizationActivitiesComment[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new OrganizationActivitiesComment[size];
        }
    };
}

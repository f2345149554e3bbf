/*
 * Carries one activity type, made of its name and three flag fields, as seven Strings, and passes
 * it through an Android Parcel. writeToParcel and the protected Parcel constructor handle the same
 * seven fields in the same order, and CREATOR links the two when the framework rebuilds an object.
 * The flags stay as text, and no code here reads or interprets them.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * Class: OrganizationActivitiesType
 * Desc: 组织活动类型
 **/
public class OrganizationActivitiesType extends BreezeModel {

    private String ID; //唯一ID
    private String HDLXMC; //活动类型名称
    /**
     * The three flags below are Strings, not booleans; nothing in this class turns them into true
     * or false.
     */
    private String SFXYSH; //是否需要审核
    private String SFYXDZ; //是否允许点赞
    private String SFYXPL; //是否允许评论
    private String CJRQ; //创建日期
    private String CJRID; //创建人ID

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getHDLXMC() {
        return HDLXMC;
    }

    public void setHDLXMC(String HDLXMC) {
        this.HDLXMC = HDLXMC;
    }

    public String getSFXYSH() {
        return SFXYSH;
    }

    public void setSFXYSH(String SFXYSH) {
        this.SFXYSH = SFXYSH;
    }

    public String getSFYXDZ() {
        return SFYXDZ;
    }

    public void setSFYXDZ(String SFYXDZ) {
        this.SFYXDZ = SFYXDZ;
    }

    public String getSFYXPL() {
        return SFYXPL;
    }

    public void setSFYXPL(String SFYXPL) {
        this.SFYXPL = SFYXPL;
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

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay identical to the read order in the Parcel constructor.
        dest.writeString(this.ID);
        dest.writeString(this.HDLXMC);
        dest.writeString(this.SFXYSH);
        dest.writeString(this.SFYXDZ);
        dest.writeString(this.SFYXPL);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRID);
    }

    public OrganizationActivitiesType() {
    }

    /**
     * Rebuilds the fields in write order; a null String written for any field is read back as
     * null.
     */
    protected OrganizationActivitiesType(Parcel in) {
        this.ID = in.readString();
        this.HDLXMC = in.readString();
        this.SFXYSH = in.readString();
        this.SFYXDZ = in.readString();
        this.SFYXPL = in.readString();
        this.CJRQ = in.readString();
        this.CJRID = in.readString();
    }

    public static final Parcelable.Creator<OrganizationActivitiesType> CREATOR = new Parcelable.Creator<OrganizationActivitiesType>() {
        @Override
        public OrganizationActivitiesType createFromParcel(Parcel source) {
            return new OrganizationActivitiesType(source);
        }

        @Override
        public OrganizationActivitiesType[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new OrganizationActivitiesType[size];
        }
    };
}

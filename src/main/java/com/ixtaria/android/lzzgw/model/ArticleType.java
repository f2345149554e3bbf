/*
 * Stores fourteen string values and makes them transferable as an Android Parcel. No accessor
 * converts or checks a value, so fields such as Rank, TypeSort or EnableIPStart reach callers as
 * the exact text that was set, or null. Setters fill the fields, writeToParcel flattens them in
 * declaration order, and CREATOR rebuilds an instance through the protected Parcel constructor,
 * which reads them back in that order.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class ArticleType extends BreezeModel {
    private String ID;
    private String ParentID;
    private String Name;
    private String UniqueName;
    private String Rank;
    private String TypeSort;
    private String TypeID;
    private String ArcticleSort;
    private String IsTurnShow;
    private String IsNeedCheck;
    private String IsCanComment;
    /**
     * EnableIPStart and EnableIPEnd are held as two independent strings; nothing here checks that
     * both are set or that one comes before the other.
     */
    private String EnableIPStart;
    private String EnableIPEnd;
    private String IsShowInHeader;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUniqueName() {
        return UniqueName;
    }

    public void setUniqueName(String uniqueName) {
        UniqueName = uniqueName;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public String getTypeSort() {
        return TypeSort;
    }

    public void setTypeSort(String typeSort) {
        TypeSort = typeSort;
    }

    public String getTypeID() {
        return TypeID;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    public String getArcticleSort() {
        return ArcticleSort;
    }

    public void setArcticleSort(String arcticleSort) {
        ArcticleSort = arcticleSort;
    }

    public String getIsTurnShow() {
        return IsTurnShow;
    }

    public void setIsTurnShow(String isTurnShow) {
        IsTurnShow = isTurnShow;
    }

    public String getIsNeedCheck() {
        return IsNeedCheck;
    }

    public void setIsNeedCheck(String isNeedCheck) {
        IsNeedCheck = isNeedCheck;
    }

    public String getIsCanComment() {
        return IsCanComment;
    }

    public void setIsCanComment(String isCanComment) {
        IsCanComment = isCanComment;
    }

    public String getEnableIPStart() {
        return EnableIPStart;
    }

    public void setEnableIPStart(String enableIPStart) {
        EnableIPStart = enableIPStart;
    }

    public String getEnableIPEnd() {
        return EnableIPEnd;
    }

    public void setEnableIPEnd(String enableIPEnd) {
        EnableIPEnd = enableIPEnd;
    }

    public String getIsShowInHeader() {
        return IsShowInHeader;
    }

    public void setIsShowInHeader(String isShowInHeader) {
        IsShowInHeader = isShowInHeader;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Makes fourteen writes in declaration order with no field names, and flags is ignored.
        // The Parcel constructor's fourteen reads must match them position for position.
        dest.writeString(this.ID);
        dest.writeString(this.ParentID);
        dest.writeString(this.Name);
        dest.writeString(this.UniqueName);
        dest.writeString(this.Rank);
        dest.writeString(this.TypeSort);
        dest.writeString(this.TypeID);
        dest.writeString(this.ArcticleSort);
        dest.writeString(this.IsTurnShow);
        dest.writeString(this.IsNeedCheck);
        dest.writeString(this.IsCanComment);
        dest.writeString(this.EnableIPStart);
        dest.writeString(this.EnableIPEnd);
        dest.writeString(this.IsShowInHeader);
    }

    /**
     * Creates an instance with every field null, for code that fills it through setters.
     */
    public ArticleType() {
    }

    /**
     * Reads the strings back in write order. If IsNeedCheck and IsCanComment were read in swapped
     * order, each would receive the other's value and no error would be raised.
     */
    protected ArticleType(Parcel in) {
        this.ID = in.readString();
        this.ParentID = in.readString();
        this.Name = in.readString();
        this.UniqueName = in.readString();
        this.Rank = in.readString();
        this.TypeSort = in.readString();
        this.TypeID = in.readString();
        this.ArcticleSort = in.readString();
        this.IsTurnShow = in.readString();
        this.IsNeedCheck = in.readString();
        this.IsCanComment = in.readString();
        this.EnableIPStart = in.readString();
        this.EnableIPEnd = in.readString();
        // IsShowInHeader is the final read, matching the final write. Stopping earlier would leave
        // its bytes unread and misplace anything read next from the same Parcel.
        this.IsShowInHeader = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<ArticleType> CREATOR = new Parcelable.Creator<ArticleType>() {
        @Override
        public ArticleType createFromParcel(Parcel source) {
            return new ArticleType(source);
        }

        @Override
        public ArticleType[] newArray(int size) {
            return new ArticleType[size];
        }
    };
}

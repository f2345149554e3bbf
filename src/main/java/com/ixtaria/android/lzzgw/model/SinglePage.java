/*
 * Holds one content page record, with title, body, media paths, display flags and host addresses,
 * as twenty-two nullable strings that travel through Android parcels. The no-argument constructor
 * plus setters build it in code, while CREATOR and the protected constructor rebuild it from a
 * parcel. writeToParcel and that constructor share a strict positional order. Numeric or
 * boolean-looking fields such as Hits, Sort, IsTop and AddTime are kept as raw text and never
 * converted, so callers must parse them and handle null or non-numeric values themselves.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class SinglePage extends BreezeModel {

    /**
     * ID is the first value in the parcel layout; the remaining fields follow in declaration
     * order.
     */
    private String ID;
    private String ParentID;
    private String GroupID;
    private String AuthorID;
    private String Title;
    private String KeyWord;
    private String Source;
    private String Content;
    private String PicPath;
    private String VedioPath;
    private String AttrIDs;
    private String AddTime;
    /**
     * Hits is stored as text, so any counting or comparison needs a parse by the caller, which may
     * meet null.
     */
    private String Hits;
    private String LinkUrl;
    private String IsVisible;
    private String IsTurnShow;
    private String IsTop;
    private String IsSite;
    /**
     * Sort is also text, so sorting on it directly compares characters: "10" orders before "9"
     * unless the caller parses it first.
     */
    private String Sort;
    private String Remark;
    private String CreateHostAddress;
    private String ModifyHostAddress;

    public String getID() {
        return ID;
    }

    /**
     * Only this setter needs this., because its parameter has the same name as the field; the
     * others take lower-case parameters.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public void setAuthorID(String authorID) {
        AuthorID = authorID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String picPath) {
        PicPath = picPath;
    }

    public String getVedioPath() {
        return VedioPath;
    }

    public void setVedioPath(String vedioPath) {
        VedioPath = vedioPath;
    }

    public String getAttrIDs() {
        return AttrIDs;
    }

    public void setAttrIDs(String attrIDs) {
        AttrIDs = attrIDs;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getHits() {
        return Hits;
    }

    public void setHits(String hits) {
        Hits = hits;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public String getIsVisible() {
        return IsVisible;
    }

    public void setIsVisible(String isVisible) {
        IsVisible = isVisible;
    }

    public String getIsTurnShow() {
        return IsTurnShow;
    }

    public void setIsTurnShow(String isTurnShow) {
        IsTurnShow = isTurnShow;
    }

    public String getIsTop() {
        return IsTop;
    }

    public void setIsTop(String isTop) {
        IsTop = isTop;
    }

    public String getIsSite() {
        return IsSite;
    }

    public void setIsSite(String isSite) {
        IsSite = isSite;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreateHostAddress() {
        return CreateHostAddress;
    }

    public void setCreateHostAddress(String createHostAddress) {
        CreateHostAddress = createHostAddress;
    }

    public String getModifyHostAddress() {
        return ModifyHostAddress;
    }

    public void setModifyHostAddress(String modifyHostAddress) {
        ModifyHostAddress = modifyHostAddress;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all twenty-two fields in declaration order, nulls included. Every field is a
        // String, so a misordering is not caught at compile time: swapping PicPath and VedioPath
        // here would hand a picture path to the video field on the receiving side. Content can be
        // long, and all of it is copied into the parcel.
        dest.writeString(this.ID);
        dest.writeString(this.ParentID);
        dest.writeString(this.GroupID);
        dest.writeString(this.AuthorID);
        dest.writeString(this.Title);
        dest.writeString(this.KeyWord);
        dest.writeString(this.Source);
        dest.writeString(this.Content);
        dest.writeString(this.PicPath);
        dest.writeString(this.VedioPath);
        dest.writeString(this.AttrIDs);
        dest.writeString(this.AddTime);
        dest.writeString(this.Hits);
        dest.writeString(this.LinkUrl);
        dest.writeString(this.IsVisible);
        dest.writeString(this.IsTurnShow);
        dest.writeString(this.IsTop);
        dest.writeString(this.IsSite);
        dest.writeString(this.Sort);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateHostAddress);
        dest.writeString(this.ModifyHostAddress);
    }

    /**
     * Leaves every field null until setters run.
     */
    public SinglePage() {
    }

    protected SinglePage(Parcel in) {
        // Makes one readString call per field in writeToParcel's order. Both methods must cover
        // the same twenty-two fields at the same positions, or everything after the first mismatch
        // is shifted.
        this.ID = in.readString();
        this.ParentID = in.readString();
        this.GroupID = in.readString();
        this.AuthorID = in.readString();
        this.Title = in.readString();
        this.KeyWord = in.readString();
        this.Source = in.readString();
        this.Content = in.readString();
        this.PicPath = in.readString();
        this.VedioPath = in.readString();
        this.AttrIDs = in.readString();
        this.AddTime = in.readString();
        this.Hits = in.readString();
        this.LinkUrl = in.readString();
        this.IsVisible = in.readString();
        this.IsTurnShow = in.readString();
        this.IsTop = in.readString();
        this.IsSite = in.readString();
        this.Sort = in.readString();
        this.Remark = in.readString();
        this.CreateHostAddress = in.readString();
        this.ModifyHostAddress = in.readString();
    }

    /**
     * Android finds this creator by the exact name CREATOR when unparceling, so it must keep that
     * name and stay public and static.
     */
    public static final Parcelable.Creator<SinglePage> CREATOR = new Parcelable.Creator<SinglePage>() {
        @Override
        public SinglePage createFromParcel(Parcel source) {
            return new SinglePage(source);
        }

        @Override
        public SinglePage[] newArray(int size) {
            // Returns an array of the requested length in which every slot is null.
            return new SinglePage[size];
        }
    };
}

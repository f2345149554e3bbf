/*
 * Carries twenty-seven string values for one record and makes them transferable as an Android
 * Parcel. Accessors read and write the fields directly with no conversion, so any parsing of
 * numbers or flags is left to callers. writeToParcel and the protected Parcel constructor form a
 * pair that must list the fields in one shared order. CREATOR is the entry point the platform uses
 * to rebuild an instance from that Parcel.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class Article extends BreezeModel {
    /**
     * All twenty-seven fields are String and start null; no accessor trims, converts or checks
     * what it stores, so an empty string and null stay distinct.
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
    private String Hits;
    private String LinkUrl;
    private String IsVisible;
    private String IsTurnShow;
    private String IsTop;
    private String IsPassCheck;
    private String Sort;
    private String Remark;
    private String CreateHostAddress;
    private String ModifyHostAddress;
    private String DQSHLCID;
    private String CurrentCheckTypeName;
    /**
     * The last three fields are declared as RelativeThuPath, RelativePath, XM. That declaration
     * order, not the order of the accessors below, is the order used in the Parcel.
     */
    private String RelativeThuPath;
    private String RelativePath;
    private String XM;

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

    public String getIsPassCheck() {
        return IsPassCheck;
    }

    public void setIsPassCheck(String isPassCheck) {
        IsPassCheck = isPassCheck;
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

    public String getDQSHLCID() {
        return DQSHLCID;
    }

    public void setDQSHLCID(String DQSHLCID) {
        this.DQSHLCID = DQSHLCID;
    }

    public String getCurrentCheckTypeName() {
        return CurrentCheckTypeName;
    }

    public void setCurrentCheckTypeName(String currentCheckTypeName) {
        CurrentCheckTypeName = currentCheckTypeName;
    }

    public String getRelativeThuPath() {
        return RelativeThuPath;
    }

    public void setRelativeThuPath(String relativeThuPath) {
        RelativeThuPath = relativeThuPath;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getRelativePath() {
        return RelativePath;
    }

    public void setRelativePath(String relativePath) {
        RelativePath = relativePath;
    }

    @Override
    public int describeContents() {
        // Returns 0 because every value written is a plain string, so no file descriptor travels
        // in this Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the twenty-seven fields one after another with no names or count, so the reader
        // relies only on position; flags is not consulted.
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
        dest.writeString(this.IsPassCheck);
        dest.writeString(this.Sort);
        dest.writeString(this.Remark);
        dest.writeString(this.CreateHostAddress);
        dest.writeString(this.ModifyHostAddress);
        // Adding a field means adding its write here and its read at the same position in the
        // Parcel constructor. Inserting it in the middle of only one of the two lists would shift
        // every later value into the wrong field.
        dest.writeString(this.DQSHLCID);
        dest.writeString(this.CurrentCheckTypeName);
        dest.writeString(this.RelativeThuPath);
        dest.writeString(this.RelativePath);
        dest.writeString(this.XM);
    }

    /**
     * Creates an empty instance with all fields null; callers then populate it through the
     * setters.
     */
    public Article() {
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading each string in exactly
     * the write order. For example, reading Title and KeyWord in swapped order would put the
     * keyword text into the title on the receiving side.
     */
    protected Article(Parcel in) {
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
        this.IsPassCheck = in.readString();
        this.Sort = in.readString();
        this.Remark = in.readString();
        this.CreateHostAddress = in.readString();
        this.ModifyHostAddress = in.readString();
        this.DQSHLCID = in.readString();
        this.CurrentCheckTypeName = in.readString();
        this.RelativeThuPath = in.readString();
        this.RelativePath = in.readString();
        // XM is read last because it is written last. Every value must be consumed so that the
        // next object read from a shared Parcel starts at the right place.
        this.XM = in.readString();
    }

    /**
     * Android requires this public static field to be named CREATOR. createFromParcel delegates to
     * the protected constructor, so the read order lives in one place.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            // Returns a new array of the requested length with every slot null; a size of 0 gives
            // an empty array.
            return new Article[size];
        }
    };
}

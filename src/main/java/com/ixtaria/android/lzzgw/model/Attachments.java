/*
 * Holds seven string values, among them two relative paths, a display name, an extension and a
 * size, and passes them as an Android Parcel. Setters fill the fields, writeToParcel writes them
 * in declaration order, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in the same order.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

public class Attachments extends BreezeModel {
    private String ID;
    private String RelativePath;
    private String RelativeThuPath;
    private String ShowName;
    private String ExtName;
    /**
     * Size is kept as text, so any arithmetic on it requires the caller to parse it and handle
     * null or non-numeric values.
     */
    private String Size;
    private String AddTime;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRelativePath() {
        return RelativePath;
    }

    public void setRelativePath(String relativePath) {
        RelativePath = relativePath;
    }

    public String getRelativeThuPath() {
        return RelativeThuPath;
    }

    public void setRelativeThuPath(String relativeThuPath) {
        RelativeThuPath = relativeThuPath;
    }

    public String getShowName() {
        return ShowName;
    }

    public void setShowName(String showName) {
        ShowName = showName;
    }

    public String getExtName() {
        return ExtName;
    }

    public void setExtName(String extName) {
        ExtName = extName;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    /**
     * The AddTime field is exposed through accessors spelled getAddtime and setAddtime, so
     * JavaBeans-style introspection by accessor name sees a property called addtime.
     */
    public String getAddtime() {
        return AddTime;
    }

    public void setAddtime(String addtime) {
        AddTime = addtime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must equal the read order in the Parcel constructor, since only
        // positions identify values; AddTime goes last in both.
        dest.writeString(this.ID);
        dest.writeString(this.RelativePath);
        dest.writeString(this.RelativeThuPath);
        dest.writeString(this.ShowName);
        dest.writeString(this.ExtName);
        dest.writeString(this.Size);
        dest.writeString(this.AddTime);
    }

    public Attachments() {
    }

    protected Attachments(Parcel in) {
        this.ID = in.readString();
        this.RelativePath = in.readString();
        this.RelativeThuPath = in.readString();
        this.ShowName = in.readString();
        this.ExtName = in.readString();
        this.Size = in.readString();
        this.AddTime = in.readString();
    }

    public static final Parcelable.Creator<Attachments> CREATOR = new Parcelable.Creator<Attachments>() {
        @Override
        public Attachments createFromParcel(Parcel source) {
            return new Attachments(source);
        }

        @Override
        public Attachments[] newArray(int size) {
            // Returns an array of the given length that holds only nulls.
            return new Attachments[size];
        }
    };
}

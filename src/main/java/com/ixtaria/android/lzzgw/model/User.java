/*
 * Holds one person record as string fields and carries it between Android components through a
 * Parcel. Callers either build it with the no-argument constructor and setters, or rebuild it
 * through CREATOR, which calls the protected Parcel constructor. writeToParcel and that
 * constructor share one fixed field order, from ID through BZXX. A value written at one position
 * is read back at the same position, so the two lists must always be changed together. Getters and
 * setters pass values through unchanged, with no parsing, trimming or checks.
 */
package com.ixtaria.android.lzzgw.model;

import android.os.Parcel;
import android.os.Parcelable;

import me.taldano.breeze.library.base.BreezeModel;

/**
 * Every field is a String, including the ones that hold flags, dates and states. A caller that
 * needs a boolean, date or number must convert the text itself and handle null.
 */
public class User extends BreezeModel {

    private String XZZWMC;
    /**
     * Null until set. A null value survives a parcel round trip as null, because
     * Parcel.writeString accepts null and readString returns it.
     */
    private String ID;            //ID
    private String XM;            //姓名
    private String XB;            //性别
    private String SFZHM;         //身份证号码
    private String SJHM;          //手机号码
    private String GHHM;          //固话号码
    private String QQHM;          //QQ号码
    private String YXHM;          //邮箱号码
    private String DLMC;          //登录名称
    private String DLMM;          //登录密码
    private String XTJSID;        //系统角色ID
    private String SSBMID;        //所属部门ID
    private String SSDZZID;       //所属党支部ID
    private String SSGHID;        //所属工会ID
    private String SSFLID;        //所属妇联ID
    private String SSGQTID;       //所属共青团ID
    private String SSXQGWID;      //所属小区工委ID
    /**
     * This flag and the other flag fields, through SFGRZH, are plain text. Nothing here limits
     * them to a fixed set of values, so comparisons must use the exact strings the data source
     * sends, and null means the value was never set.
     */
    private String SCDZZSJKJ;     //是否党支部书记兼纪
    private String SCGHSJKJ;      //是否工会主席兼纪
    private String SCFLSJKJ;      //是否妇联主席兼纪
    private String SCGQTSJKJ;     //是否共青团主席兼纪
    private String SFGRZH;        //是否个人账户
    private String DNZWMC;        //党内职务类别
    /**
     * Dates are kept as the text received and are never parsed here. Their format is whatever the
     * setter or the parcel supplied.
     */
    private String CJRQ;          //创建时间
    private String CJRID;         //创建人ID
    private String RYZT;          //人员状态
    private String LZRQ;          //离职日期
    private String BZXX;          //备注信息

    public String getID() {
        return ID;
    }

    /**
     * Setters store the given reference as is, including null or an empty string. There is no
     * validation in any setter of this class.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getXB() {
        return XB;
    }

    public void setXB(String XB) {
        this.XB = XB;
    }

    public String getSFZHM() {
        return SFZHM;
    }

    public void setSFZHM(String SFZHM) {
        this.SFZHM = SFZHM;
    }

    public String getSJHM() {
        return SJHM;
    }

    public void setSJHM(String SJHM) {
        this.SJHM = SJHM;
    }

    public String getGHHM() {
        return GHHM;
    }

    public void setGHHM(String GHHM) {
        this.GHHM = GHHM;
    }

    public String getQQHM() {
        return QQHM;
    }

    public void setQQHM(String QQHM) {
        this.QQHM = QQHM;
    }

    public String getYXHM() {
        return YXHM;
    }

    public void setYXHM(String YXHM) {
        this.YXHM = YXHM;
    }

    public String getDLMC() {
        return DLMC;
    }

    public void setDLMC(String DLMC) {
        this.DLMC = DLMC;
    }

    public String getDLMM() {
        return DLMM;
    }

    public void setDLMM(String DLMM) {
        this.DLMM = DLMM;
    }

    public String getXTJSID() {
        return XTJSID;
    }

    public void setXTJSID(String XTJSID) {
        this.XTJSID = XTJSID;
    }

    public String getSSBMID() {
        return SSBMID;
    }

    public void setSSBMID(String SSBMID) {
        this.SSBMID = SSBMID;
    }

    public String getSSDZZID() {
        return SSDZZID;
    }

    public void setSSDZZID(String SSDZZID) {
        this.SSDZZID = SSDZZID;
    }

    public String getSSGHID() {
        return SSGHID;
    }

    public void setSSGHID(String SSGHID) {
        this.SSGHID = SSGHID;
    }

    public String getSSFLID() {
        return SSFLID;
    }

    public void setSSFLID(String SSFLID) {
        this.SSFLID = SSFLID;
    }

    public String getSSGQTID() {
        return SSGQTID;
    }

    public void setSSGQTID(String SSGQTID) {
        this.SSGQTID = SSGQTID;
    }

    public String getSSXQGWID() {
        return SSXQGWID;
    }

    public void setSSXQGWID(String SSXQGWID) {
        this.SSXQGWID = SSXQGWID;
    }

    public String getSCDZZSJKJ() {
        return SCDZZSJKJ;
    }

    public void setSCDZZSJKJ(String SCDZZSJKJ) {
        this.SCDZZSJKJ = SCDZZSJKJ;
    }

    public String getSCGHSJKJ() {
        return SCGHSJKJ;
    }

    public void setSCGHSJKJ(String SCGHSJKJ) {
        this.SCGHSJKJ = SCGHSJKJ;
    }

    public String getSCFLSJKJ() {
        return SCFLSJKJ;
    }

    public void setSCFLSJKJ(String SCFLSJKJ) {
        this.SCFLSJKJ = SCFLSJKJ;
    }

    public String getSCGQTSJKJ() {
        return SCGQTSJKJ;
    }

    public void setSCGQTSJKJ(String SCGQTSJKJ) {
        this.SCGQTSJKJ = SCGQTSJKJ;
    }

    public String getSFGRZH() {
        return SFGRZH;
    }

    public void setSFGRZH(String SFGRZH) {
        this.SFGRZH = SFGRZH;
    }

    public String getDNZWMC() {
        return DNZWMC;
    }

    public void setDNZWMC(String DNZWMC) {
        this.DNZWMC = DNZWMC;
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

    public String getRYZT() {
        return RYZT;
    }

    public void setRYZT(String RYZT) {
        this.RYZT = RYZT;
    }

    public String getLZRQ() {
        return LZRQ;
    }

    public void setLZRQ(String LZRQ) {
        this.LZRQ = LZRQ;
    }

    public String getBZXX() {
        return BZXX;
    }

    public void setBZXX(String BZXX) {
        this.BZXX = BZXX;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.XM);
        dest.writeString(this.XB);
        dest.writeString(this.SFZHM);
        dest.writeString(this.SJHM);
        dest.writeString(this.GHHM);
        dest.writeString(this.QQHM);
        dest.writeString(this.YXHM);
        dest.writeString(this.DLMC);
        dest.writeString(this.DLMM);
        dest.writeString(this.XTJSID);
        dest.writeString(this.SSBMID);
        dest.writeString(this.SSDZZID);
        dest.writeString(this.SSGHID);
        dest.writeString(this.SSFLID);
        dest.writeString(this.SSGQTID);
        dest.writeString(this.SSXQGWID);
        dest.writeString(this.SCDZZSJKJ);
        dest.writeString(this.SCGHSJKJ);
        dest.writeString(this.SCFLSJKJ);
        dest.writeString(this.SCGQTSJKJ);
        dest.writeString(this.SFGRZH);
        dest.writeString(this.DNZWMC);
        dest.writeString(this.CJRQ);
        dest.writeString(this.CJRID);
        dest.writeString(this.RYZT);
        dest.writeString(this.LZRQ);
        dest.writeString(this.BZXX);
    }

    /**
     * Leaves every field null; values are then supplied through the setters.
     */
    public User() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. Reading out of step shifts
     * values silently instead of failing. For example, if XM were read before ID, an object with
     * ID "7" and XM "x" would come back with ID "x" and XM "7". A field added to one list must be
     * added at the same position in the other.
     */
    protected User(Parcel in) {
        this.ID = in.readString();
        this.XM = in.readString();
        this.XB = in.readString();
        this.SFZHM = in.readString();
        this.SJHM = in.readString();
        this.GHHM = in.readString();
        this.QQHM = in.readString();
        this.YXHM = in.readString();
        this.DLMC = in.readString();
        this.DLMM = in.readString();
        this.XTJSID = in.readString();
        this.SSBMID = in.readString();
        this.SSDZZID = in.readString();
        this.SSGHID = in.readString();
        this.SSFLID = in.readString();
        this.SSGQTID = in.readString();
        this.SSXQGWID = in.readString();
        this.SCDZZSJKJ = in.readString();
        this.SCGHSJKJ = in.readString();
        this.SCFLSJKJ = in.readString();
        this.SCGQTSJKJ = in.readString();
        this.SFGRZH = in.readString();
        this.DNZWMC = in.readString();
        this.CJRQ = in.readString();
        this.CJRID = in.readString();
        this.RYZT = in.readString();
        this.LZRQ = in.readString();
        this.BZXX = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels a User.
     * createFromParcel hands the parcel to the protected constructor. newArray returns a typed
     * array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}

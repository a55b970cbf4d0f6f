/*
 * Data holder for one tea-processing setup: an id, a name, a type, six string fields for each of
 * the tq, hg and sqlt stages, a status string and a display expansion flag. Gson fills the
 * snake_case fields from the camelCase JSON keys named in @SerializedName. Instances cross
 * components as a Parcel written by writeToParcel and rebuilt in the same order through CREATOR,
 * and clone gives a field-by-field copy. The status string can also be read and set as a boolean,
 * where "0" stands for true.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WisdomTeaModel implements Parcelable, Cloneable {

    @SerializedName("wisdomId")
    private String wisdom_id;                   // 主键
    @SerializedName("wisdomName")
    private String wisdom_name;                 // 云端物模型名称
    @SerializedName("wisdomType")
    private String wisdom_type;                 // 包含晴天(tq),毛茶(hg),揉捻上料(sqlt)
    @SerializedName("wisdomTqTeaWeight")
    private String wisdom_tq_tea_weight;        // 晴天茶叶重量
    @SerializedName("wisdomTqTmpTop")
    private String wisdom_tq_tmp_top;           // 晴天烘干机顶部的阈值
    @SerializedName("wisdomTqTmpBottom")
    private String wisdom_tq_tmp_bottom;        // 晴天烘干机底部的阈值
    private String wisdom_tq_current_tmp;       // 晴天烘干当前温度
    private String wisdom_tq_remaining_time;    // 晴天烘干当前剩余时间
    @SerializedName("wisdomTqTime")
    private String wisdom_tq_time;              // 晴天设置的时间

    @SerializedName("wisdomHgTeaWeight")
    private String wisdom_hg_tea_weight;        // 毛茶茶叶重量
    @SerializedName("wisdomHgTmpTop")
    private String wisdom_hg_tmp_top;           // 毛茶设置的温度顶部阈值
    @SerializedName("wisdomHgTmpBottom")
    private String wisdom_hg_tmp_bottom;        // 毛茶烘干机底部的阈值
    private String wisdom_hg_current_tmp;       // 毛茶烘干当前温度
    private String wisdom_hg_remaining_time;    // 毛茶烘干当前剩余时间
    @SerializedName("wisdomHgTime")
    private String wisdom_hg_time;              // 毛茶设置的时间

    @SerializedName("wisdomSqltTeaWeight")
    private String wisdom_sqlt_tea_weight;      // 揉捻上料茶叶重量
    @SerializedName("wisdomSqltTmpTop")
    private String wisdom_sqlt_tmp_top;         // 揉捻上料设置的温度顶部阈值
    @SerializedName("wisdomSqltTmpBottom")
    private String wisdom_sqlt_tmp_bottom;      // 揉捻上料烘干机底部的阈值
    private String wisdom_sqlt_current_tmp;     // 揉捻上料烘干当前温度
    private String wisdom_sqlt_remaining_time;  // 揉捻上料烘干当前剩余时间
    @SerializedName("wisdomSqltTime")
    private String wisdom_sqlt_time;            // 揉捻上料设置的时间

    /**
     * Filled from the JSON key status, and also read and written through the boolean overloads at
     * the end of the class, as "0" for true and "1" for false.
     */
    @SerializedName("status")
    private String wisdom_use_status;           // 判断是否打开项目
    
    /**
     * Parcelled as a single byte after all the strings.
     */
    private boolean isExpand;                   // 是否展开标记

    /**
     * Looked up by the exact name CREATOR during unparcelling, so the name and modifiers must
     * stay.
     */
    public static final Creator<WisdomTeaModel> CREATOR = new Creator<WisdomTeaModel>() {
        @Override
        public WisdomTeaModel createFromParcel(Parcel source) {
            return new WisdomTeaModel(source);
        }

        @Override
        public WisdomTeaModel[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new WisdomTeaModel[size];
        }
    };

    /**
     * Leaves every string null and isExpand false until the setters or Gson fill them.
     */
    public WisdomTeaModel() {
    }
    
    /**
     * Reads twenty-two strings and then one byte, matching writeToParcel exactly; any nonzero byte
     * decodes as true. Changing the order in one method only shifts later values: swapping the tq
     * top and bottom writes, for example, would swap those two thresholds on the receiving side.
     */
    protected WisdomTeaModel(Parcel in) {
        wisdom_id = in.readString();
        wisdom_name = in.readString();
        wisdom_type = in.readString();
        wisdom_tq_tea_weight = in.readString();
        wisdom_tq_tmp_top = in.readString();
        wisdom_tq_tmp_bottom = in.readString();
        wisdom_tq_current_tmp = in.readString();
        wisdom_tq_remaining_time = in.readString();
        wisdom_tq_time = in.readString();
        wisdom_hg_tea_weight = in.readString();
        wisdom_hg_tmp_top = in.readString();
        wisdom_hg_tmp_bottom = in.readString();
        wisdom_hg_current_tmp = in.readString();
        wisdom_hg_remaining_time = in.readString();
        wisdom_hg_time = in.readString();
        wisdom_sqlt_tea_weight = in.readString();
        wisdom_sqlt_tmp_top = in.readString();
        wisdom_sqlt_tmp_bottom = in.readString();
        wisdom_sqlt_current_tmp = in.readString();
        wisdom_sqlt_remaining_time = in.readString();
        wisdom_sqlt_time = in.readString();
        wisdom_use_status = in.readString();
        isExpand = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero: only strings and a byte are written, so no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order is id, name and type, then for tq, hg and sqlt in turn: weight, top,
        // bottom, current, remaining and set time, then status, then the expand byte.
        dest.writeString(this.wisdom_id);
        dest.writeString(this.wisdom_name);
        dest.writeString(this.wisdom_type);
        dest.writeString(this.wisdom_tq_tea_weight);
        dest.writeString(this.wisdom_tq_tmp_top);
        dest.writeString(this.wisdom_tq_tmp_bottom);
        dest.writeString(this.wisdom_tq_current_tmp);
        dest.writeString(this.wisdom_tq_remaining_time);
        dest.writeString(this.wisdom_tq_time);
        dest.writeString(this.wisdom_hg_tea_weight);
        dest.writeString(this.wisdom_hg_tmp_top);
        dest.writeString(this.wisdom_hg_tmp_bottom);
        dest.writeString(this.wisdom_hg_current_tmp);
        dest.writeString(this.wisdom_hg_remaining_time);
        dest.writeString(this.wisdom_hg_time);
        dest.writeString(this.wisdom_sqlt_tea_weight);
        dest.writeString(this.wisdom_sqlt_tmp_top);
        dest.writeString(this.wisdom_sqlt_tmp_bottom);
        dest.writeString(this.wisdom_sqlt_current_tmp);
        dest.writeString(this.wisdom_sqlt_remaining_time);
        dest.writeString(this.wisdom_sqlt_time);
        dest.writeString(this.wisdom_use_status);
        // Encodes true as 1 and false as 0, undone by the != 0 test on read.
        dest.writeByte((byte) (isExpand ? 1 : 0));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field as it stands. All fields are Strings or a boolean, and
        // Strings are immutable, so setters on the copy leave the original unchanged. The class
        // implements Cloneable, so super.clone does not throw here. Callers must cast the returned
        // Object to WisdomTeaModel.
        return super.clone();
    }

    public String getWisdom_id() {
        return wisdom_id;
    }

    public void setWisdom_id(String wisdom_id) {
        this.wisdom_id = wisdom_id;
    }

    public String getWisdom_name() {
        return wisdom_name;
    }

    public void setWisdom_name(String wisdom_name) {
        this.wisdom_name = wisdom_name;
    }

    public String getWisdom_type() {
        return wisdom_type;
    }

    public void setWisdom_type(String wisdom_type) {
        this.wisdom_type = wisdom_type;
    }

    public String getWisdom_tq_tea_weight() {
        return wisdom_tq_tea_weight;
    }

    public void setWisdom_tq_tea_weight(String wisdom_tq_tea_weight) {
        this.wisdom_tq_tea_weight = wisdom_tq_tea_weight;
    }

    public String getWisdom_tq_tmp_top() {
        return wisdom_tq_tmp_top;
    }

    public void setWisdom_tq_tmp_top(String wisdom_tq_tmp_top) {
        this.wisdom_tq_tmp_top = wisdom_tq_tmp_top;
    }

    public String getWisdom_tq_tmp_bottom() {
        return wisdom_tq_tmp_bottom;
    }

    public void setWisdom_tq_tmp_bottom(String wisdom_tq_tmp_bottom) {
        this.wisdom_tq_tmp_bottom = wisdom_tq_tmp_bottom;
    }

    public String getWisdom_tq_current_tmp() {
        return wisdom_tq_current_tmp;
    }

    public void setWisdom_tq_current_tmp(String wisdom_tq_current_tmp) {
        this.wisdom_tq_current_tmp = wisdom_tq_current_tmp;
    }

    public String getWisdom_tq_time() {
        return wisdom_tq_time;
    }

    public void setWisdom_tq_time(String wisdom_tq_time) {
        this.wisdom_tq_time = wisdom_tq_time;
    }

    public String getWisdom_hg_tea_weight() {
        return wisdom_hg_tea_weight;
    }

    public void setWisdom_hg_tea_weight(String wisdom_hg_tea_weight) {
        this.wisdom_hg_tea_weight = wisdom_hg_tea_weight;
    }

    public String getWisdom_hg_tmp_top() {
        return wisdom_hg_tmp_top;
    }

    public void setWisdom_hg_tmp_top(String wisdom_hg_tmp_top) {
        this.wisdom_hg_tmp_top = wisdom_hg_tmp_top;
    }

    public String getWisdom_hg_tmp_bottom() {
        return wisdom_hg_tmp_bottom;
    }

    public void setWisdom_hg_tmp_bottom(String wisdom_hg_tmp_bottom) {
        this.wisdom_hg_tmp_bottom = wisdom_hg_tmp_bottom;
    }

    public String getWisdom_hg_current_tmp() {
        return wisdom_hg_current_tmp;
    }

    public void setWisdom_hg_current_tmp(String wisdom_hg_current_tmp) {
        this.wisdom_hg_current_tmp = wisdom_hg_current_tmp;
    }

    public String getWisdom_hg_time() {
        return wisdom_hg_time;
    }

    public void setWisdom_hg_time(String wisdom_hg_time) {
        this.wisdom_hg_time = wisdom_hg_time;
    }

    public String getWisdom_sqlt_tea_weight() {
        return wisdom_sqlt_tea_weight;
    }

    public void setWisdom_sqlt_tea_weight(String wisdom_sqlt_tea_weight) {
        this.wisdom_sqlt_tea_weight = wisdom_sqlt_tea_weight;
    }

    public String getWisdom_sqlt_tmp_top() {
        return wisdom_sqlt_tmp_top;
    }

    public void setWisdom_sqlt_tmp_top(String wisdom_sqlt_tmp_top) {
        this.wisdom_sqlt_tmp_top = wisdom_sqlt_tmp_top;
    }

    public String getWisdom_sqlt_tmp_bottom() {
        return wisdom_sqlt_tmp_bottom;
    }

    public void setWisdom_sqlt_tmp_bottom(String wisdom_sqlt_tmp_bottom) {
        this.wisdom_sqlt_tmp_bottom = wisdom_sqlt_tmp_bottom;
    }

    public String getWisdom_sqlt_current_tmp() {
        return wisdom_sqlt_current_tmp;
    }

    public void setWisdom_sqlt_current_tmp(String wisdom_sqlt_current_tmp) {
        this.wisdom_sqlt_current_tmp = wisdom_sqlt_current_tmp;
    }

    public String getWisdom_sqlt_time() {
        return wisdom_sqlt_time;
    }

    public void setWisdom_sqlt_time(String wisdom_sqlt_time) {
        this.wisdom_sqlt_time = wisdom_sqlt_time;
    }

    public String getWisdom_use_status() {
        return wisdom_use_status;
    }

    public void setWisdom_use_status(String wisdom_use_status) {
        this.wisdom_use_status = wisdom_use_status;
    }

    public String getWisdom_tq_remaining_time() {
        return wisdom_tq_remaining_time;
    }

    public void setWisdom_tq_remaining_time(String wisdom_tq_remaining_time) {
        this.wisdom_tq_remaining_time = wisdom_tq_remaining_time;
    }

    public String getWisdom_hg_remaining_time() {
        return wisdom_hg_remaining_time;
    }

    public void setWisdom_hg_remaining_time(String wisdom_hg_remaining_time) {
        this.wisdom_hg_remaining_time = wisdom_hg_remaining_time;
    }

    public String getWisdom_sqlt_remaining_time() {
        return wisdom_sqlt_remaining_time;
    }

    public void setWisdom_sqlt_remaining_time(String wisdom_sqlt_remaining_time) {
        this.wisdom_sqlt_remaining_time = wisdom_sqlt_remaining_time;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Overloads the String setter: true stores "0" and false stores "1".
     * setWisdom_use_status(true) and setWisdom_use_status("0") leave the same state.
     */
    public void setWisdom_use_status(boolean wisdom_use_status) {
        this.wisdom_use_status = wisdom_use_status ? "0" : "1";
    }

    public boolean isWisdom_use_status() {
        // Returns true only when the status is exactly "0"; "1", null, an empty string or any
        // other text gives false. TextUtils.equals tolerates null, so a record never given a
        // status reads false. Round trip: setWisdom_use_status(true) stores "0", which this
        // returns as true.
        return TextUtils.equals("0", wisdom_use_status);
    }
}

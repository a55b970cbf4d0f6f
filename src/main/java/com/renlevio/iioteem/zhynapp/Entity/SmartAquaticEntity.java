/*
 * Holds thirty-six string values, from id and title through condId and status, and moves them
 * between Android components as a Parcelable. writeToParcel flattens the fields into a Parcel in a
 * fixed order, and CREATOR rebuilds an object by handing that Parcel to the protected constructor,
 * which reads them back in the same order. Between those two points the getters and setters read
 * and replace single fields without any checks, and toString renders every field for logging. A
 * Parcel stores values by position only, so the write sequence and the read sequence form one
 * contract that must change together.
 */
package com.renlevio.iioteem.zhynapp.Entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartAquaticEntity implements Parcelable {

    private static final long serialVersionUID = -8228368157726401276L;
    /**
     * Each field below is a String, and its place in this list matches its place in both the
     * constructor and writeToParcel; keep all three aligned when adding, removing or reordering
     * fields.
     */
    private String id;
    private String title;
    /**
     * The Min/Max fields are plain strings; nothing in this class parses them or checks that a Min
     * value is below its Max.
     */
    private String phhMinValue;
    private String phhMaxValue;
    private String phMinValue;
    private String phMaxValue;
    private String hcValue;
    private String hchValue;
    private String hcOValue;
    private String hcOhValue;
    private String hlValue;
    private String hlhValue;
    private String hlOValue;
    private String hlOlValue;
    /**
     * From here the fields come in type/value pairs, such as etypeValue with evalue and
     * ehTypeValue with ehValue, and each pair is written and read side by side.
     */
    private String etypeValue;
    private String evalue;
    private String ztypeValue;
    private String zvalue;
    private String atypeValue;
    private String avalue;
    private String ytypeValue;
    private String yvalue;
    private String ltypeValue;
    private String lvalue;
    private String ehTypeValue;
    private String ehValue;
    private String zhTypeValue;
    private String zhValue;
    private String ahTypeValue;
    private String ahValue;
    private String yhTypeValue;
    private String yhValue;
    private String lhTypeValue;
    private String lhValue;
    /**
     * condId and status are the last two values in the parcel, so a field added after them must
     * also go last in writeToParcel and last in the constructor.
     */
    private String condId;
    private String status;



    /**
     * Rebuilds an object by reading 36 strings in exactly the order writeToParcel wrote them. The
     * Parcel carries no field names, so a mismatch does not fail but shifts values: if
     * writeToParcel gained a new string after title and this constructor did not, phhMinValue
     * would receive that new string, phhMaxValue would get the old phhMinValue, and status would
     * end up holding what was meant for condId.
     */
    protected SmartAquaticEntity(Parcel in) {
        // readString returns null for a value written from a null field, so fields that were never
        // set stay null after the round trip.
        id = in.readString();
        title = in.readString();
        phhMinValue = in.readString();
        phhMaxValue = in.readString();
        phMinValue = in.readString();
        phMaxValue = in.readString();
        hcValue = in.readString();
        hchValue = in.readString();
        hcOValue = in.readString();
        hcOhValue = in.readString();
        hlValue = in.readString();
        hlhValue = in.readString();
        hlOValue = in.readString();
        hlOlValue = in.readString();
        etypeValue = in.readString();
        evalue = in.readString();
        ztypeValue = in.readString();
        zvalue = in.readString();
        atypeValue = in.readString();
        avalue = in.readString();
        ytypeValue = in.readString();
        yvalue = in.readString();
        ltypeValue = in.readString();
        lvalue = in.readString();
        ehTypeValue = in.readString();
        ehValue = in.readString();
        zhTypeValue = in.readString();
        zhValue = in.readString();
        ahTypeValue = in.readString();
        ahValue = in.readString();
        yhTypeValue = in.readString();
        yhValue = in.readString();
        lhTypeValue = in.readString();
        lhValue = in.readString();
        condId = in.readString();
        status = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field when unparceling. The class declares no
     * other constructor, so a Parcel is needed to build an instance.
     */
    public static final Creator<SmartAquaticEntity> CREATOR = new Creator<SmartAquaticEntity>() {
        @Override
        public SmartAquaticEntity createFromParcel(Parcel in) {
            // Each call builds a fresh object; nothing is cached or shared between calls.
            return new SmartAquaticEntity(in);
        }

        @Override
        public SmartAquaticEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when it
            // unparcels a typed array of this class.
            return new SmartAquaticEntity[size];
        }
    };

    /**
     * The getters and setters below each read or replace one field only; they do no validation,
     * trimming or null checks, and none of them affects the parcel order.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * phhMinValue and phhMaxValue, like phMinValue and phMaxValue, are independent; setting one
     * never adjusts the other.
     */
    public String getPhhMinValue() {
        return phhMinValue;
    }

    public void setPhhMinValue(String phhMinValue) {
        this.phhMinValue = phhMinValue;
    }

    public String getPhhMaxValue() {
        return phhMaxValue;
    }

    public void setPhhMaxValue(String phhMaxValue) {
        this.phhMaxValue = phhMaxValue;
    }

    public String getPhMinValue() {
        return phMinValue;
    }

    public void setPhMinValue(String phMinValue) {
        this.phMinValue = phMinValue;
    }

    public String getPhMaxValue() {
        return phMaxValue;
    }

    public void setPhMaxValue(String phMaxValue) {
        this.phMaxValue = phMaxValue;
    }

    public String getHcValue() {
        return hcValue;
    }

    public void setHcValue(String hcValue) {
        this.hcValue = hcValue;
    }

    public String getHchValue() {
        return hchValue;
    }

    public void setHchValue(String hchValue) {
        this.hchValue = hchValue;
    }

    public String getHcOValue() {
        return hcOValue;
    }

    public void setHcOValue(String hcOValue) {
        this.hcOValue = hcOValue;
    }

    public String getHcOhValue() {
        return hcOhValue;
    }

    public void setHcOhValue(String hcOhValue) {
        this.hcOhValue = hcOhValue;
    }

    public String getHlValue() {
        return hlValue;
    }

    public void setHlValue(String hlValue) {
        this.hlValue = hlValue;
    }

    public String getHlhValue() {
        return hlhValue;
    }

    public void setHlhValue(String hlhValue) {
        this.hlhValue = hlhValue;
    }

    public String getHlOValue() {
        return hlOValue;
    }

    public void setHlOValue(String hlOValue) {
        this.hlOValue = hlOValue;
    }

    public String getHlOlValue() {
        return hlOlValue;
    }

    public void setHlOlValue(String hlOlValue) {
        this.hlOlValue = hlOlValue;
    }

    public String getEtypeValue() {
        return etypeValue;
    }

    public void setEtypeValue(String etypeValue) {
        this.etypeValue = etypeValue;
    }

    public String getEvalue() {
        return evalue;
    }

    public void setEvalue(String evalue) {
        this.evalue = evalue;
    }

    public String getZtypeValue() {
        return ztypeValue;
    }

    public void setZtypeValue(String ztypeValue) {
        this.ztypeValue = ztypeValue;
    }

    public String getZvalue() {
        return zvalue;
    }

    public void setZvalue(String zvalue) {
        this.zvalue = zvalue;
    }

    public String getAtypeValue() {
        return atypeValue;
    }

    public void setAtypeValue(String atypeValue) {
        this.atypeValue = atypeValue;
    }

    public String getAvalue() {
        return avalue;
    }

    public void setAvalue(String avalue) {
        this.avalue = avalue;
    }

    public String getYtypeValue() {
        return ytypeValue;
    }

    public void setYtypeValue(String ytypeValue) {
        this.ytypeValue = ytypeValue;
    }

    public String getYvalue() {
        return yvalue;
    }

    public void setYvalue(String yvalue) {
        this.yvalue = yvalue;
    }

    public String getLtypeValue() {
        return ltypeValue;
    }

    public void setLtypeValue(String ltypeValue) {
        this.ltypeValue = ltypeValue;
    }

    public String getLvalue() {
        return lvalue;
    }

    public void setLvalue(String lvalue) {
        this.lvalue = lvalue;
    }

    public String getEhTypeValue() {
        return ehTypeValue;
    }

    public void setEhTypeValue(String ehTypeValue) {
        this.ehTypeValue = ehTypeValue;
    }

    public String getEhValue() {
        return ehValue;
    }

    public void setEhValue(String ehValue) {
        this.ehValue = ehValue;
    }

    public String getZhTypeValue() {
        return zhTypeValue;
    }

    public void setZhTypeValue(String zhTypeValue) {
        this.zhTypeValue = zhTypeValue;
    }

    public String getZhValue() {
        return zhValue;
    }

    public void setZhValue(String zhValue) {
        this.zhValue = zhValue;
    }

    public String getAhTypeValue() {
        return ahTypeValue;
    }

    public void setAhTypeValue(String ahTypeValue) {
        this.ahTypeValue = ahTypeValue;
    }

    public String getAhValue() {
        return ahValue;
    }

    public void setAhValue(String ahValue) {
        this.ahValue = ahValue;
    }

    public String getYhTypeValue() {
        return yhTypeValue;
    }

    public void setYhTypeValue(String yhTypeValue) {
        this.yhTypeValue = yhTypeValue;
    }

    public String getYhValue() {
        return yhValue;
    }

    public void setYhValue(String yhValue) {
        this.yhValue = yhValue;
    }

    public String getLhTypeValue() {
        return lhTypeValue;
    }

    public void setLhTypeValue(String lhTypeValue) {
        this.lhTypeValue = lhTypeValue;
    }

    public String getLhValue() {
        return lhValue;
    }

    public void setLhValue(String lhValue) {
        this.lhValue = lhValue;
    }

    public String getCondId() {
        return condId;
    }

    public void setCondId(String condId) {
        this.condId = condId;
    }

    /**
     * status is free text here; no set of allowed values is enforced by this class.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lists all 36 fields in declaration order, each wrapped in single quotes. A null field prints
     * as 'null', the same as the literal string "null", so this output cannot tell them apart.
     */
    @Override
    public String toString() {
        return "SmartAquaticEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", phhMinValue='" + phhMinValue + '\'' +
                ", phhMaxValue='" + phhMaxValue + '\'' +
                ", phMinValue='" + phMinValue + '\'' +
                ", phMaxValue='" + phMaxValue + '\'' +
                ", hcValue='" + hcValue + '\'' +
                ", hchValue='" + hchValue + '\'' +
                ", hcOValue='" + hcOValue + '\'' +
                ", hcOhValue='" + hcOhValue + '\'' +
                ", hlValue='" + hlValue + '\'' +
                ", hlhValue='" + hlhValue + '\'' +
                ", hlOValue='" + hlOValue + '\'' +
                ", hlOlValue='" + hlOlValue + '\'' +
                ", etypeValue='" + etypeValue + '\'' +
                ", evalue='" + evalue + '\'' +
                ", ztypeValue='" + ztypeValue + '\'' +
                ", zvalue='" + zvalue + '\'' +
                ", atypeValue='" + atypeValue + '\'' +
                ", avalue='" + avalue + '\'' +
                ", ytypeValue='" + ytypeValue + '\'' +
                ", yvalue='" + yvalue + '\'' +
                ", ltypeValue='" + ltypeValue + '\'' +
                ", lvalue='" + lvalue + '\'' +
                ", ehTypeValue='" + ehTypeValue + '\'' +
                ", ehValue='" + ehValue + '\'' +
                ", zhTypeValue='" + zhTypeValue + '\'' +
                ", zhValue='" + zhValue + '\'' +
                ", ahTypeValue='" + ahTypeValue + '\'' +
                ", ahValue='" + ahValue + '\'' +
                ", yhTypeValue='" + yhTypeValue + '\'' +
                ", yhValue='" + yhValue + '\'' +
                ", lhTypeValue='" + lhTypeValue + '\'' +
                ", lhValue='" + lhValue + '\'' +
                ", condId='" + condId + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * Returns 0 because every value written is a String and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 36 fields in the same order the Parcel constructor reads them; the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // id goes first, matching the first readString in the constructor.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(phhMinValue);
        dest.writeString(phhMaxValue);
        dest.writeString(phMinValue);
        dest.writeString(phMaxValue);
        dest.writeString(hcValue);
        dest.writeString(hchValue);
        dest.writeString(hcOValue);
        dest.writeString(hcOhValue);
        dest.writeString(hlValue);
        dest.writeString(hlhValue);
        dest.writeString(hlOValue);
        dest.writeString(hlOlValue);
        dest.writeString(etypeValue);
        dest.writeString(evalue);
        dest.writeString(ztypeValue);
        dest.writeString(zvalue);
        dest.writeString(atypeValue);
        dest.writeString(avalue);
        dest.writeString(ytypeValue);
        dest.writeString(yvalue);
        dest.writeString(ltypeValue);
        dest.writeString(lvalue);
        dest.writeString(ehTypeValue);
        dest.writeString(ehValue);
        dest.writeString(zhTypeValue);
        dest.writeString(zhValue);
        dest.writeString(ahTypeValue);
        dest.writeString(ahValue);
        dest.writeString(yhTypeValue);
        dest.writeString(yhValue);
        dest.writeString(lhTypeValue);
        dest.writeString(lhValue);
        // Adding a field means inserting a writeString here and a readString at the matching
        // position in the constructor; doing only one shifts every later value.
        dest.writeString(condId);
        dest.writeString(status);
    }
}

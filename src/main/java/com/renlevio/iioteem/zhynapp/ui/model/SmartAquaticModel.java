/*
 * Holds one record of string settings plus an int status, and carries it between Android
 * components as a Parcelable. A record is built either by the no-arg constructor and then setters
 * one field at a time, or all at once by CREATOR, which hands a Parcel to the protected
 * constructor. writeToParcel and that constructor share one fixed field order, id first and status
 * last, and that order is the parcel format, so both must change together. toString lists every
 * field in the same order for logging. Nothing here parses, converts or checks the strings.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartAquaticModel implements Parcelable {
    private static final long serialVersionUID = -8228368157726401276L;
    /**
     * Written first to the parcel and printed first by toString; it may be null, since neither
     * constructor nor setter requires it.
     */
    private String id;
    private String title;
    /**
     * The four min/max fields stay raw strings: the class never parses them or compares a min with
     * its max, so callers must check number format and order themselves.
     */
    private String phhMinValue;
    private String phhMaxValue;
    private String phMinValue;
    private String phMaxValue;
    /**
     * hc, hch, hcO, hcOh and the four hl fields below are independent strings that keep this
     * declared order in toString and in both parcel methods.
     */
    private String hcValue;
    private String hchValue;
    private String hcOValue;
    private String hcOhValue;
    private String hlValue;
    private String hlhValue;
    private String hlOValue;
    private String hlOlValue;
    /**
     * From here to lhValue the fields come in pairs, each type field followed by its value field;
     * the class ties a pair together only by keeping the two adjacent in every ordered method.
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
     * Last string in the parcel, written just before status.
     */
    private String condId;
    /**
     * A plain int, so it is 0 after the no-arg constructor; it travels through writeInt and
     * readInt rather than the string calls, as the final slot.
     */
    private int status;

    /**
     * Every accessor from here to setStatus only reads or replaces one field; setters keep
     * whatever is passed, null included, with no checks.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Output starts with the prefix SmartAquaticEntity rather than the class name, so log
        // searches must use that text; each field is wrapped in single quotes, and a null field
        // prints as 'null'.
        final StringBuffer sb = new StringBuffer("SmartAquaticEntity{");
        sb.append("id='").append(id).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", phhMinValue='").append(phhMinValue).append('\'');
        sb.append(", phhMaxValue='").append(phhMaxValue).append('\'');
        sb.append(", phMinValue='").append(phMinValue).append('\'');
        sb.append(", phMaxValue='").append(phMaxValue).append('\'');
        sb.append(", hcValue='").append(hcValue).append('\'');
        sb.append(", hchValue='").append(hchValue).append('\'');
        sb.append(", hcOValue='").append(hcOValue).append('\'');
        sb.append(", hcOhValue='").append(hcOhValue).append('\'');
        sb.append(", hlValue='").append(hlValue).append('\'');
        sb.append(", hlhValue='").append(hlhValue).append('\'');
        sb.append(", hlOValue='").append(hlOValue).append('\'');
        sb.append(", hlOlValue='").append(hlOlValue).append('\'');
        sb.append(", etypeValue='").append(etypeValue).append('\'');
        sb.append(", evalue='").append(evalue).append('\'');
        sb.append(", ztypeValue='").append(ztypeValue).append('\'');
        sb.append(", zvalue='").append(zvalue).append('\'');
        sb.append(", atypeValue='").append(atypeValue).append('\'');
        sb.append(", avalue='").append(avalue).append('\'');
        sb.append(", ytypeValue='").append(ytypeValue).append('\'');
        sb.append(", yvalue='").append(yvalue).append('\'');
        sb.append(", ltypeValue='").append(ltypeValue).append('\'');
        sb.append(", lvalue='").append(lvalue).append('\'');
        sb.append(", ehTypeValue='").append(ehTypeValue).append('\'');
        sb.append(", ehValue='").append(ehValue).append('\'');
        sb.append(", zhTypeValue='").append(zhTypeValue).append('\'');
        sb.append(", zhValue='").append(zhValue).append('\'');
        sb.append(", ahTypeValue='").append(ahTypeValue).append('\'');
        sb.append(", ahValue='").append(ahValue).append('\'');
        sb.append(", yhTypeValue='").append(yhTypeValue).append('\'');
        sb.append(", yhValue='").append(yhValue).append('\'');
        sb.append(", lhTypeValue='").append(lhTypeValue).append('\'');
        sb.append(", lhValue='").append(lhValue).append('\'');
        sb.append(", condId='").append(condId).append('\'');
        // status is an int but is still quoted, so a status of 2 prints as status='2'.
        sb.append(", status='").append(status).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Leaves every string null and status 0 until setters are called.
     */
    public SmartAquaticModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. If a field is added, removed or moved in
     * only one of the two methods, every later read shifts by one slot: values land in the wrong
     * fields and the final readInt consumes string data.
     */
    protected SmartAquaticModel(Parcel in) {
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
        // Must stay the last read, matching the last write in writeToParcel.
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; the record goes out as 35 strings, id through condId, then one int.
        // Parcel string writes accept null, so unset fields come back null.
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
        dest.writeString(condId);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the fields are only strings and an int, so no file descriptor is among
        // them.
        return 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR when it unparcels the
     * class, so renaming or removing it breaks reading the object back from a Parcel.
     */
    public static final Creator<SmartAquaticModel> CREATOR = new Creator<SmartAquaticModel>() {
        @Override
        public SmartAquaticModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is defined there.
            return new SmartAquaticModel(in);
        }

        @Override
        public SmartAquaticModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Android to fill
            // when it unparcels arrays.
            return new SmartAquaticModel[size];
        }
    };
}

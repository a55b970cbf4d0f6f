/*
 * Holds four series of time and value string pairs (high, lower, price and top) and lets them be
 * passed between Android components as a Parcel. The outer writeToParcel writes the four lists in
 * a fixed order, and each element writes its time and then its value. The outer Parcel constructor
 * and each bean's Parcel constructor read them back in that same order. The only constructors read
 * from a Parcel, and the setters are the other way to fill the fields.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OptimizeChartDataModel implements Parcelable {

    private List<HighListBean> highList;
    private List<LowerListBean> lowerList;
    private List<PriceListBean> priceList;
    private List<TopListBean> topList;

    /**
     * Reads highList, lowerList, priceList and topList in the order writeToParcel writes them. All
     * four bean types read the same two strings, so a swapped order would not fail; the data would
     * simply land in the wrong series, for example price points read as highs.
     */
    protected OptimizeChartDataModel(Parcel in) {
        highList = in.createTypedArrayList(HighListBean.CREATOR);
        lowerList = in.createTypedArrayList(LowerListBean.CREATOR);
        priceList = in.createTypedArrayList(PriceListBean.CREATOR);
        topList = in.createTypedArrayList(TopListBean.CREATOR);
    }

    /**
     * Public static CREATOR is looked up by name when unparceling; without it, reading this type
     * from a Parcel fails at runtime.
     */
    public static final Creator<OptimizeChartDataModel> CREATOR = new Creator<OptimizeChartDataModel>() {
        @Override
        public OptimizeChartDataModel createFromParcel(Parcel in) {
            return new OptimizeChartDataModel(in);
        }

        @Override
        public OptimizeChartDataModel[] newArray(int size) {
            return new OptimizeChartDataModel[size];
        }
    };

    public List<HighListBean> getHighList() {
        return highList;
    }

    public void setHighList(List<HighListBean> highList) {
        this.highList = highList;
    }

    public List<LowerListBean> getLowerList() {
        return lowerList;
    }

    public void setLowerList(List<LowerListBean> lowerList) {
        this.lowerList = lowerList;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    public List<TopListBean> getTopList() {
        return topList;
    }

    public void setTopList(List<TopListBean> topList) {
        this.topList = topList;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as -1 and read back as null by createTypedArrayList, while an
        // empty list reads back as an empty ArrayList, so readers can tell the two apart.
        dest.writeTypedList(highList);
        dest.writeTypedList(lowerList);
        dest.writeTypedList(priceList);
        dest.writeTypedList(topList);
    }

    /**
     * One point of the high series; time and value stay strings and are never parsed here.
     */
    public static class HighListBean implements Parcelable {
        private String time;
        private String value;

        /**
         * The read order must match writeToParcel, time first and then value; reversing only one
         * side swaps the two strings in every point.
         */
        protected HighListBean(Parcel in) {
            time = in.readString();
            value = in.readString();
        }

        public static final Creator<HighListBean> CREATOR = new Creator<HighListBean>() {
            @Override
            public HighListBean createFromParcel(Parcel in) {
                return new HighListBean(in);
            }

            @Override
            public HighListBean[] newArray(int size) {
                return new HighListBean[size];
            }
        };

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags go unused because both fields are plain strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(value);
        }
    }

    /**
     * One point of the lower series, with the same layout and Parcel format as HighListBean: two
     * strings, time then value.
     */
    public static class LowerListBean implements Parcelable {
        private String time;
        private String value;

        protected LowerListBean(Parcel in) {
            time = in.readString();
            value = in.readString();
        }

        public static final Creator<LowerListBean> CREATOR = new Creator<LowerListBean>() {
            @Override
            public LowerListBean createFromParcel(Parcel in) {
                return new LowerListBean(in);
            }

            @Override
            public LowerListBean[] newArray(int size) {
                return new LowerListBean[size];
            }
        };

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(value);
        }
    }

    /**
     * One point of the price series with the same two-string layout. The price stays text, so code
     * that parses it must handle null or non-numeric values.
     */
    public static class PriceListBean implements Parcelable {
        private String time;
        private String value;

        protected PriceListBean(Parcel in) {
            time = in.readString();
            value = in.readString();
        }

        public static final Creator<PriceListBean> CREATOR = new Creator<PriceListBean>() {
            @Override
            public PriceListBean createFromParcel(Parcel in) {
                return new PriceListBean(in);
            }

            @Override
            public PriceListBean[] newArray(int size) {
                return new PriceListBean[size];
            }
        };

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(value);
        }
    }

    /**
     * One point of the top series, laid out and parceled exactly like the other three beans.
     */
    public static class TopListBean implements Parcelable {
        private String time;
        private String value;

        protected TopListBean(Parcel in) {
            time = in.readString();
            value = in.readString();
        }

        public static final Creator<TopListBean> CREATOR = new Creator<TopListBean>() {
            @Override
            public TopListBean createFromParcel(Parcel in) {
                return new TopListBean(in);
            }

            @Override
            public TopListBean[] newArray(int size) {
                return new TopListBean[size];
            }
        };

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes time then value, the order the TopListBean Parcel constructor reads them.
            dest.writeString(time);
            dest.writeString(value);
        }
    }
}

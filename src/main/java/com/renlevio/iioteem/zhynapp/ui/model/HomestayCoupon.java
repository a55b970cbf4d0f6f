/*
 * Models the coupon response so it can travel in an Intent: HomestayCoupon wraps one ResultBean,
 * which holds two count strings and a list of per-room UsedlistBean entries. Each level implements
 * Parcelable by writing its fields in a fixed order in writeToParcel and reading them back in that
 * same order in its Parcel constructor, which its CREATOR calls. The getters return the fields as
 * stored, without copies, and the class has no setters.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Whole body of homestay-app/getCoupon. Parcelable: it is passed to HomestayCouponActivity in an
 * Intent.
 */
public class HomestayCoupon implements Parcelable {

    private ResultBean result;

    public HomestayCoupon() {
    }

    /**
     * readParcelable needs ResultBean's class loader to find the nested CREATOR named in the
     * parcel, and a result written as null by writeParcelable comes back as null.
     */
    protected HomestayCoupon(Parcel in) {
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<HomestayCoupon> CREATOR = new Creator<HomestayCoupon>() {
        @Override
        public HomestayCoupon createFromParcel(Parcel in) {
            return new HomestayCoupon(in);
        }

        @Override
        public HomestayCoupon[] newArray(int size) {
            return new HomestayCoupon[size];
        }
    };

    public ResultBean getResult() {
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(result, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * total and used are the coupon counts; usedlist holds the used coupons.
     */
    public static class ResultBean implements Parcelable {

        private String total;
        private String used;
        private List<UsedlistBean> usedlist;

        public ResultBean() {
        }

        /**
         * Reads must follow the order of writeToParcel: total, used, then the list. For total "5",
         * used "2" and one room entry, the parcel holds "5", "2", the list size 1 and that entry;
         * swapping the first two reads would put "2" into total.
         */
        protected ResultBean(Parcel in) {
            total = in.readString();
            used = in.readString();
            // createTypedArrayList rebuilds each element through UsedlistBean.CREATOR, so
            // UsedlistBean must stay Parcelable; a list written as null is read back as null, not
            // as an empty list.
            usedlist = in.createTypedArrayList(UsedlistBean.CREATOR);
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        public String getTotal() {
            return total;
        }

        public String getUsed() {
            return used;
        }

        public List<UsedlistBean> getUsedlist() {
            return usedlist;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(total);
            dest.writeString(used);
            dest.writeTypedList(usedlist);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Coupons used by one room: the room name and how many were used.
         */
        public static class UsedlistBean implements Parcelable {

            private String roomname;
            private int usernum;

            public UsedlistBean() {
            }

            /**
             * roomname is read before usernum to match writeToParcel; usernum is a primitive int,
             * so an entry that was never given a count holds 0, not null.
             */
            protected UsedlistBean(Parcel in) {
                roomname = in.readString();
                usernum = in.readInt();
            }

            public static final Creator<UsedlistBean> CREATOR = new Creator<UsedlistBean>() {
                @Override
                public UsedlistBean createFromParcel(Parcel in) {
                    return new UsedlistBean(in);
                }

                @Override
                public UsedlistBean[] newArray(int size) {
                    return new UsedlistBean[size];
                }
            };

            public String getRoomname() {
                return roomname;
            }

            public int getUsernum() {
                return usernum;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(roomname);
                dest.writeInt(usernum);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}

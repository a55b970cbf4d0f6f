/*
 * Carries a status, a message and a list of GreenHouseBean entries, each an id and a name. Only
 * the nested bean is Parcelable, so single entries can be passed between Android components but
 * the outer response cannot be parcelled as a whole.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WisdomListModel {

    private String status;
    private String msg;
    private List<GreenHouseBean> result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<GreenHouseBean> getResult() {
        return result;
    }

    public void setResult(List<GreenHouseBean> result) {
        this.result = result;
    }

    public static class GreenHouseBean implements Parcelable{

        private String greenHouseId;
        private String greenHouseName;

        /**
         * This is the only constructor, and it reads the id then the name, mirroring
         * writeToParcel. Beans are therefore rebuilt from a Parcel through CREATOR or this
         * constructor, not created empty and filled by setters.
         */
        protected GreenHouseBean(Parcel in) {
            greenHouseId = in.readString();
            greenHouseName = in.readString();
        }

        /**
         * Looked up by the platform under the name CREATOR; newArray only allocates an array of
         * nulls of the given size.
         */
        public static final Creator<GreenHouseBean> CREATOR = new Creator<GreenHouseBean>() {
            @Override
            public GreenHouseBean createFromParcel(Parcel in) {
                return new GreenHouseBean(in);
            }

            @Override
            public GreenHouseBean[] newArray(int size) {
                return new GreenHouseBean[size];
            }
        };

        public String getGreenHouseId() {
            return greenHouseId;
        }

        public void setGreenHouseId(String greenHouseId) {
            this.greenHouseId = greenHouseId;
        }

        public String getGreenHouseName() {
            return greenHouseName;
        }

        public void setGreenHouseName(String greenHouseName) {
            this.greenHouseName = greenHouseName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.greenHouseId);
            parcel.writeString(this.greenHouseName);
        }
    }
}

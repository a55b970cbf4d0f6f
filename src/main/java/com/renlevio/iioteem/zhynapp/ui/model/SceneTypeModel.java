/*
 * Turns the scene code string returned by AppUtil into a SceneType constant, and carries a
 * showType int and a type string across Android Parcels. getSceneType tests the code against fixed
 * values in turn and falls back to bamboo for anything unmatched. writeToParcel and the Parcel
 * constructor must both handle showType first and type second, or a round trip misreads the data.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.renlevio.iioteem.zhynapp.utils.AppUtil;

public class SceneTypeModel implements Parcelable {

    /**
     * Ten display labels; no code here ties their order to the codes mapped in getSceneType.
     */
    public static String[] sceneList = {"智慧民宿", "智能家居", "全电景区", "竹产品加工", "茶叶加工", "电排灌", "畜牧养殖",
            "大棚养殖", "水产养殖", "学校"};

    int showType;

    String type;

    public static SceneType getSceneType(Context context) {
        // Default used when the stored code is null or matches none of the values below; for
        // example "999" yields bamboo.
        SceneType sceneType = SceneType.bamboo;
        String type = AppUtil.getSceneType(context);
        // The literal sits on the left of equals, so a null code falls through to the default
        // instead of throwing.
        if ("203".equals(type)) {
            sceneType =SceneType.homestay;
        } else if ("301".equals(type)) {
            sceneType = SceneType.smartHome;
        } else if ("204".equals(type)) {
            sceneType = SceneType.allElectric;
        } else if ("202".equals(type)) {
            sceneType = SceneType.bamboo;
        } else if ("201".equals(type)) {
            sceneType = SceneType.tea;
        } else if ("104".equals(type)) {
            sceneType = SceneType.watering;
        } else if ("102".equals(type)) {
            sceneType = SceneType.husbandry;
        } else if ("101".equals(type)) {
            sceneType = SceneType.greenHouse;
        } else if ("103".equals(type)) {
            sceneType = SceneType.aquaculture;
        }else if ("302".equals(type)){
            sceneType=SceneType.smartSchool;
        }
        else if ("402".equals(type)){
            sceneType=SceneType.bamboo;
        }
        return sceneType;
    }

    /**
     * The only constructor reads from a Parcel, so instances are built through CREATOR or by
     * subclasses.
     */
    protected SceneTypeModel(Parcel in) {
        showType = in.readInt();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showType);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SceneTypeModel> CREATOR = new Creator<SceneTypeModel>() {
        @Override
        public SceneTypeModel createFromParcel(Parcel in) {
            return new SceneTypeModel(in);
        }

        @Override
        public SceneTypeModel[] newArray(int size) {
            return new SceneTypeModel[size];
        }
    };
}

/*
 * Builds the function-item lists for ten scene types from pairs of parallel static String arrays:
 * one array holds short icon codes and the other holds display labels. Each public getter walks
 * its code array by index and creates a FunctionItem per entry. It sets the label as the item's
 * name and the code as its image URL, and returns a new ArrayList in array order. Nothing changes
 * after class loading, so the getters can be called in any order, and each call yields an
 * independent list.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.ArrayList;
import java.util.List;

public class HomeEditViewListItem {

    /**
     * Code and label arrays are matched by index: position i of a code array belongs with position
     * i of its label array, so a pair must be edited together with the same length and order. In
     * all ten pairs the first entry is "sbnh" with "用能监测", every pair contains "jhtd" with "停电计划",
     * and a code keeps the same label wherever it appears.
     */
    private static final String[] greenHouseicon = new String[]{
            "sbnh", "byq", "zhdp", "yjbx", "hjjc", "spjk", "gjxx", "ynyh", "jhtd"
    };
    private static final String[] greenHouseiconName = new String[]{

            "用能监测", "变压器", "智慧大棚", "一键报修", "环境监测", "视频监控", "告警信息", "用能优化", "停电计划"


    };

    private static final String[] husbandryicon = new String[]{
            "sbnh", "byq", "gjxx", "ynyh", "jhtd"
    };
    private static final String[] husbandryiconName = new String[]{

            "用能监测", "变压器", "告警信息", "用能优化", "停电计划"


    };

    /**
     * The longest pair, with eleven entries, so gethomeStayList returns eleven items, the last
     * being "ldjf" with "绿电积分".
     */
    private static final String[] homeStayicon = new String[]{
            "sbnh", "znqk", "hjjc", "spjk", "cdz", "gjxx", "ynyh", "yjbx", "fbsdy", "jhtd", "ldjf"
    };
    private static final String[] homeStayiconName = new String[]{
            "用能监测", "智能群控", "环境监测", "视频监控", "充电桩", "告警信息", "用能优化", "一键报修", "分布式电源", "停电计划", "绿电积分"

    };

    private static final String[] teaicon = new String[]{
            "sbnh", "hjjc", "spjk", "gjxx", "ynyh", "cldb", "byq", "jhtd"
    };
    private static final String[] teaiconName = new String[]{
            "用能监测", "环境监测", "视频监控", "告警信息", "用能优化", "策略对比", "变压器", "停电计划"

    };


    private static final String[] bambooicon = new String[]{
            "sbnh", "byq", "gjxx", "ynyh", "jhtd", "fbsdy"
    };
    private static final String[] bambooiconName = new String[]{

            "用能监测", "变压器", "告警信息", "用能优化", "停电计划", "分布式电源"

    };


    private static final String[] schoolicon = new String[]{
            "sbnh", "byq", "spjk", "hjjc", "gjxx", "ynyh", "jhtd"
    };
    private static final String[] schooliconName = new String[]{

            "用能监测", "变压器", "视频监控", "环境监测", "告警信息", "用能优化", "停电计划"


    };


    /**
     * These are the same seven codes as the school pair in a different order, which changes only
     * the order of the items getquacultureList returns.
     */
    private static final String[] quacultureicon = new String[]{
            "sbnh", "hjjc", "spjk", "byq", "ynyh", "jhtd", "gjxx"
    };
    private static final String[] quacultureiconName = new String[]{

            "用能监测", "环境监测", "视频监控", "变压器", "用能优化", "停电计划", "告警信息"


    };


    /**
     * "swjc" with "水位监测" appears only in this pair.
     */
    private static final String[] powericon = new String[]{
            "sbnh", "byq", "swjc", "gjxx", "ynyh", "jhtd"
    };
    private static final String[] powericonName = new String[]{

            "用能监测", "变压器", "水位监测", "告警信息", "用能优化", "停电计划"


    };

    private static final String[] allElectricicon = new String[]{
            "sbnh", "cdz", "byq", "spjk", "gjxx", "ynyh", "jhtd"
    };
    private static final String[] allElectriciconName = new String[]{

            "用能监测", "充电桩", "变压器", "视频监控", "告警信息", "用能优化", "停电计划"

    };
    private static final String[] smartHomeicon = new String[]{
            "sbnh", "spjk", "hjjc", "gjxx", "ynyh", "jhtd"
    };
    private static final String[] smartHomeiconName = new String[]{

            "用能监测", "视频监控", "环境监测", "告警信息", "用能优化", "停电计划"

    };


    /**
     * The loop bound comes from the code array, so a shorter label array would throw
     * ArrayIndexOutOfBoundsException at the first missing index, and surplus labels would be
     * skipped. For example, at i = 2 the item gets the name "智慧大棚" and the image URL "zhdp".
     */
    public static List<FunctionItem> getGreenHouseList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < greenHouseicon.length; i++) {
            // A fresh FunctionItem per index means no item is shared between positions or between
            // calls.
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(greenHouseiconName[i]);
            functionItem.setImageUrl(greenHouseicon[i]);
            list.add(functionItem);
        }
        // The list is mutable and built anew on every call, so adding or removing items affects
        // only that caller's list, never the static arrays.
        return list;

    }

    /**
     * Same loop over the five husbandry codes; at i = 4 it yields the name "停电计划" with the image
     * URL "jhtd".
     */
    public static List<FunctionItem> gethusbandryList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < husbandryicon.length; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(husbandryiconName[i]);
            functionItem.setImageUrl(husbandryicon[i]);
            list.add(functionItem);
        }
        return list;

    }


    /**
     * Eight items; index 5 pairs "cldb" with "策略对比", a code found only in the tea pair.
     */
    public static List<FunctionItem> getTeaList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < teaicon.length; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(teaiconName[i]);
            functionItem.setImageUrl(teaicon[i]);
            list.add(functionItem);
        }
        return list;

    }


    /**
     * Eleven items. "znqk" and "ldjf" appear only in this scene.
     */
    public static List<FunctionItem> gethomeStayList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < homeStayicon.length; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(homeStayiconName[i]);
            functionItem.setImageUrl(homeStayicon[i]);
            list.add(functionItem);
        }
        return list;

    }


    /**
     * Six items, ending with "fbsdy" paired with "分布式电源".
     */
    public static List<FunctionItem> getbambooList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < bambooicon.length; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(bambooiconName[i]);
            functionItem.setImageUrl(bambooicon[i]);
            list.add(functionItem);
        }
        return list;

    }


    /**
     * Seven items, with "spjk" at index 2 and "hjjc" at index 3.
     */
    public static List<FunctionItem> getschooloList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < schoolicon.length; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(schooliconName[i]);
            functionItem.setImageUrl(schoolicon[i]);
            list.add(functionItem);
        }
        return list;

    }


    /**
     * Seven items, with "gjxx" last at index 6.
     */
    public static List<FunctionItem> getquacultureList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < quacultureicon.length; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(quacultureiconName[i]);
            functionItem.setImageUrl(quacultureicon[i]);
            list.add(functionItem);
        }
        return list;

    }


    /**
     * Six items; index 2 is "swjc" with "水位监测".
     */
    public static List<FunctionItem> getPowerList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < powericon.length; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(powericonName[i]);
            functionItem.setImageUrl(powericon[i]);
            list.add(functionItem);
        }
        return list;

    }


    /**
     * Seven items; index 1 is "cdz" with "充电桩".
     */
    public static List<FunctionItem> getallElectrList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < allElectricicon.length; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(allElectriciconName[i]);
            functionItem.setImageUrl(allElectricicon[i]);
            list.add(functionItem);
        }
        return list;

    }

    /**
     * Six items, starting "sbnh", "spjk", "hjjc".
     */
    public static List<FunctionItem> getsmartHomeList() {
        List<FunctionItem> list = new ArrayList<>();
        for (int i = 0; i < smartHomeicon.length; i++) {
            FunctionItem functionItem = new FunctionItem();
            functionItem.setName(smartHomeiconName[i]);
            functionItem.setImageUrl(smartHomeicon[i]);
            list.add(functionItem);
        }
        return list;

    }
}

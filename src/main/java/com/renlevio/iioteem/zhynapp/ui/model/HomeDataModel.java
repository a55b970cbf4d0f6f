/*
 * Supplies fixed home-screen menu sets as parallel arrays: each int[] method returns R.mipmap
 * resource ids, and the matching String[] method returns labels paired by index. Every call builds
 * a new array, so a caller can edit its copy without affecting later calls. The class keeps no
 * state.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import com.renlevio.iioteem.zhynapp.R;

public class HomeDataModel {



    public static int[] initIconSix() {
        return new int[]{R.mipmap.hjjc,R.mipmap.fbsdy,R.mipmap.ynyh,R.mipmap.ranking_bg,
                R.mipmap.qynh,R.mipmap.sbnh};
    }
    /**
     * Holds six entries, as initIconNameTeaFive does. Index 5 pairs R.mipmap.more with "更多", so
     * reorder both arrays together.
     */
    public static int[] initIconTeaFive() {
        return new int[]{R.mipmap.hjjc,R.mipmap.fbsdy,R.mipmap.ynyh,R.mipmap.ranking_bg,
                R.mipmap.sbnh,R.mipmap.more};
    }
    public static int[] initIconLiveStockFive(){
        return new int[]{R.mipmap.hjjc,R.mipmap.ranking_bg,R.mipmap.ynyh,R.mipmap.qynh,
                R.mipmap.sbnh};
    }

    public static String[] initIconNameLiveStockFive(){
        return new String[]{"环境监测", "总体能耗", "用能优化", "区域能耗", "设备能耗"};
    }

    public static int[] initIconFour() {
        return new int[]{R.mipmap.sbjc,R.mipmap.ynyh,R.mipmap.ranking_bg,R.mipmap.qynh};
    }
    public static String[] initIconNameFour() {
        return new String[]{"设备监测", "用能优化", "总体能耗", "区域能耗"};
    }


    public static int[] initBambooIconFour() {
        return new int[]{R.mipmap.hjjc, R.mipmap.ynyh, R.mipmap.ranking_bg, R.mipmap.qynh};
    }

    public static String[] initBambooIconNameFour() {
        return new String[]{"环境监测", "用能优化", "总体能耗", "区域能耗"};
    }


    public static int[] initLivestockIconFour() {
        return new int[]{R.mipmap.ranking_bg, R.mipmap.qynh, R.mipmap.spjk, R.mipmap.ynyh};
    }

    public static String[] initLivestockInconNameFour() {
        return new String[]{"总体能耗", "区域能耗", "视频监控", "用能优化"};
    }

    /**
     * Index-aligned with initAquacultureInconNameSix: position 1 pairs R.mipmap.spjk with "视频监控".
     * Both arrays hold six entries and must change in step.
     */
    public static int[] initAquacultureIconSix() {
        return new int[]{R.mipmap.ranking_bg, R.mipmap.spjk, R.mipmap.ynyh,
                R.mipmap.qynh, R.mipmap.sbnh, R.mipmap.sbjc};
    }

    public static int[] initTravelIconFour() {
        return new int[]{R.mipmap.hjjc, R.mipmap.ranking_bg, R.mipmap.sbnh, R.mipmap.ynyh};
    }

    public static String[] initTravelIconNameFour() {
        return new String[]{"环境监测", "总体能耗", "设备能耗", "用能优化"};
    }

    public static String[] initAquacultureInconNameSix() {
        return new String[]{"总体能耗", "视频监控", "用能优化",
                "区域能耗", "设备能耗", "设备监测"};
    }

    //环境监测/分布式电源/用能优化/总体能耗/区域能耗/设备能耗
    public static String[] initIconNameSix() {
        return new String[]{"环境监测", "分布式电源", "用能优化",
                "总体能耗", "区域能耗", "设备能耗"};
    }


    public static String[] initIconNameTeaFive() {
        return new String[]{"环境监测", "分布式电源", "用能优化",
                "总体能耗", "设备能耗", "更多"};
    }


}

/*
 * Holds the data for an electricity optimisation report screen: summary figures as Strings, lists
 * of abnormal rooms, areas and devices, a device list for usage statistics, and a tree of executed
 * and unexecuted suggestions under SuggestDetail. It only stores and returns values; nothing is
 * parsed, checked, computed or defaulted, so any field that is never set stays null. The nested
 * static classes are the element types of the lists and the parts of SuggestDetail, and each can
 * be created without an outer instance.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class OptimizeDataModel {

    /**
     * The totalElec, partTime, abnormal and avgPrice groups below are each a set of related
     * Strings. Whatever text is stored is returned unchanged, so number formatting and units are
     * decided by whoever fills this model.
     */
    private String totalElecPercent;
    private String totalElecTrend;
    private String totalElecPower;
    private String partTimePercent;
    private String partTimeTrend;
    private String partTime;
    private String abnormalPercent;
    private String abnormalTrend;
    private String abnormalPower;
    private String avgPriceCount;
    private String avgPriceRanking;
    private String avgPriceTrend;
    private String costSavings;
    private String photovoltaicSavings;//光伏用电节省
    private String roomCount;

    /**
     * The three abnormal lists are independent. Nothing here keeps them the same length or links
     * an entry in one list to an entry in another.
     */
    private List<AbnomalRoomListBean> abnormalRoomList;
    /**
     * The field is spelled abnormalAreaeList, while its accessors are getAbnomalAreaeList and
     * setAbnomalAreaeList. The room and device lists differ from their accessors in the same way,
     * so code that maps by field name and code that maps by accessor name see different keys.
     */
    private List<AbnomalAreaListBean> abnormalAreaeList;
    private List<AbnomalDeviceListBean> abnormalDeviceList;
    private List<DeviceTotalListBean> deviceTotalList;//用于统计用电分析
    private List<String> adviceList; //平台建议列表
    /**
     * suggestDetail, adviceList and the two count Strings are stored separately. Nothing here
     * derives the counts from the lists, so they can disagree.
     */
    private SuggestDetail suggestDetail;
    private String adviceDoneNum;//已执行/总数
    private String undoAdviceNum;//未执行/总数
    private String downLoadUrl;//生成报告地址
    private String reportNotice;//生成报告备注信息

    public String getReportNotice() {
        return reportNotice;
    }

    public void setReportNotice(String reportNotice) {
        this.reportNotice = reportNotice;
    }

    public String getTotalElecPower() {
        return totalElecPower;
    }

    public void setTotalElecPower(String totalElecPower) {
        this.totalElecPower = totalElecPower;
    }

    public String getTotalElecPercent() {
        return totalElecPercent;
    }

    public void setTotalElecPercent(String totalElecPercent) {
        this.totalElecPercent = totalElecPercent;
    }

    public String getTotalElecTrend() {
        return totalElecTrend;
    }

    public void setTotalElecTrend(String totalElecTrend) {
        this.totalElecTrend = totalElecTrend;
    }

    public String getPartTime() {
        return partTime;
    }

    public void setPartTime(String partTime) {
        this.partTime = partTime;
    }

    public String getPartTimePercent() {
        return partTimePercent;
    }

    public void setPartTimePercent(String partTimePercent) {
        this.partTimePercent = partTimePercent;
    }

    public String getPartTimeTrend() {
        return partTimeTrend;
    }

    public void setPartTimeTrend(String partTimeTrend) {
        this.partTimeTrend = partTimeTrend;
    }

    public String getAdviceDoneNum() {
        return adviceDoneNum;
    }

    public void setAdviceDoneNum(String adviceDoneNum) {
        this.adviceDoneNum = adviceDoneNum;
    }

    public String getUndoAdviceNum() {
        return undoAdviceNum;
    }

    public void setUndoAdviceNum(String undoAdviceNum) {
        this.undoAdviceNum = undoAdviceNum;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public SuggestDetail getSuggestDetail() {
        return suggestDetail;
    }

    public void setSuggestDetail(SuggestDetail suggestDetail) {
        this.suggestDetail = suggestDetail;
    }

    public List<String> getAdviceList() {
        return adviceList;
    }

    public void setAdviceList(List<String> adviceList) {
        this.adviceList = adviceList;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the result also
     * change this model. Returns null if no list was set.
     */
    public List<AbnomalAreaListBean> getAbnomalAreaeList() {
        return abnormalAreaeList;
    }

    public void setAbnomalAreaeList(List<AbnomalAreaListBean> abnomalAreaeList) {
        this.abnormalAreaeList = abnomalAreaeList;
    }

    public String getAbnormalPercent() {
        return abnormalPercent;
    }

    public void setAbnormalPercent(String abnormalPercent) {
        this.abnormalPercent = abnormalPercent;
    }

    public String getAbnormalPower() {
        return abnormalPower;
    }

    public void setAbnormalPower(String abnormalPower) {
        this.abnormalPower = abnormalPower;
    }

    public String getAbnormalTrend() {
        return abnormalTrend;
    }

    public void setAbnormalTrend(String abnormalTrend) {
        this.abnormalTrend = abnormalTrend;
    }

    public String getAvgPriceCount() {
        return avgPriceCount;
    }

    public void setAvgPriceCount(String avgPriceCount) {
        this.avgPriceCount = avgPriceCount;
    }

    public String getAvgPriceRanking() {
        return avgPriceRanking;
    }

    public void setAvgPriceRanking(String avgPriceRanking) {
        this.avgPriceRanking = avgPriceRanking;
    }

    public String getAvgPriceTrend() {
        return avgPriceTrend;
    }

    public void setAvgPriceTrend(String avgPriceTrend) {
        this.avgPriceTrend = avgPriceTrend;
    }

    public String getCostSavings() {
        return costSavings;
    }

    public void setCostSavings(String costSavings) {
        this.costSavings = costSavings;
    }

    public String getPhotovoltaicSavings() {
        return photovoltaicSavings;
    }

    public void setPhotovoltaicSavings(String photovoltaicSavings) {
        this.photovoltaicSavings = photovoltaicSavings;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public List<AbnomalDeviceListBean> getAbnomalDeviceList() {
        return abnormalDeviceList;
    }

    public void setAbnomalDeviceList(List<AbnomalDeviceListBean> abnomalDeviceList) {
        this.abnormalDeviceList = abnomalDeviceList;
    }

    public List<AbnomalRoomListBean> getAbnomalRoomList() {
        return abnormalRoomList;
    }

    public void setAbnomalRoomList(List<AbnomalRoomListBean> abnomalRoomList) {
        this.abnormalRoomList = abnomalRoomList;
    }

    public List<DeviceTotalListBean> getDeviceTotalList() {
        return deviceTotalList;
    }

    public void setDeviceTotalList(List<DeviceTotalListBean> deviceTotalList) {
        this.deviceTotalList = deviceTotalList;
    }

    /**
     * A name and type pair for one abnormal room. It has no declared constructor, so only the
     * implicit no-argument one exists and both fields start null.
     */
    public static class AbnomalRoomListBean {
        /**
         * roomName : 设备房间1
         * roomType : 监测终端
         */

        private String roomName;
        private String roomType;

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }
    }

    /**
     * A name and value-type pair for one abnormal device. It has only the implicit no-argument
     * constructor.
     */
    public static class AbnomalDeviceListBean {

        private String deviceName;
        private String valueType;

        public String getValueType() {
            return valueType;
        }

        public void setValueType(String valueType) {
            this.valueType = valueType;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }
    }

    /**
     * A name and type pair for one abnormal area. It has the same shape as AbnomalRoomListBean but
     * is a separate type.
     */
    public static class AbnomalAreaListBean {
        /**
         * areaName : 板块1
         * areaType : 监测点
         */

        private String areaName;
        private String areaType;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaType() {
            return areaType;
        }

        public void setAreaType(String areaType) {
            this.areaType = areaType;
        }
    }

    /**
     * The only constructor takes both values. Because one is declared, there is no no-argument
     * constructor, and code that needs one cannot create this type.
     */
    public static class DeviceTotalListBean {
        /**
         * Stores both arguments as given, including null. Nothing checks that deviceId is unique
         * within deviceTotalList.
         */
        public DeviceTotalListBean(String deviceName, String deviceId) {
            this.deviceName = deviceName;
            this.deviceId = deviceId;
        }

        /**
         * deviceName : xxx
         * deviceId : aaa
         */

        private String deviceName;
        private String deviceId;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
    /**
     * Pairs the executed and unexecuted suggestion groups. Either group can be null if it was
     * never set.
     */
    public static class SuggestDetail{
        private ExecuteSuggest executeSuggest;
        private UnexecuteSuggest unexecuteSuggest;

        public ExecuteSuggest getExecuteSuggest() {
            return executeSuggest;
        }

        public void setExecuteSuggest(ExecuteSuggest executeSuggest) {
            this.executeSuggest = executeSuggest;
        }

        public UnexecuteSuggest getUnexecuteSuggest() {
            return unexecuteSuggest;
        }

        public void setUnexecuteSuggest(UnexecuteSuggest unexecuteSuggest) {
            this.unexecuteSuggest = unexecuteSuggest;
        }

        /**
         * The field is named savedPrice, but its accessors are getSavePrice and setSavePrice,
         * without the d.
         */
        public static class ExecuteSuggest{
            private String savedPrice;
            private List<DoneList> doneList;

            public String getSavePrice() {
                return savedPrice;
            }

            public void setSavePrice(String savePrice) {
                this.savedPrice = savePrice;
            }

            public List<DoneList> getDoneList() {
                return doneList;
            }

            public void setDoneList(List<DoneList> doneList) {
                this.doneList = doneList;
            }
            /**
             * Holds the text of one executed suggestion.
             */
            public static class DoneList{
                private String suggestContent;

                public String getSuggestContent() {
                    return suggestContent;
                }

                public void setSuggestContent(String suggestContent) {
                    this.suggestContent = suggestContent;
                }
            }
        }
        /**
         * Holds the possible saving and the pending suggestions. Its accessor names mirror
         * ExecuteSuggest even though the stored list is different.
         */
        public static class UnexecuteSuggest{
            private String canSavedPrice;
            private List<UnDoneList> undoList;

            public String getCanSavedPrice() {
                return canSavedPrice;
            }

            public void setCanSavedPrice(String canSavedPrice) {
                this.canSavedPrice = canSavedPrice;
            }

            /**
             * Named getDoneList, but it returns undoList, a list of UnDoneList. The ExecuteSuggest
             * method with the same name returns DoneList items, so the enclosing class decides the
             * element type.
             */
            public List<UnDoneList> getDoneList() {
                return undoList;
            }

            public void setDoneList(List<UnDoneList> undoList) {
                this.undoList = undoList;
            }
            /**
             * Has the same single field as DoneList, but it is a distinct type, so a DoneList
             * cannot be placed in this list.
             */
            public static class UnDoneList{
                private String suggestContent;

                public String getSuggestContent() {
                    return suggestContent;
                }

                public void setSuggestContent(String suggestContent) {
                    this.suggestContent = suggestContent;
                }
            }
        }
    }
}

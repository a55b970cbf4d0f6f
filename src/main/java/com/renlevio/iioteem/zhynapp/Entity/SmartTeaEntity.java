/*
 * Holds one smart tea device's settings as a serializable bean: identity fields (id, name, type),
 * three parallel setting groups (Tq, Hg, Sqlt), each with weight, upper and lower temperature,
 * interval and switch status, and the bound consumer ID. Every value is a String, so numbers and
 * switch states are carried as text. Nothing is parsed, validated or defaulted, and every setter
 * accepts null. The only logic beyond plain storage is toString, which formats all nineteen fields
 * for logging.
 */
package com.renlevio.iioteem.zhynapp.Entity;

import java.io.Serializable;

public class SmartTeaEntity implements Serializable {

    /**
     * Fixed so a serialized instance can still be read after the class changes. Changing this
     * value makes instances serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1223845109991419971L;
    // 设备id
    private String wisdomId;
    // 设备昵称
    private String wisdomName;
    // 设备类型
    private String wisdomType;
    // 投茶重量
    private String wisdomTqTeaWeight;
    // 投茶上限温度
    private String wisdomTqTmpTop;
    // 投茶下限温度
    private String wisdomTqTmpBottom;
    // 投茶间隔时间
    private String wisdomTqTime;
    // 投茶开关状态
    private String wisdomTqStatus;
    // 加热投茶重量
    private String wisdomHgTeaWeight;
    // 加热投茶上限温度
    private String wisdomHgTmpTop;
    // 加热投茶下限温度
    private String wisdomHgTmpBottom;
    // 加热投茶间隔时间
    private String wisdomHgTime;
    // 加热投茶开关
    private String wisdomHgStatus;
    // 双气流投茶输率
    private String wisdomSqltTeaWeight;
    // 双气流投茶上限温度
    private String wisdomSqltTmpTop;
    // 双气流投茶下限温度
    private String wisdomSqltTmpBottom;
    // 双气流间隔时间
    private String wisdomSqltTime;
    // 双气流开关
    private String wisdomSqltStatus;
    // 绑定消费者ID
    private String consId;

    /**
     * Accessors store and return the reference unchanged, with no trimming or range checks, so
     * callers must parse temperature, weight and time strings themselves and handle null.
     */
    public String getWisdomId() {
        return wisdomId;
    }

    public void setWisdomId(String wisdomId) {
        this.wisdomId = wisdomId;
    }

    public String getWisdomName() {
        return wisdomName;
    }

    public void setWisdomName(String wisdomName) {
        this.wisdomName = wisdomName;
    }

    public String getWisdomType() {
        return wisdomType;
    }

    public void setWisdomType(String wisdomType) {
        this.wisdomType = wisdomType;
    }

    public String getWisdomTqTeaWeight() {
        return wisdomTqTeaWeight;
    }

    public void setWisdomTqTeaWeight(String wisdomTqTeaWeight) {
        this.wisdomTqTeaWeight = wisdomTqTeaWeight;
    }

    public String getWisdomTqTmpTop() {
        return wisdomTqTmpTop;
    }

    public void setWisdomTqTmpTop(String wisdomTqTmpTop) {
        this.wisdomTqTmpTop = wisdomTqTmpTop;
    }

    public String getWisdomTqTmpBottom() {
        return wisdomTqTmpBottom;
    }

    public void setWisdomTqTmpBottom(String wisdomTqTmpBottom) {
        this.wisdomTqTmpBottom = wisdomTqTmpBottom;
    }

    public String getWisdomTqTime() {
        return wisdomTqTime;
    }

    public void setWisdomTqTime(String wisdomTqTime) {
        this.wisdomTqTime = wisdomTqTime;
    }

    /**
     * This pair's JavaBeans property name is wisdom_tq_status, not wisdomTqStatus, so anything
     * binding by bean property must use the underscore key; toString uses the same label.
     */
    public String getWisdom_tq_status() {
        return wisdomTqStatus;
    }

    public void setWisdom_tq_status(String wisdomTqStatus) {
        this.wisdomTqStatus = wisdomTqStatus;
    }

    public String getWisdomHgTeaWeight() {
        return wisdomHgTeaWeight;
    }

    public void setWisdomHgTeaWeight(String wisdomHgTeaWeight) {
        this.wisdomHgTeaWeight = wisdomHgTeaWeight;
    }

    public String getWisdomHgTmpTop() {
        return wisdomHgTmpTop;
    }

    public void setWisdomHgTmpTop(String wisdomHgTmpTop) {
        this.wisdomHgTmpTop = wisdomHgTmpTop;
    }

    public String getWisdomHgTmpBottom() {
        return wisdomHgTmpBottom;
    }

    public void setWisdomHgTmpBottom(String wisdomHgTmpBottom) {
        this.wisdomHgTmpBottom = wisdomHgTmpBottom;
    }

    public String getWisdomHgTime() {
        return wisdomHgTime;
    }

    public void setWisdomHgTime(String wisdomHgTime) {
        this.wisdomHgTime = wisdomHgTime;
    }

    /**
     * Same as the Tq status pair: the bean property derived here is wisdom_hg_status.
     */
    public String getWisdom_hg_status() {
        return wisdomHgStatus;
    }

    public void setWisdom_hg_status(String wisdomHgStatus) {
        this.wisdomHgStatus = wisdomHgStatus;
    }

    /**
     * The bean property exposed here is wisdom_sqlt_tea_weight, while the other Sqlt accessors use
     * camel case such as wisdomSqltTmpTop.
     */
    public String getWisdom_sqlt_tea_weight() {
        return wisdomSqltTeaWeight;
    }

    public void setWisdom_sqlt_tea_weight(String wisdomSqltTeaWeight) {
        this.wisdomSqltTeaWeight = wisdomSqltTeaWeight;
    }

    public String getWisdomSqltTmpTop() {
        return wisdomSqltTmpTop;
    }

    public void setWisdomSqltTmpTop(String wisdomSqltTmpTop) {
        this.wisdomSqltTmpTop = wisdomSqltTmpTop;
    }

    public String getWisdomSqltTmpBottom() {
        return wisdomSqltTmpBottom;
    }

    public void setWisdomSqltTmpBottom(String wisdomSqltTmpBottom) {
        this.wisdomSqltTmpBottom = wisdomSqltTmpBottom;
    }

    public String getWisdomSqltTime() {
        return wisdomSqltTime;
    }

    public void setWisdomSqltTime(String wisdomSqltTime) {
        this.wisdomSqltTime = wisdomSqltTime;
    }

    public String getWisdomSqltStatus() {
        return wisdomSqltStatus;
    }

    public void setWisdomSqltStatus(String wisdomSqltStatus) {
        this.wisdomSqltStatus = wisdomSqltStatus;
    }

    public String getConsId() {
        return consId;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }

    /**
     * Builds the text with StringBuffer, and a null field appends the literal null. Most values
     * are wrapped in single quotes, but wisdomId, wisdom_tq_status and wisdom_hg_status are not.
     * For example, id 7 and name A give SmartTeaEntity{wisdomId=7, wisdomName='A', ...}.
     */
    @Override
    public String toString() {
        return new StringBuffer("SmartTeaEntity{")
                .append("wisdomId=").append(wisdomId)
                .append(", wisdomName='").append(wisdomName).append('\'')
                .append(", wisdomType='").append(wisdomType).append('\'')
                .append(", wisdomTqTeaWeight='").append(wisdomTqTeaWeight).append('\'')
                .append(", wisdomTqTmpTop='").append(wisdomTqTmpTop).append('\'')
                .append(", wisdomTqTmpBottom='").append(wisdomTqTmpBottom).append('\'')
                .append(", wisdomTqTime='").append(wisdomTqTime).append('\'')
                .append(", wisdom_tq_status=").append(wisdomTqStatus)
                .append(", wisdomHgTeaWeight='").append(wisdomHgTeaWeight).append('\'')
                .append(", wisdomHgTmpTop='").append(wisdomHgTmpTop).append('\'')
                .append(", wisdomHgTmpBottom='").append(wisdomHgTmpBottom).append('\'')
                .append(", wisdomHgTime='").append(wisdomHgTime).append('\'')
                .append(", wisdom_hg_status=").append(wisdomHgStatus)
                .append(", wisdom_sqlt_tea_weight='").append(wisdomSqltTeaWeight).append('\'')
                .append(", wisdomSqltTmpTop='").append(wisdomSqltTmpTop).append('\'')
                .append(", wisdomSqltTmpBottom='").append(wisdomSqltTmpBottom).append('\'')
                .append(", wisdomSqltTime='").append(wisdomSqltTime).append('\'')
                .append(", wisdomSqltStatus='").append(wisdomSqltStatus).append('\'')
                .append(", consId='").append(consId).append('\'')
                .append('}')
                .toString();
    }
}

/*
 * Holds six string values, wisdomId, wisdomName, wisdomPump, wisdomDrainage, wisdomStatus and
 * consId, as a Serializable bean whose getters and setters store values unchanged. toString prints
 * wisdomId, wisdomStatus and consId bare and quotes the other three, so an empty wisdomName shows
 * as '' while an empty wisdomStatus shows as nothing.
 */
package com.renlevio.iioteem.zhynapp.Entity;

import java.io.Serializable;

public class SmartElectricityEntity implements Serializable {

    /**
     * Java serialization compares this value on read; changing it makes previously serialized
     * instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -7769779914951130042L;
    private String wisdomId;
    private String wisdomName;
    private String wisdomPump;
    private String wisdomDrainage;
    private String wisdomStatus;
    private String consId;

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

    public String getWisdomPump() {
        return wisdomPump;
    }

    public void setWisdomPump(String wisdomPump) {
        this.wisdomPump = wisdomPump;
    }

    public String getWisdomDrainage() {
        return wisdomDrainage;
    }

    public void setWisdomDrainage(String wisdomDrainage) {
        this.wisdomDrainage = wisdomDrainage;
    }

    public String getWisdomStatus() {
        return wisdomStatus;
    }

    public void setWisdomStatus(String wisdomStatus) {
        this.wisdomStatus = wisdomStatus;
    }

    public String getConsId() {
        return consId;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }

    @Override
    public String toString() {
        return "SmartElectricityEntity{" +
                "wisdomId=" + wisdomId +
                ", wisdomName='" + wisdomName + '\'' +
                ", wisdomPump='" + wisdomPump + '\'' +
                ", wisdomDrainage='" + wisdomDrainage + '\'' +
                ", wisdomStatus=" + wisdomStatus +
                ", consId=" + consId +
                '}';
    }
}

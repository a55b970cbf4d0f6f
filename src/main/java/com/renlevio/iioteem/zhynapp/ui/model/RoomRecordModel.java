package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Whole body of loadControl/getById (and homestay-app/roomRecordList): the control records.
 */
public class RoomRecordModel {

    private List<SchoolInteligentRecordModel> result;

    public List<SchoolInteligentRecordModel> getResult() {
        return result;
    }
}

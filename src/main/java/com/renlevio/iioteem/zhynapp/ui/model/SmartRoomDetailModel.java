package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of smartroom-app/roomDetail: the modes of a panel with their devices, in the same shape
 * as the homestay room detail (its ResultBean, ModelistBean and DeviceListBean).
 */
public class SmartRoomDetailModel extends HomeStayRoomDetailModel {
}

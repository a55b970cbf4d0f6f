package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Type of an unused field of DeviceManageActivity.
 */
public class SmarthomeDeviceManageModel {
}

package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of smartroom-app/roomAccept; nothing of it is read.
 */
public class SmartHomeResultModel {
}

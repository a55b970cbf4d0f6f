package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of homestay-app/version; nothing of it is read.
 */
public class GetVersionModel {
}

package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Result of greenHouse/expend/getQuantity; nothing of it is read.
 */
public class UserDetailModel {
}

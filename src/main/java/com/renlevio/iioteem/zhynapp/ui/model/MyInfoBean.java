package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Result of getmyinfo-app; nothing of it is read.
 */
public class MyInfoBean {
}

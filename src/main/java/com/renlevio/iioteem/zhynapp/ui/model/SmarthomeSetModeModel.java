package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Element type of an unused list of SetModelActivity.
 */
public class SmarthomeSetModeModel {
}

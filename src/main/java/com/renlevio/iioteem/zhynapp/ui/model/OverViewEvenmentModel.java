package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Element type of an unused field of the environment pages.
 */
public class OverViewEvenmentModel {
}

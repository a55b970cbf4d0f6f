/*
 * Lists ten scene kinds as enum constants. Their declared order fixes their ordinal values.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public enum SceneType {
    aquaculture, bamboo, watering, greenHouse,
    homestay, husbandry, smartSchool, smartHome, tea, allElectric
}

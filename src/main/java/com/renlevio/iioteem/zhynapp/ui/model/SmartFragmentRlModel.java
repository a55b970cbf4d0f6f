package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Element type of a field of the unused IntelligenceAdapter.
 */
public class SmartFragmentRlModel {
}

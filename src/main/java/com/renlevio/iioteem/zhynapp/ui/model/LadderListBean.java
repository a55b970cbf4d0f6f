package com.renlevio.iioteem.zhynapp.ui.model;

import java.io.Serializable;

/**
 * Element of HomeAllDataModelNew.ladderList; nothing of it is read.
 */
public class LadderListBean implements Serializable {
}

package com.renlevio.iioteem.zhynapp.widgets.tagview;

/**
 * Told which tag of a TagView was tapped.
 */
public interface OnTagClickListener {
    void onTagClick(Tag tag, int position);
}

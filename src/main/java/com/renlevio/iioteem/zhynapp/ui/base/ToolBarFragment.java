/*
 * Base for fragments whose layouts carry the shared toolbar ids. It has no logo or back view, so a
 * fragment layout needs only these five ids to bind.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Fragment基类，带标题栏：ToolBarFragment_ViewBinding binds its five toolbar views.
 */
public abstract class ToolBarFragment extends BaseFragment {
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubTitle;
    @BindView(R.id.toolbar_subimg)
    ImageView mToolbarSubImg;
    @BindView(R.id.toolbar_subimg_two)
    ImageView mToolbarSubImgTwo;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
}

/*
 * Base for activities whose layouts carry all the shared toolbar ids. Subclasses set the header
 * through these fields. Each @BindView is required, so a layout lacking any of these ids fails
 * when bound.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;

/**
 * Activity基类，带标题栏：ToolBarActivity_ViewBinding binds its seven toolbar views.
 */
public abstract class ToolBarActivity extends BaseActivity {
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
    @BindView(R.id.toolbar_logo)
    ImageView mToolbarLogo;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
}

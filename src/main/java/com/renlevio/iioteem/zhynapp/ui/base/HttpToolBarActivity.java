/*
 * Builds on HttpActivity to manage a custom toolbar whose views are bound by ButterKnife. onCreate
 * sizes the toolbar and makes it the support action bar, and onStart may add a back arrow that
 * calls onBackPressed. Subclasses steer this through the hiddenNav, backFlag and toolBarFlag
 * flags, which must be set before onCreate and onStart read them. The other methods fill in or
 * reveal the title, subtitle and side images, and fall back to the Toolbar's own title when there
 * is no custom title view.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.ScreenUtils;

/**
 * Activty基类，针对网络请求一系列操作封装
 */
public abstract class HttpToolBarActivity extends HttpActivity implements BaseView {
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubTitle;
    @BindView(R.id.toolbar_subimg)
    ImageView mToolbarSubImg;
    @BindView(R.id.toolbar_subimg_two)
    ImageView mToolbarSubImgTwo;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbar_logo)
    ImageView mToolbarLogo;
    @BindView(R.id.toolbar_back)
    public ImageView mToolbarBack;

    /**
     * Both flags are read only in onStart. With these defaults, no back arrow appears until
     * isShowBacke(true) is called.
     */
    private Boolean backFlag = false;
    private Boolean toolBarFlag = true;


    /**
     * Only has an effect if called before this class's onCreate runs initToolBar; later calls
     * change nothing.
     */
    public void setHiddenNav(Boolean hiddenNav) {
        this.hiddenNav = hiddenNav;
    }

    private Boolean hiddenNav = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
    }

    /**
     * Makes the back image visible as a side effect, so callers get a view that is already
     * showing.
     */
    public ImageView getToolbarBack() {
        mToolbarBack.setVisibility(View.VISIBLE);
        return mToolbarBack;
    }

    public void setLogoShow() {
        mToolbarLogo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initToolBar() {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Unless hiddenNav is set, the height becomes the status-bar height plus 40 dp. For
            // example, a 72 px status bar plus a 120 px dip2px result gives 192 px.
            if (!hiddenNav) {
                // Layout params must match the parent's type, so only LinearLayout and
                // RelativeLayout parents get the new height; under any other parent the height is
                // left unchanged.
                if (mToolbar.getParent() instanceof LinearLayout) {
                    LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this) + AppUtil.dip2px(this, 40));
                    mToolbar.setLayoutParams(llParam);
                } else if (mToolbar.getParent() instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this) + AppUtil.dip2px(this, 40));
                    mToolbar.setLayoutParams(relParam);
                }
            }
        }
        if (mToolbarTitle != null) {
            // Turns off the action bar's built-in title so that only the custom title view shows
            // text.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The arrow needs a toolbar in the layout and both flags true; toolBarFlag alone does
        // nothing.
        if (getToolbar() != null && toolBarFlag && backFlag) {
            showBack();
        }
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public TextView getToolbarTitle() {
        return mToolbarTitle;
    }

    public TextView getSubTitle() {
        return mToolbarSubTitle;
    }

    public ImageView getSubImg() {
        return mToolbarSubImg;
    }

    public void setSubImg(int drawableRes) {
        mToolbarSubImg.setVisibility(View.VISIBLE);
        mToolbarSubImg.setImageResource(drawableRes);
    }


    public ImageView getSubImgTwo() {
        return mToolbarSubImgTwo;
    }

    public void setSubImgTwo(int drawableRes) {
        mToolbarSubImgTwo.setVisibility(View.VISIBLE);
        mToolbarSubImgTwo.setImageResource(drawableRes);
    }

    public void setToolBarTitle(CharSequence title) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        } else {
            // With no custom title view, the Toolbar's own title is used and the toolbar is
            // installed again as the support action bar.
            getToolbar().setTitle(title);
            setSupportActionBar(getToolbar());
        }
    }


    public void setSubTitle(CharSequence title) {
        if (mToolbarSubTitle != null) {
            mToolbarSubTitle.setVisibility(View.VISIBLE);
            mToolbarSubTitle.setText(title);
        }
    }

    public void setSubTitle(CharSequence title, @ColorRes int color) {
        if (mToolbarSubTitle != null) {
            mToolbarSubTitle.setVisibility(View.VISIBLE);
            mToolbarSubTitle.setText(title);
            mToolbarSubTitle.setTextColor(getResources().getColor(color));
        }
    }

    public void setSubTitleColor(@ColorRes int color) {
        // The color is applied only to a visible subtitle, so call setSubTitle first, or use
        // setSubTitle(title, color) to do both in one step.
        if (mToolbarSubTitle != null && mToolbarSubTitle.getVisibility() == View.VISIBLE) {
            mToolbarSubTitle.setTextColor(getResources().getColor(color));
        }
    }

    public void setSubClickListener(View.OnClickListener listener) {
        // The listener goes to the subtitle if it is visible, otherwise to the first side image if
        // that is visible, otherwise to nothing. The second side image never receives it.
        if (mToolbarSubTitle.getVisibility() == View.VISIBLE)
            mToolbarSubTitle.setOnClickListener(listener);
        else if (mToolbarSubImg.getVisibility() == View.VISIBLE)
            mToolbarSubImg.setOnClickListener(listener);
    }

    public Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    /**
     * 显示返回图标
     */
    protected void showBack() {
        // Sets the Toolbar's navigation icon rather than using the mToolbarBack image view, so the
        // two back controls are independent.
        getToolbar().setNavigationIcon(R.mipmap.back);
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
    }

    /**
     * Stores the flag for onStart and returns the same value. It must be called before onStart to
     * affect the back arrow.
     */
    protected boolean isShowBacke(Boolean isShowBack) {
        backFlag = isShowBack;
        return isShowBack;
    }

    protected boolean isShowToolBar(Boolean isShowToolBar) {
        toolBarFlag = isShowToolBar;
        return isShowToolBar;
    }
}

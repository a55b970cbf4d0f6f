/*
 * Shows the fragment_aquatic layout through HttpFragment and does no setup of its own in initView.
 */
package com.renlevio.iioteem.zhynapp.ui.main.fragment;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;

public class AquaticProductFragment extends HttpFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aquatic;
    }

    @Override
    protected void initView() {

    }
}

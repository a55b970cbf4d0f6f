/*
 * A minimal toolbar activity that titles its toolbar and closes itself when the toolbar's back
 * view is tapped; its layout is activity_test_two.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.livestock;

import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpToolBarActivity;

public class TestTwoActivity extends HttpToolBarActivity {


    @Override
    protected void initView() {

        setToolBarTitle("测试");
        getToolbarBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_two;
    }


}

/*
 * Shows a list of coupons passed in by the launching screen and the total of their user counts.
 * `initView` reads the `HomestayCoupon` extra `"data"` and hands it to a vertical
 * `HomestayCouponAdapter`. It then sums `getUsernum()` over the result's used list and writes the
 * total into `user_coupon_all`. The back image closes the screen. The annotated views are filled
 * by `ButterKnife.bind` in `onCreate`.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomestayCouponAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayCoupon;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class HomestayCouponActivity extends HttpActivity {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.home_coupon_rl)
    RecyclerView home_coupon_rl;
    @BindView(R.id.user_coupon_all)
    TextView user_coupon_all;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bottom_text)
    LinearLayout bottomText;
    @BindView(R.id.roomname)
    TextView roomname;
    private HomestayCouponAdapter adapter;
    private HomestayCoupon homestayCoupons;
    /**
     * Running total of `getUsernum()` over the used list. It starts at 0, so an empty list shows
     * "0". It is never reset, so a second `initView` call would add onto the earlier sum.
     */
    private int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_coupon;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // If the `"data"` extra is absent this is null, and the loop below throws a
        // `NullPointerException` when it calls `getResult()`.
        homestayCoupons = (HomestayCoupon) getIntent().getParcelableExtra("data");
        home_coupon_rl.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomestayCouponAdapter(this, homestayCoupons);
        home_coupon_rl.setAdapter(adapter);

        // For example, two used entries with user counts 2 and 3 leave `num` at 5, and the screen
        // shows "5".
        for (int i = 0; i < homestayCoupons.getResult().getUsedlist().size(); i++) {
            num += homestayCoupons.getResult().getUsedlist().get(i).getUsernum();
        }

        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Appending `""` turns the int into text; `setText(int)` would treat the number as a
        // string resource id instead.
        user_coupon_all.setText(num + "");

    }
}

/*
 * Covers the green-electricity credit screens of the homestay scene. The credits helper walks from
 * home through the room list to one room's credit screen and returns that screen. The tests later
 * need it to receive activity results and to point the inherited activity back at it. Scans are
 * simulated by feeding back an activity result that carries the code text. Date and room pickers
 * are driven through their dialogs, with wheel searching the picker's view tree. Assertions
 * compare the screen with the stub server's credits and coupons lists, which some tests also
 * change.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayCouponActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayCreateCouponActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayNewIntelligentIntegrationActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayNewIntelligentIntegrationMainActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent.HomestayQrcodeActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import stubserver.Replies;
import stubserver.routes.HomestayRoutes;

/** Green-electricity credits (H20-H24): past credits, coupon QR codes, the query form, scanning a guest's code, coupon lists. */
public class HomestayCreditsTest extends HomestayAppTest {

    /** Home -> credits list -> the credit screen for the row of room. */
    private Activity credits(String room) {
        home();
        click(R.id.jf_layout);
        assertEquals(HomestayNewIntelligentIntegrationMainActivity.class.getName(), nextScreen());
        assertEquals(3, rows(R.id.integration_rv));
        click(waitText(room));
        assertEquals(HomestayNewIntelligentIntegrationActivity.class.getName(), nextScreen());
        // Waits for the 2 the credit screen shows once loaded, the value create_coupon1 holds in
        // the first test.
        waitText("2");
        // Returns the inherited activity, which at this point is the screen just started.
        return activity;
    }

    @Test
    public void aPastCreditBecomesACouponQrCode() {
        credits("101房");
        assertEquals("2", textOf(R.id.create_coupon1));
        assertEquals("1", textOf(R.id.create_coupon2));
        assertEquals(1, rows(R.id.integration_rv));
        // Generating a coupon marks credit 0 as exchanged and appends one coupon to the two the
        // stub held, giving three.
        click(waitText("生成优惠券"));
        assertEquals(HomestayQrcodeActivity.class.getName(), nextScreen());
        waitText("本券可在半日村内享受农家乐餐饮九折优惠\n注：实际兑换内容以商家活动为准");
        assertEquals("1", HomestayRoutes.credits.get(0).get("integral_exchange"));
        assertEquals(3, HomestayRoutes.coupons.size());
    }

    @Test
    public void theQueryWantsDatesThenListsTheRoomsUnusedCredits() {
        credits("101房");
        click(R.id.create_qrcode);
        // The check-in time is asked for first, even when the check-out picker is tapped before
        // check-in is set; check-out comes after.
        assertEquals("请选择入住时间", waitToast());
        click(R.id.activity_home_integration_new_checkout);
        assertEquals("请选择入住日期", waitToast());
        click(R.id.activity_home_integration_new_checkin);
        click("确定");
        click(R.id.create_qrcode);
        assertEquals("请选择退房时间", waitToast());
        click(R.id.activity_home_integration_new_checkout);
        click("确定");
        click(R.id.create_qrcode);
        waitText("生成优惠券");
        click(R.id.activity_home_integration_new_roomname);
        // The visible NumberPicker of the room dialog is moved to index 1, which the finish button
        // turns into 102房. That room has no unused credit, so the query reports none.
        wheel(view(R.id.tv_finish).getRootView()).setValue(1);
        click(R.id.tv_finish);
        assertEquals("102房", textOf(R.id.roomname));
        click(R.id.create_qrcode);
        waitText("暂无可用的绿电积分");
    }

    @Test
    public void scanningAGuestsCodeRedeemsItOnce() {
        Activity screen = credits("101房");
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Map<String, Object> credit = HomestayRoutes.credits.get(0);
        // The code is a string of &-separated fields ending with the credit's own start and stop
        // times, copied from the stub so they match.
        scan(screen, "203001&homestay&1001&" + credit.get("start_time") + "&" + credit.get("stop_time"));
        // The confirm button is found through the dialog's root view.
        click(waitText("是否确认使用该绿电积分").getRootView().findViewById(R.id.pop_btn_right));
        assertEquals("成功", waitToast());
        assertEquals("1", credit.get("integral_use"));
        // Scanning the same code again is refused, because integral_use is now 1.
        scan(screen, "203001&homestay&1001&" + credit.get("start_time") + "&" + credit.get("stop_time"));
        assertEquals("绿电积分已使用，谢谢！", waitToast());
        // A code with old dates gets the expired message instead.
        scan(screen, "203001&homestay&1003&2020-01-01 00:00:00&2020-01-02 00:00:00");
        assertEquals("绿电积分已过期，谢谢！", waitToast());
    }

    /**
     * Depth-first search for the first VISIBLE NumberPicker under v. A NumberPicker that is not
     * visible does not match, but its children are still searched; null means nothing was found.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private void scan(Activity screen, String content) {
        // The scan button fires an intent, and the test answers it with RESULT_OK and the code
        // text under codedContent.
        click(R.id.activity_home_scan);
        Intent request = nextStarted();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
    }

    @Test
    public void couponListsShowUsedAndCreatedCoupons() {
        Activity screen = credits("101房");
        click(R.id.bottom_text);
        assertEquals(HomestayCouponActivity.class.getName(), nextScreen());
        assertEquals(1, rows(R.id.home_coupon_rl));
        assertEquals("1", textOf(R.id.user_coupon_all));
        // Points the inherited activity back at the credit screen, so the next click reaches its
        // top_text rather than the coupon list just opened.
        activity = screen;
        click(R.id.top_text);
        assertEquals(HomestayCreateCouponActivity.class.getName(), nextScreen());
        assertEquals(2, rows(R.id.home_coupon_rl));
        waitText("已使用");
        waitText("未使用");
        // Tapping the end date before any start date is set is refused.
        click(R.id.tv_end_time);
        assertEquals("请选择开始时间", waitToast());
        assertTrue(find("农家乐") != null);
    }

    @Test
    public void theCouponFilterCountsWholeDays() {
        credits("101房");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A coupon created at 20:00 today. With both start and end set to today it must still be
        // counted, so the end date has to cover the whole day.
        HomestayRoutes.coupons.add(Replies.map("createTime", today + " 20:00:00", "state", "0", "roomname", "101房", "merchantName", ""));
        click(R.id.top_text);
        assertEquals(HomestayCreateCouponActivity.class.getName(), nextScreen());
        assertEquals(3, rows(R.id.home_coupon_rl));
        click(R.id.tv_start_time);
        click("确定");
        click(R.id.tv_end_time);
        click("确定");
        assertEquals(today, textOf(R.id.tv_end_time));
        // Two coupons fall inside today, one of them used.
        waitUntil(() -> "2".equals(textOf(R.id.user_coupon_all)));
        assertEquals("1", textOf(R.id.user_coupon_use));
    }
}

/*
 * Checks the account tab reached through CoreTest.mine and the screens it opens. Stub users set
 * the data: tea has one scene and no scene switch, homestay shows the operation-password row, and
 * multi can switch scene. Personal info and the phone-change screen are opened with open. The last
 * test sets activity back to the router so a fresh MineInfoActivity shows the new phone.
 */
package com.renlevio.iioteem.zhynapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.login.LoginNewActivity;
import com.renlevio.iioteem.zhynapp.ui.login.SceneChooseNewActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.GuidanceActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.MineInfoActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UpdatePhoneActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayMainRouterActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import org.junit.Test;

/** The account tab, scene switch, personal info, bound phone, guide, logout. */
public class MineTest extends CoreTest {

    @Test
    public void accountPageShowsTheUser() {
        mine("homestay");
        // Phone and scene name come from the homestay user's stub data.
        assertEquals("13800000203", textOf(R.id.my_phone_tv));
        assertEquals("示范民宿1号", textOf(R.id.tv_scene));
        // homestay, smartHome and smartSchool show the operation-password row
        assertEquals(View.VISIBLE, view(R.id.operatingLayout).getVisibility());
    }

    @Test
    public void guideListsTheScenesEntriesAndFolds() {
        mine("homestay");
        open(R.id.guidance_tv2, GuidanceActivity.class);
        RecyclerView list = rows(R.id.guidanceView, 5);
        assertEquals("1、什么是负荷柔控", inRow(list, 0, R.id.tv_title));
        // Each guide entry starts folded, and tapping its title shows tv_content.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_content).getVisibility());
        click(list.getChildAt(0).findViewById(R.id.tv_title));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_content).getVisibility());
    }

    @Test
    public void singleSceneUserHasNoSceneSwitch() {
        mine("tea");
        assertEquals(View.GONE, view(R.id.operatingLayout).getVisibility());
        click(R.id.ll_scene);
        // started() is null, so the tap on ll_scene started no screen for a one-scene user.
        assertNull(started());
    }

    @Test
    public void logoutReturnsToLogin() {
        mine("tea");
        click(R.id.out_tv);
        // pop_btn_right confirms the logout dialog. LoginNewActivity then starts and the stored
        // token reads as empty.
        click(R.id.pop_btn_right);
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", AppUtil.getToken(activity));
    }

    @Test
    public void switchesScene() {
        loginAs("multi");
        // multi first lands on the scene chooser; confirming there opens a router, which follow
        // builds.
        click(R.id.tv_btn_confirms);
        follow();
        click(R.id.tab_four);
        open(R.id.ll_scene, SceneChooseNewActivity.class);
        assertEquals("场景切换", textOf(R.id.tv_title));
        click(R.id.rl_scene_type);
        pick("智慧民宿");
        click(R.id.tv_finish);
        // tv_btn_confirms was already tapped at 269. clickAgain clears AppUtil's last-click time
        // so the double-click guard does not drop this second tap.
        clickAgain(R.id.tv_btn_confirms);
        click(R.id.pop_btn_right);
        assertEquals(HomestayMainRouterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The stored scene is now the second homestay site, the one offered under 智慧民宿.
        assertEquals("示范民宿2号", AppUtil.getScene(activity));
    }

    @Test
    public void changesTheBoundPhone() {
        Activity router = mine("tea");
        open(R.id.user_name, MineInfoActivity.class);
        assertEquals("tea", textOf(R.id.name_tv));
        assertEquals("杭州市示范茶厂1号", textOf(R.id.address_tv));
        open(R.id.phone_tv, UpdatePhoneActivity.class);
        assertEquals("13800000201", textOf(R.id.old_number));
        click(R.id.sure_number_tv);
        // The empty check runs before any code request.
        assertEquals("手机号或验证码不能为空！", waitToast());
        type(R.id.new_number, "12345");
        click(R.id.get_new_code);
        // A five-digit number fails the format check on get_new_code.
        assertEquals("请输入正确的手机号！", waitToast());
        type(R.id.new_number, "13912345678");
        // Both codes are requested. The countdown text on get_new_code is the sign that the
        // request went through.
        click(R.id.get_old_code);
        click(R.id.get_new_code);
        waitUntil(() -> textOf(R.id.get_new_code).endsWith("秒后重新获取"));
        type(R.id.old_code, "666666");
        type(R.id.new_code, "111111");
        click(R.id.sure_number_tv);
        // With the old code 666666 kept, a wrong new code is refused; 666666 for both then
        // succeeds.
        assertEquals("验证码错误", waitToast());
        type(R.id.new_code, "666666");
        click(R.id.sure_number_tv);
        assertEquals("更换成功！", waitToast());
        // From the router, a new MineInfoActivity reads the changed phone.
        activity = router;
        open(R.id.user_name, MineInfoActivity.class);
        assertEquals("13912345678", textOf(R.id.phone_tv));
    }
}

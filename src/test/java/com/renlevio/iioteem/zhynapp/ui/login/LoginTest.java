package com.renlevio.iioteem.zhynapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UpdatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.TeaMainRouterActivity;

import org.junit.Test;

import stubserver.routes.CoreRoutes;

/** The start and the login: login screen, its checks, scene choice. */
public class LoginTest extends AppTest {

    @Test
    public void startShowsLoginAndWantsUserName() {
        assertTrue(launch() instanceof LoginNewActivity);
        assertEquals(View.VISIBLE, view(R.id.photoNum).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.passWord).getVisibility());
        assertTrue(textOf(R.id.version_tv).startsWith("Version "));
        click(R.id.loginBtn);
        assertEquals("用户名不能为空！", waitToast());
    }

    @Test
    public void refusedLogins() {
        launch();
        login("tea", "");
        assertEquals("密码不能为空！", waitToast());
        login("tea", "Wrong0pass");
        assertEquals("账号不存在或账号密码错误", waitToast());
        login("disabled", CoreRoutes.PASSWORD);
        assertEquals("此账号已被禁用！", waitToast());
        login("notree", CoreRoutes.PASSWORD);
        assertEquals("此账号不适用于本app，请下载商户版", waitToast());
        assertNull(started());
    }

    @Test
    public void onePathGoesToItsRouter() {
        launch();
        login("tea", CoreRoutes.PASSWORD);
        assertEquals(TeaMainRouterActivity.class.getName(), screen(nextStarted()));
    }

    @Test
    public void firstLoginForcesPasswordChange() {
        launch();
        login("newbie", CoreRoutes.PASSWORD);
        Intent next = nextStarted();
        assertEquals(UpdatePasswordActivity.class.getName(), screen(next));
        assertEquals("1", next.getStringExtra("flag"));
    }

    @Test
    public void severalPathsGoThroughTheChooser() {
        assertTrue(loginAs("multi") instanceof SceneChooseNewActivity);
        assertEquals("场景选择", textOf(R.id.tv_title));
        assertEquals("示范茶厂2号", textOf(R.id.tv_user_name));
        click(R.id.rl_scene_type);
        pick("智慧民宿");
        click(R.id.tv_finish);
        assertEquals("示范民宿2号", textOf(R.id.tv_user_name));
        click(R.id.tv_btn_confirms);
        assertEquals(HomestayMainRouterActivity.class.getName(), screen(nextStarted()));
    }

    @Test
    public void chooserWantsAUser() {
        loginAs("multi");
        click(R.id.rl_county);
        pick("滨江区");
        click(R.id.tv_finish);
        assertEquals("全电景区", textOf(R.id.tv_scene_type));
        assertEquals("", textOf(R.id.tv_user_name));
        click(R.id.tv_btn_confirms);
        assertEquals("请选择用户", waitToast());
        assertNull(started());
    }
}

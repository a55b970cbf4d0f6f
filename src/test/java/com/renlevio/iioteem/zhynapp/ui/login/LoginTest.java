/*
 * Runs the app's start and login screens against the stub server through the AppTest helpers.
 * Tests cover empty and refused logins, the screen each user lands on, and the scene chooser. The
 * chooser tests pick values on its wheels and check what is shown, toasted or started. The last
 * test swaps the server's scene tree to check that the old chooser opens no picker below a level
 * the tree lacks.
 */
package com.renlevio.iioteem.zhynapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubserver.Replies.list;
import static stubserver.Replies.map;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.testing.AppTest;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UpdatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.HomestayMainRouterActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.TeaMainRouterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.routes.CoreRoutes;

/** The start and the login: login screen, its checks, scene choice. */
public class LoginTest extends AppTest {

    @Test
    public void startShowsLoginAndWantsUserName() {
        assertTrue(launch() instanceof LoginNewActivity);
        assertEquals(View.VISIBLE, view(R.id.photoNum).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.passWord).getVisibility());
        assertTrue(textOf(R.id.version_tv).startsWith("Version "));
        // Tapping login with both fields empty must give the empty-user-name toast.
        click(R.id.loginBtn);
        assertEquals("用户名不能为空！", waitToast());
    }

    @Test
    public void refusedLogins() {
        launch();
        // Each refusal is read through waitToast, which only returns a toast newer than the last
        // one read, so each assertion checks a fresh message.
        login("tea", "");
        assertEquals("密码不能为空！", waitToast());
        login("tea", "Wrong0pass");
        assertEquals("账号不存在或账号密码错误", waitToast());
        login("disabled", CoreRoutes.PASSWORD);
        assertEquals("此账号已被禁用！", waitToast());
        login("notree", CoreRoutes.PASSWORD);
        assertEquals("此账号不适用于本app，请下载商户版", waitToast());
        // None of the four refused logins may have started a screen.
        assertNull(started());
    }

    @Test
    public void onePathGoesToItsRouter() {
        launch();
        login("tea", CoreRoutes.PASSWORD);
        // A user with a single scene goes straight to that scene's router, with no chooser in
        // between.
        assertEquals(TeaMainRouterActivity.class.getName(), screen(nextStarted()));
    }

    @Test
    public void firstLoginForcesPasswordChange() {
        launch();
        login("newbie", CoreRoutes.PASSWORD);
        Intent next = nextStarted();
        assertEquals(UpdatePasswordActivity.class.getName(), screen(next));
        // The password screen gets the extra flag "1" on a first login.
        assertEquals("1", next.getStringExtra("flag"));
    }

    @Test
    public void severalPathsGoThroughTheChooser() {
        assertTrue(loginAs("multi") instanceof SceneChooseNewActivity);
        assertEquals("场景选择", textOf(R.id.tv_title));
        assertEquals("示范茶厂2号", textOf(R.id.tv_user_name));
        click(R.id.rl_scene_type);
        // pick turns the wheel to the entry and fires its change listener; tv_finish then confirms
        // the choice.
        pick("智慧民宿");
        click(R.id.tv_finish);
        // Changing the scene type switches the user shown to that scene's user.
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
        // After the county is picked, the scene type shown is 全电景区 and no user is shown.
        assertEquals("", textOf(R.id.tv_user_name));
        click(R.id.tv_btn_confirms);
        // Confirming without a user gives a toast and starts nothing.
        assertEquals("请选择用户", waitToast());
        assertNull(started());
    }

    @Test
    public void oldChooserWantsAUser() {
        // The old chooser is opened directly with SceneChooseType 1 instead of through a login.
        start(new Intent(RuntimeEnvironment.getApplication(), SceneChooseActivity.class).putExtra("SceneChooseType", 1));
        waitUntil(() -> "示范茶厂2号".equals(textOf(R.id.tv_user_name)));
        click(R.id.rl_county);
        pick("滨江区");
        click(R.id.tv_finish);
        click(R.id.tv_btn_confirms);
        // The newest dialog is taken as the loading dialog; the test waits for it to close before
        // checking that no screen was started.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        assertNull(started());
    }

    @Test
    public void oldChooserOpensNoPickerBelowAMissingLevel() {
        // a success without a tree, a city without counties, a county without scene types
        List<List<Object>> trees = Arrays.asList(null, list(map("id", "3301", "text", "杭州市")),
                list(map("id", "3301", "text", "杭州市", "children", list(map("id", "330108", "text", "滨江区")))));
        // rows[i] lists the rows from the first level tree i lacks down to the user row; tapping
        // each must open no picker.
        int[][] rows = {{R.id.rl_city, R.id.rl_county, R.id.rl_scene_type, R.id.rl_scene_name, R.id.rl_user_name},
                {R.id.rl_county, R.id.rl_scene_type, R.id.rl_scene_name, R.id.rl_user_name},
                {R.id.rl_scene_type, R.id.rl_scene_name, R.id.rl_user_name}};
        for (int i = 0; i < trees.size(); i++) {
            // The stub server's tree is set before the screen starts, so that screen loads tree i.
            CoreRoutes.TREE = trees.get(i);
            start(new Intent(RuntimeEnvironment.getApplication(), SceneChooseActivity.class).putExtra("SceneChooseType", 1));
            waitUntil(() -> activity.findViewById(R.id.loading_layout_loading).getVisibility() == View.GONE);
            // With no tree the city stays empty; otherwise the first city, 杭州市, is shown.
            assertEquals(i == 0 ? "" : "杭州市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
            for (int row : rows[i]) {
                click(activity.findViewById(row));
            }
            List<NumberPicker> wheels = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), NumberPicker.class, wheels);
            // No wheel may be visible in the screen's own view tree after the taps.
            assertTrue(wheels.isEmpty());
        }
    }
}

/*
 * Covers the operation password: first creation on CreatePasswordActivity's keypad, and a later
 * change on OperatingPasswordActivity. On the keypad six digits are entered and then repeated; a
 * wrong repeat goes back to the first entry. Stub users in CoreRoutes.USERS hold the server-side
 * password. One test clears tea's password this way and later reads what the app sent.
 */
package com.renlevio.iioteem.zhynapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.main.activity.CreatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.OperatingPasswordActivity;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.routes.CoreRoutes;

/** Create the operation password on the keypad, change it. */
public class OperationPasswordTest extends CoreTest {

    @Test
    public void createsOnTheKeypad() {
        // multi's homestay user has no operation password yet
        loginAs("multi");
        // Picking the homestay scene for multi before confirming gives the account tab an
        // operating_psd row that leads to creation.
        click(R.id.rl_scene_type);
        pick("智慧民宿");
        click(R.id.tv_finish);
        click(R.id.tv_btn_confirms);
        Activity router = follow();
        click(R.id.tab_four);
        click(R.id.operating_psd);
        Intent create = nextStarted();
        assertEquals(CreatePasswordActivity.class.getName(), create.getComponent().getClassName());
        // leaving without a password: the screen opened from "我的" carries no "page" extra
        ActivityController<CreatePasswordActivity> left = Robolectric.buildActivity(CreatePasswordActivity.class, create).setup();
        activity = left.get();
        click(R.id.back_photo);
        assertTrue(activity.isFinishing());
        // The first screen is torn down before the same intent starts again, so the second run
        // begins on a fresh keypad.
        left.pause().stop().destroy();

        start(create);
        // 1234, a delete, then 456 gives 123456, since the delete removes one digit. The sixth
        // digit moves the keypad to the repeat step.
        keypad("1234");
        click(R.id.verify_del_btn);
        keypad("456");
        assertEquals("再次输入密码", textOf(R.id.password_title));
        keypad("654321");
        // 654321 against 123456 shows password_mismatch and returns the title to 设置密码. The next
        // twelve digits are then a first entry and a matching repeat.
        assertEquals(View.VISIBLE, view(R.id.password_mismatch).getVisibility());
        assertEquals("设置密码", textOf(R.id.password_title));
        keypad("123456123456");
        // Success shows its message, then the screen finishes.
        waitUntil(() -> find("操作密码设置成功") != null);
        waitUntil(() -> activity.isFinishing());
        // now set: the row opens the change screen
        activity = router;
        open(R.id.operating_psd, OperatingPasswordActivity.class);
    }

    @Test
    public void keepsNoDigitsOnTheDevice() {
        // An empty stub password makes the row open CreatePasswordActivity instead of the change
        // screen.
        CoreRoutes.USERS.get("tea").operationPwd = "";
        mine("tea");
        open(R.id.operating_psd, CreatePasswordActivity.class);
        keypad("135790135790");
        waitUntil(() -> activity.isFinishing());
        // The stub server received the six digits, yet no value in the app's preference file
        // contains them.
        assertEquals("135790", CoreRoutes.USERS.get("tea").operationPwd);
        assertFalse(activity.getSharedPreferences(SharePreferencesUtils.FILE_NAME, Activity.MODE_PRIVATE)
                .getAll().toString().contains("135790"));
    }

    @Test
    public void changesItWithItsChecks() {
        mine("homestay");
        open(R.id.operating_psd, OperatingPasswordActivity.class);
        // Checks run in this order: empty new password, mismatch, length of six digits, then the
        // server's check of the old password.
        click(R.id.sure_psd_tv);
        assertEquals("请输入新密码", waitToast());
        type(R.id.put_password_ed, "654321");
        type(R.id.again_password_ed, "654320");
        click(R.id.sure_psd_tv);
        assertEquals("两次输入密码不一致，请重试！", waitToast());
        type(R.id.put_password_ed, "65432");
        type(R.id.again_password_ed, "65432");
        click(R.id.sure_psd_tv);
        assertEquals("操作密码必须为6位数字！", waitToast());
        // 111111 passes the local checks and is refused as the old password; homestay's stub
        // accepts 123456.
        type(R.id.old_password_ed, "111111");
        type(R.id.put_password_ed, "654321");
        type(R.id.again_password_ed, "654321");
        click(R.id.sure_psd_tv);
        assertEquals("原操作密码错误", waitToast());
        type(R.id.old_password_ed, "123456");
        click(R.id.sure_psd_tv);
        assertEquals("修改成功！", waitToast());
        assertTrue(activity.isFinishing());
    }
}

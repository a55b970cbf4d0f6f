/*
 * Runs UpdatePasswordActivity from three entries: the account tab, a forced change after first
 * login, and forgotten password on the login screen. change fills the form in order, waiting on
 * the SMS countdown before typing CoreRoutes.SMS_CODE. loginAgain checks that the app went back to
 * login and that the new password reaches TeaMainRouterActivity. CoreRoutes holds the stub users'
 * phones and the shared password.
 */
package com.renlevio.iioteem.zhynapp.ui.main;

import static org.junit.Assert.assertEquals;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.login.LoginNewActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.UpdatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.TeaMainRouterActivity;

import org.junit.Test;

import stubserver.routes.CoreRoutes;

/** The login password changed from the account tab, forced at first login, or forgotten. */
public class PasswordTest extends CoreTest {

    /** On UpdatePasswordActivity: phone, SMS code, old and new password, then confirm. */
    private void change(String phone, String old, String now) {
        type(R.id.get_number_ed, phone);
        click(R.id.get_code);
        // The countdown text appears once the code request is handled; only then is the code
        // typed.
        waitUntil(() -> textOf(R.id.get_code).endsWith("秒后重新获取"));
        type(R.id.put_code_ed, CoreRoutes.SMS_CODE);
        type(R.id.old_password_ed, old);
        type(R.id.put_password_ed, now);
        type(R.id.again_password_ed, now);
        click(R.id.sure_psd_tv);
    }

    /** After a change the app is back on the login screen: the new password logs in. */
    private void loginAgain(String user, String password) {
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
        // launch starts the app anew, so login runs on a fresh login screen rather than on the
        // intent just checked.
        launch();
        login(user, password);
        // Every caller's user, newbie included, must land on the tea router for this check to
        // pass.
        assertEquals(TeaMainRouterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void changesPasswordFromAccountTab() {
        mine("tea");
        open(R.id.update_psd, UpdatePasswordActivity.class);
        assertEquals("修改密码", textOf(R.id.tv_title));
        // A wrong old password is refused only after the SMS step, and the form stays open for the
        // second call.
        change("13800000201", "Wrong0pass", "Newpass1");
        assertEquals("原密码错误", waitToast());
        change("13800000201", CoreRoutes.PASSWORD, "Newpass1");
        assertEquals("修改密码成功！", waitToast());
        loginAgain("tea", "Newpass1");
    }

    @Test
    public void aPhoneStartingWith134GetsItsCode() {
        // tea's bound phone becomes a 134 number, so both the code request and the change must
        // accept that prefix.
        CoreRoutes.USERS.get("tea").mobile = "13412345678";
        mine("tea");
        open(R.id.update_psd, UpdatePasswordActivity.class);
        change("13412345678", CoreRoutes.PASSWORD, "Newpass1");
        assertEquals("修改密码成功！", waitToast());
    }

    @Test
    public void passwordChecks() {
        mine("tea");
        open(R.id.update_psd, UpdatePasswordActivity.class);
        // Ten digits fail the format check before any request.
        type(R.id.get_number_ed, "1380000020");
        click(R.id.get_code);
        assertEquals("请输入正确的手机号！", waitToast());
        // A well-formed number that is not tea's bound phone is refused.
        type(R.id.get_number_ed, "13800000202");
        click(R.id.get_code);
        assertEquals("请输入用户绑定的手机号", waitToast());
        // With no code typed, the confirm checks run in order: code, new password, match,
        // character kinds, then the server's code check.
        click(R.id.sure_psd_tv);
        assertEquals("请输入验证码", waitToast());
        type(R.id.put_code_ed, "123456");
        click(R.id.sure_psd_tv);
        assertEquals("请输入新密码", waitToast());
        type(R.id.put_password_ed, "Abc12345");
        type(R.id.again_password_ed, "Abc12346");
        click(R.id.sure_psd_tv);
        assertEquals("两次输入密码不一致，请重试！", waitToast());
        type(R.id.put_password_ed, "abcdefgh");
        type(R.id.again_password_ed, "abcdefgh");
        click(R.id.sure_psd_tv);
        // abcdefgh has only lowercase letters. abcd1234 mixes two kinds and passes, so the code
        // 123456 is checked next and refused.
        assertEquals("新密码至少包含大小写字母及数字中的两种！", waitToast());
        type(R.id.get_number_ed, "13800000201");
        type(R.id.put_password_ed, "abcd1234");
        type(R.id.again_password_ed, "abcd1234");
        click(R.id.sure_psd_tv);
        assertEquals("验证码错误", waitToast());
    }

    @Test
    public void firstLoginChangesPasswordThenLogsIn() {
        launch();
        // newbie's first login starts the change screen, which follow builds.
        login("newbie", CoreRoutes.PASSWORD);
        follow();
        change("13800000901", CoreRoutes.PASSWORD, "Newbie01");
        assertEquals("修改密码成功！", waitToast());
        loginAgain("newbie", "Newbie01");
    }

    @Test
    public void forgottenPasswordNeedsAnEarlierLogin() {
        launch();
        open(R.id.forget_psd, UpdatePasswordActivity.class);
        assertEquals("忘记密码", textOf(R.id.tv_title));
        // a fresh install knows no bound phone
        type(R.id.get_number_ed, "13800000201");
        click(R.id.get_code);
        assertEquals("请输入用户绑定的手机号", waitToast());
        // after a login and logout the phone and user stay known
        mine("tea");
        click(R.id.out_tv);
        click(R.id.pop_btn_right);
        // Starts the login screen that logout sent the app to.
        start(nextStarted());
        open(R.id.forget_psd, UpdatePasswordActivity.class);
        // An empty old password is accepted in forgotten mode; only phone and code are needed.
        change("13800000201", "", "Forgot01");
        assertEquals("修改密码成功！", waitToast());
        loginAgain("tea", "Forgot01");
    }
}

/*
 * Checks the shared utilities directly, without the app's screens: date strings, values kept in
 * shared preferences, DES output, the home grid split, JSON parsing, the password rule and
 * AppManager's activity stack. It runs under Robolectric with a plain Application, so the app's
 * own Application class is not started. Expected dates are built from LocalDate.now(), so the
 * checks hold on whatever day they run.
 */
package com.renlevio.iioteem.zhynapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.renlevio.iioteem.zhynapp.ui.model.BaseNameValueModel;
import com.renlevio.iioteem.zhynapp.ui.model.FunctionItem;
import com.renlevio.iioteem.zhynapp.ui.model.HomeEditViewListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the jobs rest on that the shared utils hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsRulesTest {

    /**
     * Robolectric's application, whose shared preferences the stored-value test writes and reads.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void dateStringsForRequests() {
        LocalDate today = LocalDate.now();
        assertEquals(today.toString(), AppUtil.TodayNoTime());
        assertEquals(today.withDayOfMonth(1).toString(), AppUtil.MonthFirstDay());
        assertEquals(today.withDayOfYear(1).toString(), AppUtil.YearFirstDay());
        assertEquals(today.getYear() + "-12-31", AppUtil.YearyNoTime());
        // The first seven characters of a yyyy-MM-dd string keep only yyyy-MM.
        assertEquals(today.toString().substring(0, 7), AppUtil.TodayNoTimeMonth());
        assertEquals(String.valueOf(today.getYear()), AppUtil.TodayNoTimeYear());
        // the last 7 days, today first
        assertEquals(7, AppUtil.getDateList().size());
        // Index 6 is six days back. If today is day 3 of a month, that day falls in the month
        // before, so entry 6 of getRealMonth must carry the earlier month number.
        LocalDate sixAgo = today.minusDays(6);
        assertEquals(sixAgo.getDayOfMonth(), (int) AppUtil.getDateList().get(6));
        assertEquals(sixAgo.getMonthValue(), (int) AppUtil.getRealMonth().get(6));
        assertEquals(today.getDayOfMonth(), AppUtil.getOldDate(0));
    }

    @Test
    public void storedSceneAndLoginValues() {
        String[][] keys = {{"scene_data_id", "c1"}, {"scene_data_type", "t1"}, {"scene_type", "203"}, {"scene", "示范民宿"},
                {"scene_data_subburo", "s1"}, {"userId", "tea"}, {"token", "tk"}, {"mobile_phone", "13800000000"}};
        for (String[] kv : keys) SharePreferencesUtils.put(ctx, kv[0], kv[1]);
        assertEquals("c1", AppUtil.getSceneDataId(ctx));
        assertEquals("t1", AppUtil.getSceneDataType(ctx));
        assertEquals("203", AppUtil.getSceneType(ctx));
        assertEquals("示范民宿", AppUtil.getScene(ctx));
        assertEquals("s1", AppUtil.getSceneDataSubburo(ctx));
        assertEquals("tk", AppUtil.getToken(ctx));
        // No fragment position key is written above, so 0 is the value it gives when unset.
        assertEquals("0", AppUtil.getFragmentPostion(ctx));

        SharePreferencesUtils.saveStringList(ctx, "school_state", Arrays.asList("d1", "d2"));
        assertEquals(Arrays.asList("d1", "d2"), AppUtil.getSchoolStateList(ctx));
        AppUtil.clearSchoolListState(ctx);
        // Calling isEmpty on the result shows that clearing leaves an empty list rather than null.
        assertTrue(AppUtil.getSchoolStateList(ctx).isEmpty());

        // logout drops the session (the token header must stay non-null) but keeps the login name
        AppUtil.clearUserInfo(ctx);
        assertEquals("", AppUtil.getToken(ctx));
        assertEquals("tea", AppUtil.getUserId(ctx));
    }

    @Test
    public void desMatchesOpensslVectors() throws Exception {
        // echo -n TEXT | openssl enc -des-ecb -K <hex of the key's first 8 bytes> -nosalt | base64
        assertEquals("2UNs62Dvo3MGqw+NL0Ddcw==", DesUtil.encrypt("Abc12345", "xxxxxxxx"));
        assertEquals("z1q/c9+p0qk=", DesUtil.encrypt("123456", "YOUR_DES_KEY"));
        assertEquals("y8jvdX3Rm+KvrLxEksJOXABUc6Pc1iJL", DesUtil.encrypt("NewPass1234567890", "YOUR_KEY"));
    }

    @Test
    public void homeGridShowsFirstFourAndKeepsTheRest() {
        List<FunctionItem> all = HomeEditViewListItem.getGreenHouseList();
        List<FunctionItem> four = ToastUtils.getFourList(all);
        assertEquals(Arrays.asList("用能监测", "变压器", "智慧大棚", "一键报修"), names(four));
        // The list that getFourList returns must accept an append without throwing.
        four.add(new FunctionItem()); // the home fragments append "更多"
        // The greenhouse list holds nine items: four shown on the grid and five left over.
        assertEquals(Arrays.asList("环境监测", "视频监控", "告警信息", "用能优化", "停电计划"),
                names(ToastUtils.getNewAddOpenidList(all, ToastUtils.getFourList(all))));
        // a saved selection need not be the first ones
        List<FunctionItem> chosen = Arrays.asList(all.get(8), all.get(0));
        // Items 8 and 0 leave 7 of the nine, so the rest is found by membership, not by skipping
        // the leading four.
        assertEquals(7, ToastUtils.getNewAddOpenidList(all, chosen).size());
        // A list of fewer than four gives that many back, with no padding.
        assertEquals(2, ToastUtils.getFourList(chosen).size());
    }

    @Test
    public void jsonArraysComeBackAsTheAskedModel() {
        String json = "[{\"name\":\"一号车间\",\"value\":\"80\"},{\"name\":\"二号车间\",\"value\":\"65\"}]";
        List<BaseNameValueModel> list = GsonUtils.getList(json, BaseNameValueModel.class);
        assertEquals("二号车间", list.get(1).getName());
        // getObjectList gives an ArrayList of the same model, and value stays the string 80.
        ArrayList<BaseNameValueModel> objects = GsonUtils.getObjectList(json, BaseNameValueModel.class);
        assertEquals("80", objects.get(0).getValue());
    }

    @Test
    public void newPasswordNeedsTwoKindsOfCharacters() {
        // Accepted passwords mix at least two of lower case, upper case and digits, and aB3 shows
        // there is no minimum length. A single kind, letters with symbols, or empty text are all
        // rejected.
        for (String ok : new String[]{"abc123", "ABCdef", "ABC123", "aB3"}) assertTrue(ok, PwdCheckUtil.isLetterDigit(ok));
        for (String bad : new String[]{"abcdef", "ABCDEF", "123456", "abc!@#", ""}) assertFalse(bad, PwdCheckUtil.isLetterDigit(bad));
    }

    @Test
    public void finishExceptOneLeavesOnlyTheScreenJustStarted() {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        Activity chooser = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.addActivity(login);
        AppManager.addActivity(chooser);
        // chooser: startActivity(router); AppManager.finishExceptOne(); the router registers in its onCreate
        AppManager.finishExceptOne();
        assertTrue(login.isFinishing());
        assertTrue(chooser.isFinishing());
        assertNull(AppManager.currentActivity());
        Activity router = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.addActivity(router);
        assertFalse(router.isFinishing());
        assertSame(router, AppManager.currentActivity());
        // Finishes the router this test registered, so it is not left open after the test.
        AppManager.finishActivity(router);
    }

    private static List<String> names(List<FunctionItem> items) {
        List<String> names = new ArrayList<>();
        for (FunctionItem item : items) names.add(item.getName());
        return names;
    }
}

/*
 * Opens the greenhouse optimisation screen from its home panel and waits until one added
 * EnergyOptChartItemFragment has a combined chart holding both bar and line entries. It then
 * drives the school router's password keypad. Pages are reached through fragments, so a page whose
 * view is not created yet is skipped by the null check.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.function.optimization.EnergyOptChartItemFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.password.VerifyFragment;

import org.junit.Test;

/** The chart pages of the greenhouse optimisation screen, and the school router's operation-password gate. */
public class OptimizationAndPasswordTest extends FunctionTest {

    @Test
    public void optimisationPagesDrawPriceAndTouPeriods() {
        home("greenhouse");
        click(R.id.sbbd_layout);
        follow();
        until(() -> {
            for (EnergyOptChartItemFragment page : fragments(EnergyOptChartItemFragment.class)) {
                CombinedChart chart = page.getView() == null ? null : page.getView().findViewById(R.id.combined_chart);
                if (chart != null && chart.getData() != null && chart.getData().getBarData().getEntryCount() > 0) {
                    return chart.getData().getLineData().getEntryCount() > 0;
                }
            }
            return false;
        });
    }

    @Test
    public void theGateOpensOnlyForTheRightPassword() {
        home("school");
        click(R.id.tab_two);
        VerifyFragment gate = fragments(VerifyFragment.class).get(0);
        assertTrue(gate.isVisible());
        // Two digits followed by one delete leave the first dot shown and the second hidden.
        keypad("12");
        click(R.id.verify_del_btn);
        assertEquals(View.VISIBLE, view(R.id.activity_verify_password_1).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.activity_verify_password_2).getVisibility());
        // The one kept digit plus five more make six, 111111. The gate rejects this with a toast,
        // clears the dots and stays visible; 123456 then hides it.
        keypad("11111");
        assertEquals("密码错误", waitToast());
        assertEquals(View.INVISIBLE, view(R.id.activity_verify_password_1).getVisibility());
        assertTrue(gate.isVisible());
        keypad("123456");
        until(gate::isHidden);
    }
}

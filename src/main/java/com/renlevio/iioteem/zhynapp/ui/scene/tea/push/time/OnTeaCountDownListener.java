/*
 * Receives the remaining milliseconds on each tick, and the finish event, from TeaCountDown and
 * TeaCountDown2.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push.time;

public interface OnTeaCountDownListener {

    void onTick(long millisUntilFinished);

    void onFinish();
}

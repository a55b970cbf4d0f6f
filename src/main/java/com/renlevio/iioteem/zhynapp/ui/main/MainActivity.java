/*
 * Launch screen with a single button that opens LivestockMainRouterActivity. It also makes the
 * back key work as press-twice-to-exit: a first press shows a toast, and a second press within two
 * seconds calls AppManager.AppExit.
 */
package com.renlevio.iioteem.zhynapp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.scene.livestock.LivestockMainRouterActivity;
import com.renlevio.iioteem.zhynapp.utils.AppManager;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class MainActivity extends AppCompatActivity {
    /**
     * Set on the main thread but cleared from the Observable.timer callback, which RxJava runs on
     * its computation scheduler, so volatile keeps the cleared value visible to the next key
     * event.
     */
    private volatile boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.hellos)
    void OnClick(View view) {
        Intent intent = new Intent(MainActivity.this, LivestockMainRouterActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Example: back at 0 ms arms the flag and schedules a reset at 2000 ms, so a second
            // back at 1500 ms exits, while one at 2500 ms only shows the toast again.
            if (!isExit) {
                isExit = true;
                ToastUtils.showToast(this, "再按一次退出程序");
                Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        isExit = false;
                    }
                });
                // Returns without calling super, so this key-down is not passed on and the
                // activity stays open.
                return false;
            } else {
                AppManager.AppExit(this);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Polls a device list from the tea API once a minute and drives per-second countdown updates in a
 * list adapter. start hands an AsyncCall to the Dispatcher; on the polling thread it fetches the
 * list, stores it in cacheData, finds the largest remaining time and posts a PostMsg to the main
 * thread. PostMsg applies the list to the adapter through a diff callback and restarts
 * TimeCountdown, whose ticks send each row a "time" payload. isShow, set by start and cleared by
 * stop, gates posted work and ticks; clear calls stop and then drops dispatcher, adapter and
 * handler, so start must not be called after clear.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.helper;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonSyntaxException;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.TeaItemDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.apiService.TeaApiService;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.adapter.TeaPushItemDeviceAdapter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.dispatcher.Dispatcher;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.item.ItemDeviceDiffCallback;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TeaTimeHelper {

    /**
     * One API client shared by every helper instance.
     */
    private static TeaApiService service = HttpReleaseManager.createlongService(TeaApiService.class,
            "http://203.0.113.10/iioteem/api/");

    private WeakReference<TeaPushItemDeviceAdapter> adapterRef; //适配器的弱引用
    private TeaPushItemDeviceAdapter adapter;
    private List<TeaItemDeviceModel.Item> cacheData; //数据缓存
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private TimeCountdown countdown; //倒计时
    private Dispatcher dispatcher = new Dispatcher(); //任务管理器
    private boolean isShow; //判断当前页面是否可见

    public void bindAdapter(TeaPushItemDeviceAdapter ad) {
        adapterRef = new WeakReference<>(ad);
        adapter = adapterRef.get();
    }

    public void start() {
        isShow = true;
        // enqueue interrupts any earlier poller, so calling start twice still leaves a single
        // polling loop.
        dispatcher.enqueue(new AsyncCall());
    }

    private void clearCountdown() {
        if (countdown != null) {
            countdown.cancel();
        }
        countdown = null;
    }

    /**
     * The old timer is cancelled first so two timers never tick into the same rows.
     */
    private synchronized void createCountdown(long maxTime) {
        clearCountdown();
        countdown = new TimeCountdown(maxTime, this);
        countdown.start();
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public List<TeaItemDeviceModel.Item> getCacheDataClone() {
        return cacheData;
    }

    public void stop() {
        isShow = false;
        if (dispatcher != null) {
            dispatcher.cancelAll();
        }
        clearCountdown();
        // Drops PostMsg runnables already posted but not yet run, so a response that arrived just
        // before stop is not applied.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void clear() {
        stop();
        dispatcher = null;
        if (adapterRef != null) {
            adapterRef.clear();
        }
        adapterRef = null;
        adapter = null;
        mainHandler = null;
    }

    /**
     * Runs the request synchronously on the calling polling thread; returns null on a non-200
     * code, a network failure or malformed JSON.
     */
    private static List<TeaItemDeviceModel.Item> getResponse() {
        List<TeaItemDeviceModel.Item> data = null;
        try {
            Response<HttpResult<List<TeaItemDeviceModel.Item>>> response = service.getCountdownData2(
                    AppUtil.getSceneDataId(BaseApplication.app)
            ).execute();
            if (response.code() == 200) {
                data = response.body().getResult();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return data;
    }

    private static TeaItemDeviceModel test() {
        TeaItemDeviceModel model = new TeaItemDeviceModel();
        List<TeaItemDeviceModel.Item> items = new ArrayList<>();
        TeaItemDeviceModel.Item item = new TeaItemDeviceModel.Item();
        item.setTmp("10");
        item.setName("10号摊青机");
        item.setStatus("1");
        item.setRemainingTime("20");
        item.setId("123");
        items.add(item);
        model.setDevices(items);
        return model;
    }

    /**
     * Ticks every 1000 ms for millisInFuture, which is the largest remaining time in the list, and
     * stamps each row with its own time left.
     */
    final class TimeCountdown extends CountDownTimer {

        private TeaTimeHelper helper;
        private List<TeaItemDeviceModel.Item> datas;
        private long millisInFuture;

        public TimeCountdown(long millisInFuture, TeaTimeHelper helper) {
            super(millisInFuture, 1000);
            this.helper = helper;
            // Captures the list that AsyncCall stored just before posting, so the timer counts
            // against the data it was built for.
            this.datas = helper.getCacheDataClone();
            this.millisInFuture = millisInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isShow) {
                notificationChangeData(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            if (isShow) {
                notificationChangeData(0L);
            }
        }

        private void notificationChangeData(long millisUntilFinished) {
            if (datas == null || datas.isEmpty()) {
                return;
            }
            cycle(millisUntilFinished);
        }

        private void cycle(long millisUntilFinished) {
            BaseQuickAdapter adapter = helper.getAdapter();
            if (TeaTimeHelper.this.adapter == null) return;
            // Header views come before the data rows, so list index i sits at adapter position i
            // plus this count.
            int index = adapter.getHeaderLayoutCount();
            // Elapsed time: with millisInFuture 20000 and millisUntilFinished 15000, 5000 ms have
            // passed, so an item with 12000 left shows 7000 and one with 3000 shows 0.
            long curTime = millisInFuture - millisUntilFinished;
            int size = datas.size();
            for (int i = 0; i < size; i++) {
                TeaItemDeviceModel.Item item = datas.get(i);
                // Items with no remaining time are skipped, so their rows get no tick payload.
                if (item.getRemainingTimeLong() > 0) {
                    Bundle bundle = new Bundle();
                    long time = item.getRemainingTimeLong() - curTime;
                    bundle.putLong("time", time > 0 ? time : 0L);
                    // Passing a payload asks for a partial bind of that row rather than a full
                    // rebind.
                    adapter.notifyItemChanged(i + index, bundle);
                }
            }
        }
    }

    /**
     * Runs on the main thread with the result of one poll: it swaps in the new list and restarts
     * the countdown.
     */
    final class PostMsg implements Runnable {
        private ItemDeviceDiffCallback callback;
        private Long maxTime;

        public PostMsg(ItemDeviceDiffCallback t, long time) {
            this.callback = t;
            this.maxTime = time;
        }

        @Override
        public void run() {
            if (!isShow) {
                return;
            }
            if (adapter != null) {
                // Stops ticks before the data changes, so no tick is sent to positions from the
                // old list.
                clearCountdown();
                adapter.setNewDiffData(callback);
            }
            // -1 marks a null or empty list, so no timer is started then.
            if (maxTime >= 0) {
                createCountdown(maxTime);
            }
        }
    }

    /**
     * Body of the polling loop, run once per minute on TeaThread.
     */
    final class AsyncCall implements Runnable {

        @Override
        public void run() {
            List<TeaItemDeviceModel.Item> data = getResponse();
            ItemDeviceDiffCallback callback = new ItemDeviceDiffCallback(data);
            // Set before posting so the countdown created later in PostMsg reads this same list.
            cacheData = data;
            long maxTime = getMaxTime(data);
            // the helper may have been cleared while the request was running
            Handler handler = mainHandler;
            if (handler != null) {
                handler.post(new PostMsg(callback, maxTime));
            }
        }

        private long getMaxTime(List<TeaItemDeviceModel.Item> data) {
            // Largest remaining time, for example items with 20, 5 and 0 give 20; a null or empty
            // list gives -1.
            long maxTime = -1L;
            if (data == null || data.isEmpty()) {
                return maxTime;
            }
            for (TeaItemDeviceModel.Item item : data) {
                maxTime = Math.max(maxTime, item.getRemainingTimeLong());
            }
            return maxTime;
        }
    }
}

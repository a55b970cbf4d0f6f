/*
 * Drives a live countdown for one row of a list adapter. startWork queues an AsyCall on the
 * Dispatcher, which fetches the stage timing model off the main thread, keeps it only if some
 * stage time is positive, and posts a PostCall to the main-thread Handler. PostCall calls
 * createCountDown, which starts a TeaCountDown2 whose ticks send each stage's temperature and
 * remaining hh:mm:ss as a Bundle payload to notifyItemChanged. The field id ties all steps
 * together: it selects the row, and it must still match the id stamped on the countdown for a tick
 * to update anything. stop and clear cancel the queued fetch, pending posts and the countdown,
 * then reset id.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.TeaTimeModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.apiService.TeaApiService;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push.dispatcher.Dispatcher;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push.time.OnTeaCountDownListener;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push.time.TeaCountDown2;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Response;

public class TeaHelper {
    /**
     * Shared by every TeaHelper; requset() calls it synchronously from the dispatcher's thread.
     */
    private static TeaApiService service = HttpReleaseManager.createlongService(TeaApiService.class, "http://203.0.113.10/api/");

    private TeaCountDown2 teaCountDown2;
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isFirst = true;

    private WeakReference<BaseQuickAdapter> adapterRef;
    private BaseQuickAdapter adapter;
    private Dispatcher dispatcher;
    private String id;

    public TeaHelper(BaseQuickAdapter adapter) {
        // Each helper has its own Dispatcher, so starting a new fetch here cancels only this
        // helper's previous one.
        dispatcher = new Dispatcher();
        adapterRef = new WeakReference<BaseQuickAdapter>(adapter);
        this.adapter = adapterRef.get();
    }

    /**
     * Only a change of id starts a fetch; repeating the current id does nothing. After clear()
     * sets id to null, the same id starts a fetch again.
     */
    public synchronized void startWork(String id) {
        if (!TextUtils.equals(id, this.id)) {
            this.id = id;
            dispatcher.enqueue(new AsyCall());
        }

    }

    /**
     * 请求后台接口，刷新时间
     */
    private static TeaTimeModel requset() {
        Response<HttpResult<TeaTimeModel>> response;
        TeaTimeModel data = null;
        try {
            // Blocking Retrofit call; an IOException or any status other than 200 leaves data
            // null, which checkData later rejects.
            response = service.getCountdownData(AppUtil.getSceneDataId(BaseApplication.app)).execute();
            if (response.code() == 200) {
                data = response.body().getResult();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }


    private TeaTimeModel test() {
        TeaTimeModel data = new TeaTimeModel();
        data.setTeaTqjTemp("30");
        data.setTeaTqjTime("60000");//60秒
        data.setTeaSqltjTemp("40");
        data.setTeaSqltjTime("120000");//120秒
        data.setTeaHgjTemp("50");
        data.setTeaHgjTime("180000");//180秒
        return data;
    }

    /**
     * Changes id without fetching, so a later startWork with this same id is skipped, and a
     * running countdown stamped with another id stops updating the row.
     */
    public void setId(String id) {
        this.id = id;
    }

    public synchronized void stop(String id) {
        if (TextUtils.equals(id, this.id))//是当前任务，就停止任务
            clear(false);
    }

    /**
     * false keeps the dispatcher and adapter so the helper can start again; true also releases
     * them when the helper is disposed of.
     */
    public void clear(boolean flag) {
        if (dispatcher != null) {
            dispatcher.cancelAll();
        }
        if (flag) {
            dispatcher = null;
        }

        if (handler != null) {
            // Drops PostCalls that are already queued, so a fetch that finished just before
            // clearing cannot start a new countdown afterwards.
            handler.removeCallbacksAndMessages(null);

        }

        if (teaCountDown2 != null) {
            teaCountDown2.clear();
        }
        teaCountDown2 = null;
        if (flag) {
            if (adapterRef != null) {
                adapterRef.clear();
            }
            adapterRef = null;
            adapter = null;
        }
        isFirst = true;
        // With id null, running callbacks fail their id check and stop sending payloads, and the
        // next startWork fetches even for the previous id.
        id = null;
    }

    public void clear() {
        clear(true);
    }

    /**
     * Runs on the main thread through PostCall. The row position is checked here, and looked up
     * again on every tick.
     */
    private synchronized void createCountDown(final long millisInFuture, final TeaTimeModel model) {
        // Only one TeaCountDown2 feeds this row; a previous one is cleared before the new one
        // starts.
        if (teaCountDown2 != null) {
            teaCountDown2.clear();
            teaCountDown2 = null;
        }
        final int position = getIndex();
        if (position == -1) {
            //已经删除了
            clear(false);
            return;
        }

        // millisInFuture is the longest stage time from AsyCall.max, counted down in 1000 ms
        // steps.
        teaCountDown2 = new TeaCountDown2(millisInFuture, 1000);
        teaCountDown2.setmListener(new OnTeaCountDownListener() {
            @Override
            public void onFinish() {
                // Sends a payload only while this helper's id still equals the id stamped on the
                // countdown, so a countdown for a replaced row changes nothing.
                if (adapter != null && TextUtils.equals(id, teaCountDown2.getId())) {
                    boolean flag = false;
                    Bundle payLoad = new Bundle();
                    // A stage is included when its time is zero or more; a negative time leaves
                    // that stage's keys out of the payload.
                    if (model.getTeaTqjTimeLong() >= 0) {
                        payLoad.putString("qtTmp", model.getTeaTqjTemp());
                        payLoad.putString("qtTime", "00:00:00");
                        flag = true;
                    }
                    if (model.getTeaSqltjTimeLong() >= 0) {
                        payLoad.putString("sqTmp", model.getTeaSqltjTemp());
                        payLoad.putString("sqTime", "00:00:00");
                        flag = true;
                    }
                    if (model.getTeaHgjTimeLong() >= 0) {
                        payLoad.putString("hgTmp", model.getTeaHgjTemp());
                        payLoad.putString("hgTime", "00:00:00");
                        flag = true;
                    }
                    int index = getIndex();
                    if (flag && index != -1) {
                        // getIndex counts data items only, so the header count is added to get the
                        // adapter position that notifyItemChanged expects.
                        adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount(), payLoad);
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (adapter != null && TextUtils.equals(id, teaCountDown2.getId())) {
                    boolean flag = false;
                    // Each stage's remaining time is its own length minus this elapsed time.
                    // Example: with max 180000 and 150000 left, runtime is 30000, so a 60000 stage
                    // shows 00:00:30 and a stage already past its time shows 00:00:00.
                    long runtime = millisInFuture - millisUntilFinished;//真实执行的时间
                    Bundle payLoad = new Bundle();
                    if (model.getTeaTqjTimeLong() >= 0) {
                        payLoad.putString("qtTmp", model.getTeaTqjTemp());
                        long temp = model.getTeaTqjTimeLong() - runtime;
                        payLoad.putString("qtTime", temp < 0 ? "00:00:00" : millisToStringShort(temp));
                        flag = true;
                    }
                    if (model.getTeaSqltjTimeLong() >= 0) {
                        payLoad.putString("sqTmp", model.getTeaSqltjTemp());
                        long temp = model.getTeaSqltjTimeLong() - runtime;
                        payLoad.putString("sqTime", temp < 0 ? "00:00:00" : millisToStringShort(temp));
                        flag = true;
                    }
                    if (model.getTeaHgjTimeLong() >= 0) {
                        payLoad.putString("hgTmp", model.getTeaHgjTemp());
                        long temp = model.getTeaHgjTimeLong() - runtime;
                        payLoad.putString("hgTime", temp < 0 ? "00:00:00" : millisToStringShort(temp));
                        flag = true;
                    }
                    int index = getIndex();
                    if (flag && index != -1) {
                        adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount(), payLoad);
                    }
                }

            }
        });
        teaCountDown2.setDispaly(true);
        // Stamps the current id on the countdown; both callbacks compare against it.
        teaCountDown2.setId(id);
        teaCountDown2.start();
    }

    /**
     * Formats as hh:mm:ss, padding each field to two digits; hours above 99 print more digits and
     * leftover milliseconds are dropped. Example: 3725000 ms gives hour 1, minute 2 and second 5,
     * so the result is 01:02:05. A negative value gives 00:00:00, because no field is then above
     * zero.
     */
    public static String millisToStringShort(long millis) {
        StringBuffer text = new StringBuffer();
        long hour = millis / (60 * 60 * 1000);

        if (hour > 0) {
            if (hour > 9) {
                text.append(hour).append(":");
            } else {
                text.append("0").append(hour).append(":");
            }
        } else {
            text.append("00").append(":");
        }

        long minute = (millis % (60 * 60 * 1000)) / (60 * 1000);
        if (minute > 0) {
            if (minute > 9) {
                text.append(minute).append(":");
            } else {
                text.append("0").append(minute).append(":");
            }
        } else {
            text.append("00").append(":");
        }

        long second = ((millis % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
        if (second > 0) {
            if (second > 9) {
                text.append(second);
            } else {
                text.append("0").append(second);
            }
        } else {
            text.append("00");
        }

        return text.toString();
    }

    /**
     * Linear search of the adapter data for the item whose wisdom id equals the current id. It
     * returns the data index without headers, or -1 when there is no adapter, no data or no match.
     * Every item is cast to WisdomTeaModel, so the adapter must hold only that type.
     */
    public int getIndex() {
        if (adapter != null && adapter.getData() != null) {
            int size = adapter.getData().size();
            for (int index = 0; index < size; index++) {
                WisdomTeaModel item = (WisdomTeaModel) adapter.getItem(index);
                if (TextUtils.equals(id, item.getWisdom_id())) {
                    return index;
                }
            }
        }
        return -1;

    }

    /**
     * Carries the fetched model and the countdown length from the dispatcher's thread to the main
     * thread.
     */
    class PostCall implements Runnable {
        private TeaTimeModel model;
        private long max;

        public PostCall(TeaTimeModel model, long max) {
            this.model = model;
            this.max = max;
        }

        @Override
        public void run() {
            createCountDown(max, model);
        }
    }

    /**
     * Runs on the dispatcher's thread, so the blocking request stays off the main thread; only the
     * countdown setup is posted back.
     */
    class AsyCall implements Runnable {
        @Override
        public void run() {
            TeaTimeModel data = requset();
            if (checkData(data)) {
                long max = max(data);
                handler.post(new PostCall(data, max));
            }
        }

        private boolean checkData(TeaTimeModel data) {
            // A null model, or one with all three times at zero or below, has nothing to count, so
            // no countdown is posted.
            if (data != null && (data.getTeaTqjTimeLong() > 0 || data.getTeaSqltjTimeLong() > 0 || data.getTeaHgjTimeLong() > 0)) {
                return true;
            } else {
                return false;
            }

        }

        private long max(TeaTimeModel data) {
            // The countdown runs as long as the longest stage. Example: 60000, 120000 and 180000
            // give 180000, and the shorter stages reach 00:00:00 earlier.
            return Math.max(Math.max(data.getTeaTqjTimeLong(), data.getTeaSqltjTimeLong()), data.getTeaHgjTimeLong());
        }
    }

}

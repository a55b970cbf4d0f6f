/*
 * Binds tea recipes (WisdomTeaModel) into cards and, for a recipe marked in use, polls a countdown
 * endpoint and runs a TeaCountDown that rewrites that card's three stage texts. convert shows an
 * unused recipe with its stored values; for an in-use one it calls start, which records teaId,
 * caches the holder weakly and launches a single background polling thread. That thread calls
 * request once a minute until some stage time is non-negative, converts minutes to millis and
 * posts to the main-thread handler, which stores teaTimeModel and calls startCountdown. Tick and
 * finish callbacks write through showText only while isShow is set and the cached holder is still
 * reachable. clear tears all of this down when the tracked recipe becomes unused or is deleted.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.TeaTimeModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.apiService.TeaApiService;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push.time.OnTeaCountDownListener;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push.time.TeaCountDown;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class TeaPush2Adapter extends BaseQuickAdapter<WisdomTeaModel, BaseViewHolder> {

    /**
     * Set true when the tracked recipe is bound or attached, and false when it is detached during
     * a scroll; countdown callbacks update the card only while it is true.
     */
    private boolean isShow;
    /**
     * Weak, so the adapter does not keep a recycled holder alive; it is replaced on every rebind
     * of the tracked item.
     */
    private WeakReference<BaseViewHolder> viewHolder;//每次只缓存一个
    /**
     * convert treats status 2 as counting down and null or status 0 as not counting down.
     */
    private TeaCountDown teaCountDown;
    /**
     * The single polling thread, or null when none runs; startThread tests it, and both interrupt
     * and the thread's own catch block reset it.
     */
    private Thread mTread;
    /**
     * Bound to the main looper so polled results, teaTimeModel and startCountdown are handled on
     * the UI thread; clearHandler drops pending posts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private TeaApiService mService;

    public TeaPush2Adapter() {
        super(R.layout.item_tea_program);
    }

    /**
     * Id of the tracked recipe, null after clear; the posted poll result compares against it to
     * discard results for a recipe no longer tracked.
     */
    private String teaId;

    /**
     * Last polled model with stage times already converted to millis; onFinish reads it to decide
     * whether to poll again.
     */
    private TeaTimeModel teaTimeModel;

    /**
     * Recipe of the tracked item; showText takes weight, fallback temperatures and recipe times
     * from it, so it must be set before showText runs.
     */
    private WisdomTeaModel wisdomTeaModel;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WisdomTeaModel item) {
        if (!item.isWisdom_use_status()) {//未使用
            // Weight, temperature range and time for each of the three machine stages, taken
            // straight from the recipe.
            String ssTea = String.format("茶叶重量：%skg\n摊青机温度：%s℃~%s℃\n摊青机时间：%smin", item.getWisdom_tq_tea_weight(), item.getWisdom_tq_tmp_bottom(), item.getWisdom_tq_tmp_top(), item.getWisdom_tq_time());
            String stea = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃~%s℃\n杀青理调机时间：%smin", item.getWisdom_sqlt_tea_weight(), item.getWisdom_sqlt_tmp_bottom(), item.getWisdom_sqlt_tmp_top(), item.getWisdom_sqlt_time());
            String ztea = String.format("茶叶重量：%skg\n烘干机温度：%s℃~%s℃\n烘干机时间：%smin", item.getWisdom_hg_tea_weight(), item.getWisdom_hg_tmp_bottom(), item.getWisdom_hg_tmp_top(), item.getWisdom_hg_time());
            helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_4));
            helper.setGone(R.id.item_tea_program_iv, false);
            unSelected(helper, R.id.item_tea_program_use_btn);
            helper.setText(R.id.item_tea_program_tq_tv, ssTea);
            helper.setText(R.id.item_tea_program_sq_tv, stea);
            helper.setText(R.id.item_tea_program_hg_tv, ztea);
            //清除该茶配方的全部信息
            if (TextUtils.equals(teaId, item.getWisdom_id())) {
                // Turning the use flag off for the tracked recipe stops its polling thread,
                // countdown and pending posts.
                clear();
            }

        } else {
            // Set before start so callbacks created for this recipe are allowed to draw.
            isShow = true;
            // Runs before the status checks: switching from recipe A to B calls clear, which nulls
            // teaCountDown, so the branch below shows B's recipe text until polling returns.
            start(item, helper);
            //倒计时进行中
            if (teaCountDown != null && teaCountDown.getStatus() == 2) {
                //回显
                TeaTimeModel teaTimeModel = new TeaTimeModel();
                teaTimeModel.setTeaTqjTemp(this.teaTimeModel.getTeaTqjTemp());
                teaTimeModel.setTeaSqltjTemp(this.teaTimeModel.getTeaSqltjTemp());
                teaTimeModel.setTeaHgjTemp(this.teaTimeModel.getTeaHgjTemp());
                // A stage with positive remaining time gets "0" so switchText renders 00:00:00 for
                // it; the next onTick overwrites this with the live value.
                if (this.teaTimeModel.getTeaTqjTimeLong() > 0)
                    teaTimeModel.setTeaTqjTime("0");
                if (this.teaTimeModel.getTeaSqltjTimeLong() > 0)
                    teaTimeModel.setTeaSqltjTime("0");
                if (this.teaTimeModel.getTeaHgjTimeLong() > 0)
                    teaTimeModel.setTeaHgjTime("0");

                showText(teaTimeModel, helper, -1L);
            } else if (teaCountDown == null || teaCountDown.getStatus() == 0) {
                //未在倒计时，显示配方信息

                String ssTea = String.format("茶叶重量：%skg\n摊青机温度：%s℃~%s℃\n摊青机时间：%smin", item.getWisdom_tq_tea_weight(), item.getWisdom_tq_tmp_bottom(), item.getWisdom_tq_tmp_top(), item.getWisdom_tq_time());
                String stea = String.format("茶叶重量：%skg\n杀青理调机温度：%s℃~%s℃\n杀青理调机时间：%smin", item.getWisdom_sqlt_tea_weight(), item.getWisdom_sqlt_tmp_bottom(), item.getWisdom_sqlt_tmp_top(), item.getWisdom_sqlt_time());
                String ztea = String.format("茶叶重量：%skg\n烘干机温度：%s℃~%s℃\n烘干机时间：%smin", item.getWisdom_hg_tea_weight(), item.getWisdom_hg_tmp_bottom(), item.getWisdom_hg_tmp_top(), item.getWisdom_hg_time());
                helper.setText(R.id.item_tea_program_tq_tv, ssTea);
                helper.setText(R.id.item_tea_program_sq_tv, stea);
                helper.setText(R.id.item_tea_program_hg_tv, ztea);
            }
            helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stroke_white_radian_4));
            helper.setGone(R.id.item_tea_program_iv, true);
            selected(helper, R.id.item_tea_program_use_btn);
        }

        helper.setText(R.id.item_tea_program_title_tv, item.getWisdom_name());
        helper.setText(R.id.item_tea_program_type_tv, String.format("炒茶类型：%s", item.getWisdom_type()));
        // The delete and use buttons are reported through BaseQuickAdapter's child-click listener,
        // so the host decides what they do.
        helper.addOnClickListener(R.id.item_tea_program_del_iv);
        helper.addOnClickListener(R.id.item_tea_program_use_btn);
        Log.i(TAG, "====绑定数据=" + getData().indexOf(item));
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // The null check covers a holder whose position no longer maps to an item.
        WisdomTeaModel item = getItem(position);
        if (item != null && TextUtils.equals(item.getWisdom_id(), teaId)) {
            isShow = true;
            Log.i(TAG, "====show=" + (position) + "+" + teaId);
        }
        Log.i(TAG, "====show=" + position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int position = holder.getAdapterPosition();
        WisdomTeaModel item = getItem(position);
        // isShow is cleared only while a scroll is in progress, so a detach not caused by
        // scrolling leaves updates on.
        if (item != null && TextUtils.equals(item.getWisdom_id(), teaId) && isMove) {
            isShow = false;
            Log.i(TAG, "====hidden=" + (position) + "+" + teaId);
        }
        Log.i(TAG, "====hidden=" + position);
    }

    private boolean isMove;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With any other layout manager no listener is added, isMove stays false and detaching
        // never clears isShow.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_SETTLING:
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            isMove = true;
                            break;
                        case RecyclerView.SCROLL_STATE_IDLE:
                        default:
                            isMove = false;
                            break;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    private void start(WisdomTeaModel teaModel, BaseViewHolder viewHolder) {
        String id = teaModel.getWisdom_id();
        // Rebinding the item that is already tracked only refreshes the cached holder, so scrolling
        // it back into view does not restart polling or the countdown.
        if (!TextUtils.equals(teaId, id)) {
            //清除
            clear();
            // Assigned after clear, because clear nulls teaId, the holder and the recipe;
            // startThread then finds mTread null and starts a fresh thread.
            this.teaId = id;
            this.wisdomTeaModel = teaModel;
            this.viewHolder = new WeakReference<>(viewHolder);
            startThread();
        } else {
            this.viewHolder = new WeakReference<>(viewHolder);
        }
    }

    //清除
    public void clear() {
        if (teaCountDown != null) {
            // Stops the running timer so no further tick or finish callbacks reach this adapter.
            teaCountDown.clearTimer();
            teaCountDown = null;
        }
        //停止线程
        interrupt();
        if (viewHolder != null) {
            viewHolder.clear();
            viewHolder = null;
        }
        //清除handler
        clearHandler();
        teaId = null;
        teaTimeModel = null;
        wisdomTeaModel = null;
    }

    //清除handler中的任务
    public void clearHandler() {
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    //启动计时器
    private void startCountdown(TeaTimeModel teaTimeModel) {
        // Runs on the main thread via the handler; the timer is created once per tracked recipe
        // and reused when polling resumes after onFinish.
        if (teaCountDown == null) {
            synchronized (this) {
                if (teaCountDown == null) {
                    //创建倒计时
                    teaCountDown = new TeaCountDown(teaId);
                }
            }
        }
        teaCountDown.setGetDataTime(System.currentTimeMillis());
        //获取倒计时数值
        long temp = Math.max(teaTimeModel.getTeaTqjTimeLong(), teaTimeModel.getTeaSqltjTimeLong());
        long remainingTime = Math.max(temp, teaTimeModel.getTeaHgjTimeLong());
        teaCountDown.setRemainingTime(remainingTime);
        //设置茶叶产品id，用于区分倒计时器对应的茶叶
        teaCountDown.setTeaId(teaId);
        // The listener is replaced on each call, so only the latest polled model drives the text.
        teaCountDown.setOnTeaCountDownListener(new OnTeaCountDownListener() {
            @Override
            public void onFinish() {
                Log.i("倒计时", "倒计时完成");

                if (isShow && viewHolder != null) {
                    BaseViewHolder viewHolder = TeaPush2Adapter.this.viewHolder.get();
                    if (viewHolder != null) {
                        // Passing -1 shows 00:00:00 for each stage with non-negative time and the
                        // recipe time for stages not started.
                        showText(teaTimeModel, viewHolder, -1L);
                    }
                }
                // If any stage has not started (negative time), polling restarts to fetch its
                // time; interrupt runs first so mTread is null and startThread creates a new
                // thread.
                if (TeaPush2Adapter.this.teaTimeModel.getTeaSqltjTimeLong() < 0 || TeaPush2Adapter.this.teaTimeModel.getTeaTqjTimeLong() < 0 || TeaPush2Adapter.this.teaTimeModel.getTeaHgjTimeLong() < 0) {
                    //停止线程
                    interrupt();
                    startThread();
                }
            }

            @Override
            public void onTick(long mill) {
                Log.i("倒计时", "倒计时进行中");
                // Both checks are needed: isShow covers a scrolled-away card and the weak
                // reference covers a holder already collected.
                if (isShow) {
                    if (viewHolder == null) return;
                    BaseViewHolder viewHolder = TeaPush2Adapter.this.viewHolder.get();
                    if (viewHolder != null) {
                        showText(teaTimeModel, viewHolder, mill);
                    }
                }
            }
        });
        teaCountDown.startCountDown();
    }

    /**
     * Each stage uses the polled temperature when present and otherwise the recipe range; weight
     * and recipe time always come from wisdomTeaModel.
     */
    private void showText(TeaTimeModel model, BaseViewHolder viewHolder, long millis) {
        //烘干
        String teaHgjTemp = TextUtils.isEmpty(model.getTeaHgjTemp()) ? String.format("%s℃~%s",
                wisdomTeaModel.getWisdom_hg_tmp_bottom(), wisdomTeaModel.getWisdom_hg_tmp_top()) : model.getTeaHgjTemp();
        String hg = switchText(model.getTeaHgjTimeLong(), "烘干机", teaHgjTemp, wisdomTeaModel.getWisdom_hg_tea_weight(),
                wisdomTeaModel.getWisdom_hg_time().concat("min"), millis);
        viewHolder.setText(R.id.item_tea_program_hg_tv, hg);
        //摊青
        String teaTqjTemp = TextUtils.isEmpty(model.getTeaTqjTemp()) ? String.format("%s℃~%s",
                wisdomTeaModel.getWisdom_tq_tmp_bottom(), wisdomTeaModel.getWisdom_tq_tmp_top()) : model.getTeaTqjTemp();
        String tq = switchText(model.getTeaTqjTimeLong(), "摊青机", teaTqjTemp, wisdomTeaModel.getWisdom_tq_tea_weight(),
                wisdomTeaModel.getWisdom_tq_time().concat("min"), millis);
        viewHolder.setText(R.id.item_tea_program_tq_tv, tq);
        //杀青
        String teaSqltjTemp = TextUtils.isEmpty(model.getTeaSqltjTemp()) ? String.format("%s℃~%s",
                wisdomTeaModel.getWisdom_sqlt_tmp_bottom(), wisdomTeaModel.getWisdom_sqlt_tmp_top()) : model.getTeaSqltjTemp();
        String sq = switchText(model.getTeaSqltjTimeLong(), "杀青理调机", teaSqltjTemp,
                wisdomTeaModel.getWisdom_sqlt_tea_weight(), wisdomTeaModel.getWisdom_sqlt_time().concat("min"), millis);
        viewHolder.setText(R.id.item_tea_program_sq_tv, sq);
    }

    /**
     * A negative time (a stage not started) shows the recipe time. A time of 0, or millis of -1,
     * shows 00:00:00.
     * Anything else shows the remaining millis. Only the 杀青理调机 label omits the "剩余" suffix.
     */
    private String switchText(long timeLong, String key, String temp, String tea, String time, long millis) {
        if (timeLong < 0) {
            return String.format("茶叶重量：%skg\n%s温度：%s℃\n%s时间：%s", tea, key, temp, key, time);
        } else if (timeLong == 0 || millis == -1) {
            return String.format("茶叶重量：%skg\n%s温度：%s℃\n%s时间：%s", tea, key, temp, TextUtils.equals(key, "杀青理调机") ? key : key + "剩余", "00:00:00");
        } else {
            // For example, millis 3725000 renders as 01:02:05.
            return String.format("茶叶重量：%skg\n%s温度：%s℃\n%s时间：%s", tea, key, temp, TextUtils.equals(key, "杀青理调机") ? key : key + "剩余", millisToStringShort(millis));
        }
    }

    /**
     * Builds a fixed model with only the 摊青机 stage filled: temperature 30 and time 60000.
     */
    private TeaTimeModel test() {
        TeaTimeModel timeModel = new TeaTimeModel();
        timeModel.setTeaTqjTemp("30");
        timeModel.setTeaTqjTime("60000");
        timeModel.setTeaSqltjTemp(null);
        timeModel.setTeaSqltjTime(null);
        timeModel.setTeaHgjTemp(null);
        timeModel.setTeaHgjTime(null);
        return timeModel;
    }

    private static final String TAG = "TeaPushAdapter";

    //创建线程
    private Thread createThread() {
        // Captured at creation so the posted result can be dropped if the tracked recipe changed
        // while the request was running.
        final String id = teaId;
        return new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        final TeaTimeModel model = request();
                        Log.i("轮询", System.currentTimeMillis() + "======" + (model != null ? new Gson().toJson(model) : "数据为空"));
                        // A null response, or one with every stage time negative, counts as no
                        // data and leads to a one-minute sleep.
                        if (model != null && (model.getTeaTqjTimeLong() >= 0L || model.getTeaHgjTimeLong() >= 0L || model.getTeaSqltjTimeLong() >= 0L)) {
                            //分钟转换为毫秒
                            long tqjTimeLong = model.getTeaTqjTimeLong();
                            long teaHgjTimeLong = model.getTeaHgjTimeLong();
                            long teaSqltjTimeLong = model.getTeaSqltjTimeLong();
                            // Times arrive in minutes and are stored back in millis: 5 becomes
                            // "300000", and -1 becomes "-60000", staying negative.
                            model.setTeaTqjTime(String.valueOf(tqjTimeLong * 60 * 1000));
                            model.setTeaSqltjTime(String.valueOf(teaSqltjTimeLong * 60 * 1000));
                            model.setTeaHgjTime(String.valueOf(teaHgjTimeLong * 60 * 1000));
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!TextUtils.equals(id, teaId)) return;
                                    teaTimeModel = model;
                                    startCountdown(model);
                                }
                            });
                            //停止
                            throw new InterruptedException();
                        } else {
                            // An interrupt during this sleep leaves the loop through the catch
                            // block.
                            Thread.sleep(1000 * 60 * 1);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    //再次中断
                    Thread.currentThread().interrupt();
                    Log.i("轮询", "轮询被异常中断");
                    // Reset only if mTread still refers to this thread, so a newer thread started
                    // after interrupt is not forgotten.
                    if (mTread == Thread.currentThread()) {
                        mTread = null;
                    }
                }
            }
        });
    }

    private void startThread() {
        // At most one polling thread is kept; if one exists, this only logs.
        if (mTread == null) {
            synchronized (this) {
                if (mTread == null) {
                    mTread = createThread();
                    mTread.start();
                }
            }
        }
        Log.i("轮询", "启动");
    }

    private void interrupt() {
        if (mTread != null) {
            // Nulled without waiting for the thread to stop, so startThread can start a
            // replacement at once.
            mTread.interrupt();
            mTread = null;
        }
    }

    /**
     * Runs on the polling thread with a blocking call; a non-200 status or an IOException yields
     * null, which the loop retries a minute later.
     */
    private TeaTimeModel request() {
        if (mService == null) {
            synchronized (this) {
                if (mService == null)
                    mService = HttpReleaseManager.createService(TeaApiService.class, "http://203.0.113.10/app/api/");
            }
        }
        TeaTimeModel teaTimeModel = null;
        try {
            // The request carries only the scene data id, not teaId.
            Call<HttpResult<TeaTimeModel>> call = mService.getCountdownData(AppUtil.getSceneDataId(BaseApplication.app));
            Response<HttpResult<TeaTimeModel>> response = call.execute();
            if (response.code() == 200) {
                HttpResult<TeaTimeModel> result = response.body();
                teaTimeModel = result.getResult();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return teaTimeModel;
    }

    /**
     * 把毫秒转化成时分秒
     *
     * @param millis 毫秒数
     * @return 转换结果
     */
    public static String millisToStringShort(long millis) {
        // 3725000 ms gives hour 1, min 2, sec 5, so "01:02:05"; hours above 99 print in full, as
        // in "100:00:00", and leftover millis are dropped, so 999 gives "00:00:00".
        StringBuffer buffer = new StringBuffer();
        long hour = millis / (1 * 60 * 60 * 1000);
        long min = ((millis % (1 * 60 * 60 * 1000)) / (1 * 60 * 1000));
        long sec = (((millis % (1 * 60 * 60 * 1000)) % (1 * 60 * 1000)) / (1 * 1000));

        if (hour > 0) {
            if (hour > 9) {
                buffer.append(hour);
                buffer.append(":");
            } else {
                buffer.append("0");
                buffer.append(hour);
                buffer.append(":");
            }
        } else {
            buffer.append("00");
            buffer.append(":");
        }

        if (min > 0) {
            if (min > 9) {
                buffer.append(min);
                buffer.append(":");
            } else {
                buffer.append("0");
                buffer.append(min);
                buffer.append(":");
            }
        } else {
            buffer.append("00");
            buffer.append(":");
        }
        // A negative input has every part at or below zero, so -5000 also prints "00:00:00".
        if (sec > 0) {
            if (sec > 9) {
                buffer.append(sec);
            } else {
                buffer.append("0");
                buffer.append(sec);
            }
        } else {
            buffer.append("00");
        }

        return buffer.toString();
    }

    /**
     * Expects a position that still holds the item, because it reads getItem before deciding
     * whether to call clear.
     */
    public void delTime(int position) {
        WisdomTeaModel item = getItem(position);
        if (TextUtils.equals(teaId, item.getWisdom_id())) {
            clear();
        }
    }


    /**
     * Styles the use button of the in-use card with the "取消使用" label.
     */
    private void selected(BaseViewHolder viewHolder, int viewId) {
        viewHolder.getView(viewId).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_lable_color7_status));
        viewHolder.setText(viewId, "取消使用");
        viewHolder.setTextColor(viewId, ContextCompat.getColor(mContext, R.color.colorTitleBlue));
    }

    /**
     * Restores the use button of an unused card to the "立即使用" label in white.
     */
    private void unSelected(BaseViewHolder viewHolder, int viewId) {
        viewHolder.getView(viewId).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color_capsule));
        viewHolder.setText(viewId, "立即使用");
        viewHolder.setTextColor(viewId, Color.WHITE);
    }
}

/*
 * A RecyclerView that pauses image loading while the list moves and resumes it when the list comes
 * to rest. Every constructor chains to the three-argument one, so init registers exactly one
 * scroll listener per instance. That listener pauses and resumes the Glide request manager tied to
 * the application context from BaseApplication.app.
 */
package com.renlevio.iioteem.zhynapp.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class LazyRecyclerView extends RecyclerView {

    public LazyRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public LazyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LazyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 处理滑动时，加载图片的卡顿
     * 禁止在滑动时加载图片
     */
    private void init(){
        addOnScrollListener(new OnScrollListener() {

            /**
             * @param recyclerView
             * @param newState
             * 放弃加载和恢复加载
             */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState：滑动状态
                if (newState != RecyclerView.SCROLL_STATE_IDLE){
                    Glide.with(BaseApplication.app.getApplicationContext()).pauseRequests();
                }else {
                    Glide.with(BaseApplication.app.getApplicationContext()).resumeRequests();
                }
            }

            /**
             * @param recyclerView
             * @param dx   水平方向的位移
             * @param dy   竖直方向的位移
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only hands the offsets to the default implementation.
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}

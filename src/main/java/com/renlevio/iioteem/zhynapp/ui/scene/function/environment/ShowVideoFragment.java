/*
 * Shows a list of videos for the current scene type and opens a player screen when an entry is
 * tapped. initView reads the scene type, starts the request in initVideoUrlList, then builds the
 * adapter. The response later fills videoList, which the adapter and the click handler share. The
 * loading layout switches between content, an empty state and an error state; tapping either of
 * the last two repeats the same request. Views are bound in onCreateView and unbound in
 * onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.VideoTotalAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.VideoListModel;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

import java.util.ArrayList;

public class ShowVideoFragment extends HttpFragment {


    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_user_image)
    ImageView ivUserImage;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    Unbinder unbinder;
    private VideoTotalAdapter mVideoTotalAdapter;
    /**
     * Holds the last non-empty response. The click handler reads its access token, and rows exist
     * to be tapped only after this has been set.
     */
    private VideoListModel mVideoListModel;

    /**
     * The list given to the adapter and indexed by the tapped position. Each non-empty response
     * clears and refills it.
     */
    private ArrayList<VideoListModel.VideoItem> videoList = new ArrayList<>();

    /**
     * String form of the stored scene type, sent as the request parameter.
     */
    private String sceneType;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show_video;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field, and calling it a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void initView() {
        sceneType = SceneTypeModel.getSceneType(getActivity()).toString();

        initVideoUrlList();

        initAdapter();

        //获取头像
        Glide.with(getActivity()).load(R.mipmap.head2).into(ivUserImage);

    }

    private void initVideoUrlList() {

        // Each call issues a fresh request. The empty-state and error-state tap listeners below
        // call back into this method to retry.
        HttpReleaseManager.getInstance().getVideoListData(sceneType)
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<VideoListModel>(new HttpOnNextListener<VideoListModel>() {
                    @Override
                    public void onNext(VideoListModel videoListModel) {

                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);

                        // A null model, a null list and an empty list all lead to the empty state.
                        if (videoListModel != null && videoListModel.getVideoList() != null && videoListModel.getVideoList().size() > 0) {

                            mVideoListModel = videoListModel;

                            loadingView.showContent();

                            // Clearing before addAll means a retry replaces the rows rather than
                            // appending to them.
                            videoList.clear();
                            // The count is the list size, so three items give "3个设备正在运行".
                            tvNum.setText(videoListModel.getVideoList().size() + "个设备正在运行");
                            videoList.addAll(videoListModel.getVideoList());

                            // This uses mVideoTotalAdapter, so initAdapter must have run before a
                            // response is delivered.
                            mVideoTotalAdapter.notifyDataChanged(videoList);

                        } else {
                            loadingView.showEmpty();

                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initVideoUrlList();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String s) {
                        loadingView.setVisibility(View.VISIBLE);
                        // Errors show the state view, whose tap listener re-requests. The error
                        // text s is not displayed here.
                        loadingView.showState();
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initVideoUrlList();
                            }
                        });
                    }
                }, this));
    }

    private void initAdapter() {

        mVideoTotalAdapter = new VideoTotalAdapter(getActivity());
        rvVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVideo.setAdapter(mVideoTotalAdapter);
        mVideoTotalAdapter.setOnClickVideoListener(new VideoTotalAdapter.OnPlayVideoListener() {
            @Override
            public void clickListener(int position) {

                Intent intent = new Intent(getActivity(), VideoShowActivity.class);
                // position indexes videoList, the same list held by the adapter. The item's video
                // URL and the response's access token are passed to VideoShowActivity as extras.
                intent.putExtra("videoUrl", videoList.get(position).getVideoUrl());
                intent.putExtra("accessToken", mVideoListModel.getAccessToken());
                startActivity(intent);
            }
        });
    }


}

/*
 * Shows a list of transformer data for the current scene type. initView tints the status bar and
 * title by scene type, builds the RecyclerView adapter, then requests data. The adapter must exist
 * before the request, because the success callback writes into it. The response moves the
 * LoadingLayout into a content, empty or error state, and the empty and error states re-run the
 * request when clicked.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.TransformerAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.TransformerDataModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

/*
 * 描    述：变压器详情的Activity
 */

public class TransformerActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_main)
    LinearLayout rlMain;
    @BindView(R.id.rl_transformer_top)
    RelativeLayout rlTransformerTop;
    @BindView(R.id.rv_transformer)
    RecyclerView rvTransformer;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Scene type read from SceneTypeModel during initView; it decides the header background.
     */
    private String sceneType;
    /**
     * Created in initAdapter and filled by the request callback in initData.
     */
    private TransformerAdapter transformerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transformer;
    }

    @Override
    protected void initView() {
        // A scene type that matches no case keeps the layout's default backgrounds for the status
        // bar and title.
        sceneType = SceneTypeModel.getSceneType(this).toString();
        switch (sceneType) {
            case "smartSchool":
            case "smartHome":
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_blue1);
                break;
            case "aquaculture":
            case "watering":
            case "greenHouse":
            case "husbandry":
                vFakeStatusbar.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                rlTitle.setBackgroundResource(R.drawable.status_bar_color_gradient_orange1);
                break;
        }
        StatusBarUtil.fillHeight(this,vFakeStatusbar);
        // INVISIBLE hides the loading layout but keeps its space, until the first response makes
        // it VISIBLE.
        loadingView.setVisibility(View.INVISIBLE);
        // initAdapter comes before initData so that transformerAdapter is not null when onNext
        // calls notifyDataChange.
        initAdapter();
        initData();
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // The scene type is read again here instead of from the field, so each retry click asks
        // for the scene type in effect at that moment; the second argument is always the fixed
        // "111".
        String sceneType = SceneTypeModel.getSceneType(this).toString();
        HttpReleaseManager.getInstance().getTransformerListData(sceneType,"111")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<TransformerDataModel>() {
                    @Override
                    public void onNext(TransformerDataModel transformerDataModel) {
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // Content is shown only for a non-null model with a non-null, non-empty
                        // item list; a null model or an empty list both lead to the empty state.
                        if(transformerDataModel != null
                                && transformerDataModel.getTransformerItemDataList() != null
                                    && transformerDataModel.getTransformerItemDataList().size() > 0) {
                            loadingView.showContent();
                            transformerAdapter.notifyDataChange(transformerDataModel);
                        } else {
                            loadingView.showEmpty();
                            // The empty state's click listener calls initData again; each retry
                            // registers a fresh listener, replacing the previous one.
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initData();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // super.onError runs first, applying the subscriber listener's default
                        // error handling before the error state is shown.
                        super.onError(error);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        loadingView.showState();
                        // The retry from the error state runs the same request path as the first
                        // load.
                        loadingView.setStateClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                initData();
                            }
                        });
                    }
                }, this));
    }

    private void initAdapter() {
        // The vertical LinearLayoutManager has to be set before the list can lay out any rows.
        rvTransformer.setLayoutManager(new LinearLayoutManager(this));
        transformerAdapter = new TransformerAdapter(this);
        rvTransformer.setAdapter(transformerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views; the content view must already hold
        // every id that TransformerActivity_ViewBinding requires.
        ButterKnife.bind(this);
    }
}

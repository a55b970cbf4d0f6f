/*
 * Bottom-sheet dialog for rating a service: a rating bar whose value picks a phrase for tvPhrase,
 * four text views that act as a single-choice group, a multi-line text field and a submit button.
 * The constructor inflates the layout and wires the listeners at once, so the views exist right
 * after construction. onAttachedToWindow pins the window to the bottom edge at full width when the
 * dialog is shown, and the dialog itself is the listener for its own views.
 */
package com.renlevio.iioteem.zhynapp.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

import io.reactivex.annotations.NonNull;

public class EvaluateDialog extends Dialog implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    private Context mContext;


    private RatingBar mRatingBar;

    private TextView tvPhrase;

    //服务态度
    private TextView tvAttitude;
    //技术专业
    private TextView tvProfession;
    //品质方案
    private TextView tvGoodPlan;
    //施工速度
    private TextView tvFast;
    //留言
    private EditText etTextMultiLine;
    //确定
    private Button btnSub;

    /**
     * Uses the BottomDialog theme when no theme is given.
     */
    public EvaluateDialog(@NonNull Context context) {
        this(context, R.style.BottomDialog);
    }

    public EvaluateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_evaluate);
        // A touch outside and the back key both close the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        findView();
    }
    private void findView(){
        mRatingBar = (RatingBar) findViewById(R.id.dialog_evaluate_rb);
        tvPhrase = (TextView) findViewById(R.id.dialog_evaluate_phrase_tv);
        tvAttitude = (TextView) findViewById(R.id.dialog_evaluate_first_tv);
        tvProfession = (TextView) findViewById(R.id.dialog_evaluate_second_tv);
        tvGoodPlan = (TextView) findViewById(R.id.dialog_evaluate_third_tv);
        tvFast = (TextView) findViewById(R.id.dialog_evaluate_fourth_tv);
        etTextMultiLine = (EditText) findViewById(R.id.dialog_evaluate_et);
        btnSub = (Button) findViewById(R.id.dialog_evaluate_btn);
        mRatingBar.setOnRatingBarChangeListener(this);
        tvAttitude.setOnClickListener(this);
        tvProfession.setOnClickListener(this);
        tvGoodPlan.setOnClickListener(this);
        tvFast.setOnClickListener(this);
        btnSub.setOnClickListener(this);
    }

    /**
     * Resets all four options to the gray-stroked background, then clears the clicked one's
     * background, so the single view without a border is the current choice; clicking the chosen
     * one again keeps it chosen.
     */
    private void radioChange(TextView view){
        tvAttitude.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_stroke_gray));
        tvProfession.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_stroke_gray));
        tvGoodPlan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_stroke_gray));
        tvFast.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_white_stroke_gray));
        view.setBackground(null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window win = getWindow();
        // Pan mode shifts the window instead of resizing it when the keyboard opens for the text
        // field.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View root = win.getDecorView();
        // Clearing the decor view's padding lets the content reach both side edges and the bottom
        // of the screen.
        root.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dialog_evaluate_first_tv:
            case R.id.dialog_evaluate_second_tv:
            case R.id.dialog_evaluate_third_tv:
            case R.id.dialog_evaluate_fourth_tv:
                radioChange((TextView) view);
                break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is rounded to the nearest whole star: 2.5 gives 3 and 4.4 gives 4. A rating
        // that rounds to 0 matches no case and leaves the phrase as it was.
        switch (Math.round(rating)){
            case 1:
                tvPhrase.setText("服务很差!");
                break;
            case 2:
                tvPhrase.setText("服务一般!");
                break;
            case 3:
                tvPhrase.setText("服务不错!");
                break;
            case 4:
                tvPhrase.setText("服务很好!");
                break;
            case 5:
                tvPhrase.setText("服务超级棒！");
                break;
            default:
                break;
        }
    }
}

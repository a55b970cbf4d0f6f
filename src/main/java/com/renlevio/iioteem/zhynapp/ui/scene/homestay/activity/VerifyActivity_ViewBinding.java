/*
 * Connects VerifyActivity's annotated fields and its onClick handler to the views of its layout,
 * and later undoes that connection. The constructor looks up each view by id under the given root,
 * casts it to the field's type and stores it in the activity. For the delete icon and the ten
 * digit buttons it also keeps the view and installs a click listener that forwards to the
 * activity's onClick. unbind must come after the constructor and only once: it clears every field
 * it set, removes the listeners and drops its reference to the activity.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlevio.iioteem.zhynapp.R;

public class VerifyActivity_ViewBinding<T extends VerifyActivity> implements Unbinder {

    /**
     * Activity receiving the views; set by the constructor and nulled by unbind, which uses that
     * null to detect a second call.
     */
    protected T target;

    /**
     * Views that got a click listener, kept so unbind can remove it; the six dots and the two
     * layouts get no listener and so are not kept.
     */
    private View btn1View;
    private View btn2View;
    private View btn3View;
    private View btn4View;
    private View btn5View;
    private View btn6View;
    private View btn7View;
    private View btn8View;
    private View btn9View;
    private View btn0View;
    private View delView;

    /**
     * Runs on the UI thread; view is the root the ids are searched under. An id that is not found
     * makes the lookup throw rather than leaving the field null.
     */
    @UiThread
    public VerifyActivity_ViewBinding(final T target, View view) {
        this.target = target;
        // findRequiredViewAsType finds and casts in one step; the quoted text names the field in
        // the error raised if the view is missing or of another type.
        target.keyboard = Utils.findRequiredViewAsType(view, R.id.verify_activity_keyboard,
                "field 'keyboard'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.verify_activity_title,
                "field 'title'", LinearLayout.class);
        // Looked up as a plain View first because it serves both the del field and the onClick
        // binding, as the description string says.
        View delView = Utils.findRequiredView(view, R.id.verify_del_btn, "field 'del' and method 'onClick'");
        // castView checks that the view is an ImageView before it is stored in del.
        target.del = Utils.castView(delView, R.id.verify_del_btn, "field 'del'", ImageView.class);
        this.delView = delView;
        // DebouncingOnClickListener ignores repeated clicks fired in quick succession. doClick
        // hands the tapped view to onClick, which tells keys apart by their id.
        delView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Each digit button follows the same steps as delete: look up, cast to Button, keep the
        // view, forward clicks to onClick.
        View btn1View = Utils.findRequiredView(view, R.id.verify_1_btn, "field 'btn1' and method 'onClick'");
        target.btn1 = Utils.castView(btn1View, R.id.verify_1_btn, "field 'btn1'", Button.class);
        this.btn1View = btn1View;
        btn1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View btn2View = Utils.findRequiredView(view, R.id.verify_2_btn, "field 'btn2' and method 'onClick'");
        target.btn2 = Utils.castView(btn2View, R.id.verify_2_btn, "field 'btn2'", Button.class);
        this.btn2View = btn2View;
        btn2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View btn3View = Utils.findRequiredView(view, R.id.verify_3_btn, "field 'btn3' and method 'onClick'");
        target.btn3 = Utils.castView(btn3View, R.id.verify_3_btn, "field 'btn3'", Button.class);
        this.btn3View = btn3View;
        btn3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View btn4View = Utils.findRequiredView(view, R.id.verify_4_btn, "field 'btn4' and method 'onClick'");
        target.btn4 = Utils.castView(btn4View, R.id.verify_4_btn, "field 'btn4'", Button.class);
        this.btn4View = btn4View;
        btn4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View btn5View = Utils.findRequiredView(view, R.id.verify_5_btn, "field 'btn5' and method 'onClick'");
        target.btn5 = Utils.castView(btn5View, R.id.verify_5_btn, "field 'btn5'", Button.class);
        this.btn5View = btn5View;
        btn5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View btn6View = Utils.findRequiredView(view, R.id.verify_6_btn, "field 'btn6' and method 'onClick'");
        target.btn6 = Utils.castView(btn6View, R.id.verify_6_btn, "field 'btn6'", Button.class);
        this.btn6View = btn6View;
        btn6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View btn7View = Utils.findRequiredView(view, R.id.verify_7_btn, "field 'btn7' and method 'onClick'");
        target.btn7 = Utils.castView(btn7View, R.id.verify_7_btn, "field 'btn7'", Button.class);
        this.btn7View = btn7View;
        btn7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View btn8View = Utils.findRequiredView(view, R.id.verify_8_btn, "field 'btn8' and method 'onClick'");
        target.btn8 = Utils.castView(btn8View, R.id.verify_8_btn, "field 'btn8'", Button.class);
        this.btn8View = btn8View;
        btn8View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View btn9View = Utils.findRequiredView(view, R.id.verify_9_btn, "field 'btn9' and method 'onClick'");
        target.btn9 = Utils.castView(btn9View, R.id.verify_9_btn, "field 'btn9'", Button.class);
        this.btn9View = btn9View;
        btn9View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The order of these bindings does not matter to onClick, which relies only on the view
        // id.
        View btn0View = Utils.findRequiredView(view, R.id.verify_0_btn, "field 'btn0' and method 'onClick'");
        target.btn0 = Utils.castView(btn0View, R.id.verify_0_btn, "field 'btn0'", Button.class);
        this.btn0View = btn0View;
        btn0View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The six dots are display-only: they are stored in the activity for flush to toggle, with
        // no listener attached.
        target.password1 = Utils.findRequiredViewAsType(view, R.id.activity_verify_password_1,
                "field 'password1'", ImageView.class);
        target.password2 = Utils.findRequiredViewAsType(view, R.id.activity_verify_password_2,
                "field 'password2'", ImageView.class);
        target.password3 = Utils.findRequiredViewAsType(view, R.id.activity_verify_password_3,
                "field 'password3'", ImageView.class);
        target.password4 = Utils.findRequiredViewAsType(view, R.id.activity_verify_password_4,
                "field 'password4'", ImageView.class);
        target.password5 = Utils.findRequiredViewAsType(view, R.id.activity_verify_password_5,
                "field 'password5'", ImageView.class);
        target.password6 = Utils.findRequiredViewAsType(view, R.id.activity_verify_password_6,
                "field 'password6'", ImageView.class);
    }

    /**
     * Must be called once, after the constructor; CallSuper means a subclass that overrides it has
     * to call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity referring to the views; flush or initView run
        // after this would find them null.
        target.keyboard = null;
        target.title = null;
        target.del = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.btn6 = null;
        target.btn7 = null;
        target.btn8 = null;
        target.btn9 = null;
        target.btn0 = null;
        target.password1 = null;
        target.password2 = null;
        target.password3 = null;
        target.password4 = null;
        target.password5 = null;
        target.password6 = null;

        // Listeners are removed before the kept views are dropped, so the views no longer hold the
        // forwarding listeners that reference the activity.
        delView.setOnClickListener(null);
        delView = null;
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
        btn3View.setOnClickListener(null);
        btn3View = null;
        btn4View.setOnClickListener(null);
        btn4View = null;
        btn5View.setOnClickListener(null);
        btn5View = null;
        btn6View.setOnClickListener(null);
        btn6View = null;
        btn7View.setOnClickListener(null);
        btn7View = null;
        btn8View.setOnClickListener(null);
        btn8View = null;
        btn9View.setOnClickListener(null);
        btn9View = null;
        btn0View.setOnClickListener(null);
        btn0View = null;

        // Cleared last, which makes a repeated unbind fail the check at the top.
        this.target = null;
    }
}

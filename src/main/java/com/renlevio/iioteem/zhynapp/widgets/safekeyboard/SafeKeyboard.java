/*
 * Puts an in-app key panel in place of the system soft keyboard for the EditTexts given to
 * putEditText. The constructor inflates the panel hidden into keyboardPlace and walks the key
 * group recursively to attach listeners. Shift toggles the case of the letter keys, delete removes
 * the selection or the character before the cursor, done hides the panel, and any other TextView
 * types its own text. Tapping a registered field makes it current, hides the system keyboard and
 * shows the panel. release detaches the panel and clears all state, so it belongs at the end of
 * the screen.
 */
package com.renlevio.iioteem.zhynapp.widgets.safekeyboard;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlevio.iioteem.zhynapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own keyboard for password and code fields, so that no system keyboard sees what is
 * typed. Its panel (layoutRes, keys under keyboardId) is placed in keyboardPlace and shown when a
 * registered EditText is tapped; a key types into that field, "完成" hides the panel.
 */
public class SafeKeyboard {

    private final Activity activity;
    private LinearLayout keyboardPlace;
    /**
     * Not final because release sets it to null; hideKeyboard and stillNeedOptManually check for
     * that.
     */
    private View keyboardContainer;
    private final List<EditText> editTexts = new ArrayList<>();
    /**
     * Keys whose label starts with a letter; switchCase rewrites only these.
     */
    private final List<TextView> letterKeys = new ArrayList<>();
    /**
     * The field the panel last opened for; target falls back to it when focus is not on a
     * registered field.
     */
    private EditText current;
    /**
     * Starts false, so the first shift press turns every letter label to upper case.
     */
    private boolean upperCase;

    public SafeKeyboard(Activity activity, LinearLayout keyboardPlace, int layoutRes, int keyboardId,
                        RelativeLayout rootView, LinearLayout scrollLayout) {
        this.activity = activity;
        this.keyboardPlace = keyboardPlace;
        // Inflated without attaching, so layout params come from keyboardPlace, then added by hand
        // and hidden until a field is tapped.
        keyboardContainer = LayoutInflater.from(activity).inflate(layoutRes, keyboardPlace, false);
        keyboardContainer.setVisibility(View.GONE);
        keyboardPlace.addView(keyboardContainer);
        bindKeys((ViewGroup) keyboardContainer.findViewById(keyboardId));
        // The done key is optional in the layout; without it, only hideKeyboard hides the panel.
        View done = keyboardContainer.findViewById(R.id.keyboardDone);
        if (done != null) {
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                }
            });
        }
    }

    private void bindKeys(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Recurses into rows, so keys may sit at any depth of the key group.
            if (child instanceof ViewGroup) {
                bindKeys((ViewGroup) child);
            } else if (child instanceof TextView) {
                final TextView key = (TextView) child;
                if (key.getId() == R.id.keyboardShift) {
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchCase();
                        }
                    });
                } else if (key.getId() == R.id.keyboardDelete) {
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delete();
                        }
                    });
                } else {
                    // Checks only the first character: a key "a" or "Ab" counts as a letter key,
                    // and "1" does not.
                    if (Character.isLetter(key.getText().charAt(0))) {
                        letterKeys.add(key);
                    }
                    key.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            insert(key.getText().toString());
                        }
                    });
                }
            }
        }
    }

    /** Types into the field through this keyboard instead of the system one. */
    public void putEditText(final EditText editText) {
        editTexts.add(editText);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stops the system keyboard opening on focus; below Lollipop, only the hide call in
            // showKeyboard keeps it away.
            editText.setShowSoftInputOnFocus(false);
        }
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showKeyboard(editText);
                }
                // Returning false lets the field handle the touch as usual, so it still places the
                // cursor and takes focus.
                return false;
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(editText);
            }
        });
    }

    private void showKeyboard(EditText editText) {
        current = editText;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides any system keyboard already open for this window.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboardContainer.setVisibility(View.VISIBLE);
    }

    /** True while the keyboard is shown, i.e. it still has to be hidden by hand. */
    public boolean stillNeedOptManually(boolean isBack) {
        return keyboardContainer != null && keyboardContainer.getVisibility() == View.VISIBLE;
    }

    public void hideKeyboard() {
        if (keyboardContainer != null) {
            keyboardContainer.setVisibility(View.GONE);
        }
    }

    /** Removes the panel and forgets the fields (called when the screen is destroyed). */
    public void release() {
        if (keyboardPlace != null && keyboardContainer != null) {
            keyboardPlace.removeView(keyboardContainer);
        }
        keyboardPlace = null;
        keyboardContainer = null;
        editTexts.clear();
        letterKeys.clear();
        current = null;
    }

    private EditText target() {
        View focus = activity.getCurrentFocus();
        // Prefers the focused field, so a key types where the cursor is; a focused field that is
        // not registered here is never written to.
        if (focus instanceof EditText && editTexts.contains(focus)) {
            return (EditText) focus;
        }
        return current;
    }

    private void insert(String text) {
        EditText editText = target();
        if (editText == null) return;
        Editable editable = editText.getText();
        // Orders the two ends, since a selection may run backwards: a selection from 5 to 2
        // replaces 2..5 with the key text.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        // A negative start means there is no selection, so the text is added at the end.
        if (editText.getSelectionStart() < 0) {
            start = end = editable.length();
        }
        editable.replace(start, end, text);
    }

    private void delete() {
        EditText editText = target();
        if (editText == null) return;
        Editable editable = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start < 0) {
            start = end = editable.length();
        }
        // A selection from 2 to 5 removes three characters. A bare cursor at 4 removes only the
        // character at 3, and a cursor at 0 removes nothing.
        if (start != end) {
            editable.delete(start, end);
        } else if (start > 0) {
            editable.delete(start - 1, start);
        }
    }

    private void switchCase() {
        upperCase = !upperCase;
        for (TextView key : letterKeys) {
            String text = key.getText().toString();
            key.setText(upperCase ? text.toUpperCase() : text.toLowerCase());
        }
    }
}

package com.lorlanex.android.distribution.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * One field of a form: holds its EditText, passes text changes on and shows an error on it.
 */
public class InputItemView extends LinearLayout {
    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText().addTextChangedListener(watcher);
    }

    /** Marks the field as wrongly filled, naming it by its hint. */
    public void showError() {
        EditText editText = editText();
        editText.setError("请输入正确的" + editText.getHint());
    }

    public void hideError() {
        editText().setError(null);
    }

    private EditText editText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        throw new IllegalStateException("InputItemView holds no EditText");
    }
}

/*
 * EditText that lets a listener handle the Back key before the input method sees it. When a
 * listener is set, its return value decides whether Back is consumed; otherwise the default
 * handling applies.
 */
package com.melretia.app.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class KeyPreImeEditText extends AppCompatEditText {

    /**
     * Return true to consume Back so the input method never receives it.
     */
    public interface OnKeyCodeBackListener {
        boolean onKeyCodeBack();
    }

    private OnKeyCodeBackListener backListener;

    public KeyPreImeEditText(Context context) {
        super(context);
    }

    public KeyPreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyPreImeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnKeyCodeBackListener getBackListener() {
        return backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Both key-down and key-up events arrive here, so the listener may be called twice for one
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK && backListener != null) {
            return backListener.onKeyCodeBack();
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    public void setBackListener(OnKeyCodeBackListener backListener) {
        this.backListener = backListener;
    }
}

// Stand-in for circular-progress-button 1.1.3 (com.dd) with the app's extra state methods: a button with idle / progress / complete / error states, a text each.
package com.dd;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.melretia.app.R;

public class CircularProgressButton extends AppCompatButton {
    private static final int IDLE = 0;
    private static final int PROGRESS = 50;
    private static final int COMPLETE = 100;
    private static final int ERROR = -1;

    private final CharSequence textIdle, textComplete, textError, textProgress;
    private final Paint spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF spinnerBounds = new RectF();
    private int progress = IDLE;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressButton);
        CharSequence idle = a.getText(R.styleable.CircularProgressButton_cpb_textIdle);
        textIdle = idle != null ? idle : getText();
        CharSequence complete = a.getText(R.styleable.CircularProgressButton_cpb_textComplete);
        textComplete = complete != null ? complete : textIdle;
        CharSequence error = a.getText(R.styleable.CircularProgressButton_cpb_textError);
        textError = error != null ? error : textIdle;
        CharSequence inProgress = a.getText(R.styleable.CircularProgressButton_cpb_textProgress);
        textProgress = inProgress != null ? inProgress : "";
        a.recycle();
        spinnerPaint.setStyle(Paint.Style.STROKE);
        spinnerPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setProgress(IDLE);
    }

    /** 0 idle, -1 error, 100 complete, anything else in progress. */
    public void setProgress(int progress) {
        this.progress = progress;
        // Only the text changes here, plus a redraw; the library's button also morphs its shape
        // and colours into the new state.
        setText(progress == IDLE ? textIdle : progress == COMPLETE ? textComplete : progress == ERROR ? textError : textProgress);
        invalidate();
    }

    public int getProgressState() {
        return progress;
    }

    public boolean isStateComplete() {
        return progress == COMPLETE;
    }

    public void setStateIdle() {
        setProgress(IDLE);
    }

    public void setStateComplete() {
        setProgress(COMPLETE);
    }

    public void setStateError() {
        setProgress(ERROR);
    }

    public void setStateCompleteOrIdle(boolean complete) {
        setProgress(complete ? COMPLETE : IDLE);
    }

    public void setStateIdleWithAnim() {
        setStateWithAnim(IDLE);
    }

    public void setStateProgressWithAnim() {
        setStateWithAnim(PROGRESS);
    }

    public void setStateCompleteWithAnim() {
        setStateWithAnim(COMPLETE);
    }

    /** Changes the state with a short fade-in of the new look. */
    public void setStateWithAnim(int state) {
        setProgress(state);
        ObjectAnimator.ofFloat(this, "alpha", 0.4f, 1f).setDuration(250).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any value other than 0, 100 and -1 draws the same turning arc, and no arc appears while
        // a progress text is set; the library draws an arc sized to the value unless its
        // indeterminate mode is on.
        if (progress == IDLE || progress == COMPLETE || progress == ERROR || textProgress.length() > 0) return;
        // indeterminate spinner: a quarter arc turning once a second
        float r = Math.min(getWidth(), getHeight()) / 4f;
        spinnerBounds.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        spinnerPaint.setColor(getCurrentTextColor());
        canvas.drawArc(spinnerBounds, (System.currentTimeMillis() % 1000) * 0.36f, 90, false, spinnerPaint);
        postInvalidateOnAnimation();
    }
}

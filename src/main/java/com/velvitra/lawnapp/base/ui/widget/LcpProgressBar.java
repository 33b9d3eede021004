/*
 * Progress bar that animates from one value to another the first time it is drawn after
 * setProgressAnim. setProgressAnim scales the range and stores the start and end values. onDraw
 * then starts the animation once, and an ObjectAnimator moves the progress from start to end after
 * a half-second delay.
 */
package com.velvitra.lawnapp.base.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LcpProgressBar extends ProgressBar {

    private final static int SCALE_PROGRESS = 100;
    private final static long DEFAULT_DURATION = 1000;
    private final static long DEFAULT_DELAY = 500;

    private int progressTo;
    private int progress;
    private boolean isAnimStart = false;
    private boolean isProgressAnimSet = false;

    public LcpProgressBar(Context context) {
        super(context);
    }

    public LcpProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LcpProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This runs only on the first draw after setProgressAnim. After that isAnimStart stays true.
        if (!isAnimStart && isProgressAnimSet) {
            startLcpProgressAnim();
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
    }

    public void setProgressAnim(int start, int end) {
        if (!isProgressAnimSet) {
            // The flag makes sure the maximum is multiplied by 100 only once: a max of 10 becomes
            // 1000, and setProgressAnim(2, 7) then animates from 200 to 700 in finer steps.
            setMax(getMax() * SCALE_PROGRESS);
            isProgressAnimSet = true;
        }
        start *= SCALE_PROGRESS;
        setProgress(start);

        end *= SCALE_PROGRESS;
        progressTo = end;
        progress = start;
    }

    public void startLcpProgressAnim() {
        isAnimStart = true;
        setProgress(progress);

        // The property name "progress" makes the animator call setProgress(int) on each frame.
        // Later setProgressAnim calls do not restart the animation through onDraw; this method has
        // to be called directly.
        ObjectAnimator animation = ObjectAnimator.ofInt(LcpProgressBar.this, "progress", progress, progressTo);
        animation.setDuration(DEFAULT_DURATION);
        animation.setStartDelay(DEFAULT_DELAY);
        animation.start();
    }
}

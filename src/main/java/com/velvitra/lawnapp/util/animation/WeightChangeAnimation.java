package com.velvitra.lawnapp.util.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * Animates the layout weight of a view. The view must sit in a LinearLayout, or the cast throws
 * ClassCastException.
 */
public class WeightChangeAnimation extends Animation {

    private final float startWeight;
    private final float deltaWeight;
    private final View view;

    // starting weight along with its view then the end weight you want.
    public WeightChangeAnimation(float startWeight, float endWeight, View view) {
        this.startWeight = startWeight;
        this.deltaWeight = endWeight - startWeight; // get the difference to move the point on the
        // line
        this.view = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        LinearLayout.LayoutParams lp =
                (LinearLayout.LayoutParams) view.getLayoutParams();
        // For example, a start of 1 and an end of 3 at time 0.5 gives a weight of 2.
        lp.weight = startWeight + deltaWeight * interpolatedTime; //set the new weight based on the animation progress
        // Changing the weight alone does not re-measure the view, so a new layout pass is
        // requested.
        view.requestLayout();
    }

    /**
     * Tells the framework that the animation changes layout bounds.
     */
    @Override public boolean willChangeBounds() {
        return true;
    }
}

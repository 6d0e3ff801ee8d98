/*
 * Third link of the guide chain: after the first step animator ends, it turns the third switch on
 * and queues the second step animator with a StepThreeListener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StepTwoListener extends AnimatorListenerAdapter {

    final StepOneListener stepOneListener;

    StepTwoListener(StepOneListener stepOneListener) {
        this.stepOneListener = stepOneListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        stepOneListener.guideListener.activity.switchBtn3.setChecked(true);
        stepOneListener.guideListener.activity.startDelayedAnimation(stepOneListener.guideListener.stepTwoAnimator, new StepThreeListener(this));
    }
}

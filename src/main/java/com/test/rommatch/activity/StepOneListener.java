/*
 * Second link of the guide chain: when the move animator ends, it turns the second switch on and,
 * 200 ms later, starts the first step animator with a StepTwoListener holding this object.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StepOneListener extends AnimatorListenerAdapter {

    final GuideAnimatorListener guideListener;

    StepOneListener(GuideAnimatorListener guideListener) {
        this.guideListener = guideListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        guideListener.activity.switchBtn2.setChecked(true);
        guideListener.activity.startDelayedAnimation(guideListener.stepOneAnimator, new StepTwoListener(this));
    }
}

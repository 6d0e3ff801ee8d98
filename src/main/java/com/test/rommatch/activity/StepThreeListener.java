/*
 * Fourth link of the guide chain: it turns the fourth switch on and queues the last two animators.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StepThreeListener extends AnimatorListenerAdapter {

    final StepTwoListener stepTwoListener;

    StepThreeListener(StepTwoListener stepTwoListener) {
        this.stepTwoListener = stepTwoListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        stepTwoListener.stepOneListener.guideListener.activity.switchBtn4.setChecked(true);
        // Both starts are posted with the same 200 ms delay, so the third step and the return
        // animator run side by side. Only the return animator's end, through ReplayListener,
        // continues the loop.
        stepTwoListener.stepOneListener.guideListener.activity.startDelayedAnimation(stepTwoListener.stepOneListener.guideListener.stepThreeAnimator, new ChainEndListener(this));
        stepTwoListener.stepOneListener.guideListener.activity.startDelayedAnimation(stepTwoListener.stepOneListener.guideListener.returnAnimator, new ReplayListener(this));
    }
}

/*
 * Ends one pass of the finger guide and starts the next. When the return animator ends, it waits
 * 1000 ms, restores the switches to their opening state and hides the finger. At 3000 ms it plays
 * the slide-in pair on the activity's AnimatorSet again. Because GuideAnimatorListener is still
 * attached to that set, the replay shows the finger and runs the whole chain once more.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class ReplayListener extends AnimatorListenerAdapter {

    final StepThreeListener stepThreeListener;

    ReplayListener(StepThreeListener stepThreeListener) {
        this.stepThreeListener = stepThreeListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both delays count from this same moment, so the finger stays hidden with the switches
        // reset for 2000 ms before the replay.
        stepThreeListener.stepTwoListener.stepOneListener.guideListener.activity.handler.postDelayed(() -> resetSwitches(), 1000);
        stepThreeListener.stepTwoListener.stepOneListener.guideListener.activity.handler.postDelayed(
                () -> playTogether(stepThreeListener.stepTwoListener.stepOneListener.guideListener.slideInAnimator, stepThreeListener.stepTwoListener.stepOneListener.guideListener.slideBackAnimator),
                3000
        );
    }

    /**
     * Mirrors the switch states set in onCreate: first on, the others off.
     */
    private void resetSwitches() {
        stepThreeListener.stepTwoListener.stepOneListener.guideListener.activity.switchBtn1.setChecked(true);
        stepThreeListener.stepTwoListener.stepOneListener.guideListener.activity.switchBtn2.setChecked(false);
        stepThreeListener.stepTwoListener.stepOneListener.guideListener.activity.switchBtn3.setChecked(false);
        stepThreeListener.stepTwoListener.stepOneListener.guideListener.activity.switchBtn4.setChecked(false);
        stepThreeListener.stepTwoListener.stepOneListener.guideListener.activity.guideFinger.setVisibility(View.GONE);
    }

    /**
     * Replays on the existing set instead of a new one, keeping its listener and linear
     * interpolator.
     */
    private void playTogether(ObjectAnimator slideInAnimator, ObjectAnimator slideBackAnimator) {
        stepThreeListener.stepTwoListener.stepOneListener.guideListener.activity.guideAnimator.play(slideInAnimator).with(slideBackAnimator);
        stepThreeListener.stepTwoListener.stepOneListener.guideListener.activity.guideAnimator.start();
    }
}

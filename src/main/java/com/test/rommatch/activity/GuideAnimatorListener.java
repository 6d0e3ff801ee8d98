/*
 * Drives the first link of the finger guide loop by listening to the activity's AnimatorSet, which
 * opens by playing the slide-in and slide-back animators together. When the set starts it shows
 * the finger. When the set ends it unticks the first switch and, 200 ms later, starts the move
 * animator with a StepOneListener that carries this object down the chain. The later listeners
 * reach every animator and the activity only through these fields.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.obraren.step_obraren.StringDecryptor;

class GuideAnimatorListener implements Animator.AnimatorListener {

    final PermissionHwGuideActivity activity;
    /**
     * Holds animator3 (0 to 142 dp in 1000 ms). The next four fields get animators 4 to 7 in
     * order.
     */
    final ObjectAnimator moveAnimator;
    final ObjectAnimator stepOneAnimator;
    final ObjectAnimator stepTwoAnimator;
    final ObjectAnimator stepThreeAnimator;
    final ObjectAnimator returnAnimator;
    /**
     * Animators 1 and 2, the opening pair the set plays together. ReplayListener plays them again
     * to restart the loop.
     */
    final ObjectAnimator slideInAnimator;
    final ObjectAnimator slideBackAnimator;

    GuideAnimatorListener(
            PermissionHwGuideActivity activity,
            ObjectAnimator moveAnimator,
            ObjectAnimator stepOneAnimator,
            ObjectAnimator stepTwoAnimator,
            ObjectAnimator stepThreeAnimator,
            ObjectAnimator returnAnimator,
            ObjectAnimator slideInAnimator,
            ObjectAnimator slideBackAnimator
    ) {
        this.activity = activity;
        this.moveAnimator = moveAnimator;
        this.stepOneAnimator = stepOneAnimator;
        this.stepTwoAnimator = stepTwoAnimator;
        this.stepThreeAnimator = stepThreeAnimator;
        this.returnAnimator = returnAnimator;
        this.slideInAnimator = slideInAnimator;
        this.slideBackAnimator = slideBackAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Also fires on each replay, since the set keeps this listener, so the finger reappears
        // after ReplayListener hid it.
        activity.guideFinger.setVisibility(View.VISIBLE);
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        activity.switchBtn1.setChecked(false);
        activity.startDelayedAnimation(moveAnimator, new StepOneListener(this));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

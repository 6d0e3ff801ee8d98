/*
 * Placeholder end listener for the third step animator; it stores its StepThreeListener but
 * overrides no callback.
 */
package com.test.rommatch.activity;

import android.animation.AnimatorListenerAdapter;

class ChainEndListener extends AnimatorListenerAdapter {

    final StepThreeListener stepThreeListener;

    ChainEndListener(StepThreeListener stepThreeListener) {
        this.stepThreeListener = stepThreeListener;
    }
}

package com.xm.ark.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A repeating countdown on the main looper: ticks every interval and times out every millisInFuture,
 * telling onTimeout in how many seconds the next timeout comes. start() leaves a running countdown as it is.
 */
abstract class TimeoutCountdown {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long millisInFuture;
    private final long interval;
    private long stopAt;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            long left = stopAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                stopAt = SystemClock.elapsedRealtime() + millisInFuture;
                onTimeout((int) (millisInFuture / 1000));
                left = millisInFuture;
            } else {
                onTick(left);
            }
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    TimeoutCountdown(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.interval = countDownInterval;
    }

    public TimeoutCountdown start() {
        if (running) {
            return this;
        }
        running = true;
        stopAt = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(step);
        return this;
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(step);
    }

    protected abstract void onTimeout(int nextTimeoutSecond);

    public void onTick(long millisUntilFinished) {
    }
}

/*
 * Shows a guide with the app's name and icon, two tinted tip lines and four switches, over which a
 * finger image acts out toggling them in a looping animation. onCreate sets the first switch on
 * and the rest off, then builds seven finger animators once and starts the opening pair in an
 * AnimatorSet. The rest of the sequence is run by a chain of listeners (GuideAnimatorListener,
 * StepOneListener, StepTwoListener, StepThreeListener, ReplayListener), most of which flip one
 * switch and queue the next animator through startDelayedAnimation on the shared handler.
 * onDestroy clears that handler and cancels the animators so the chain stops.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.util.DimenUtil;
import com.test.rommatch.util.StatUtil;
import com.test.rommatch.util.ThemeUtil;
import com.test.rommatch.view.Switch;
import com.obraren.step_obraren.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoUtil;
import unnamed.ColorUtil;

public class PermissionHwGuideActivity extends AppCompatActivity {

    private TextView tipsTv1;
    private TextView tipsTv2;

    /**
     * Package-private, like the switches, guideAnimator and handler, because the listener chain in
     * this package reads and changes them directly.
     */
    ImageView guideFinger;
    Switch switchBtn1;
    Switch switchBtn2;
    Switch switchBtn3;
    Switch switchBtn4;
    /**
     * Built once in startGuideAnimation and reused: ReplayListener restarts this same set rather
     * than making a new one, so GuideAnimatorListener stays attached across loops.
     */
    AnimatorSet guideAnimator;
    /**
     * Holds all seven animators so cancelAnimations can stop the ones started outside the set; the
     * capacity of 10 is above the seven added.
     */
    private List<ObjectAnimator> animators = new ArrayList<>(10);
    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity. Every delayed step of the loop is posted here, which lets onDestroy drop them
     * all with one call.
     */
    Handler handler = new Handler();

    /**
     * Listeners are removed before each cancel because cancelling a running animator also reports
     * an end, which would make the chain schedule its next step.
     */
    private void cancelAnimations() {
        if (guideAnimator != null) {
            guideAnimator.removeAllListeners();
            guideAnimator.cancel();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
        if (!animators.isEmpty()) {
            for (ObjectAnimator animator : animators) {
                animator.removeAllListeners();
                animator.cancel();
            }
            animators.clear();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
    }

    /**
     * Every step after the opening pair goes through here. The listener is attached and the
     * animator started 200 ms after the call, on the shared handler, so onDestroy can still drop a
     * start that is pending.
     */
    final void startDelayedAnimation(ObjectAnimator target, Animator.AnimatorListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                target.addListener(listener);
                target.start();
            }
        }, 200);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context such as the application,
     * which Android requires for starting an activity outside an existing task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionHwGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 开启引导动画
     */
    private void startGuideAnimation() {
        // Returns early if the activity is going away, so nothing is built or started on views
        // being torn down.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Puts the finger back at its layout position before any animator moves it.
        guideFinger.setTranslationX(0);
        guideFinger.setTranslationY(0);
        // Builds the animators only on the first call; later calls just restart the set. Each
        // animator targets guideFinger with a property name from StringDecryptor, with values
        // converted by DimenUtil.dp. For example, animator3 runs 0 to 142 dp in 1000 ms, and
        // animators 4 to 6 each cover 44 to 47 dp in 500 ms (138 to 182, 182 to 227, 227 to 274).
        if (guideAnimator == null) {
            guideAnimator = new AnimatorSet();
            guideAnimator.setInterpolator(new LinearInterpolator());
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(guideFinger, StringDecryptor.decrypt(""), new float[]{DimenUtil.dp(10), 0});
            animator1.setDuration(600);
            animators.add(animator1);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(guideFinger, StringDecryptor.decrypt(""), new float[]{-DimenUtil.dp(100), 0});
            animator2.setDuration(600);
            animators.add(animator2);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(guideFinger, StringDecryptor.decrypt(""), new float[]{0, DimenUtil.dp(142)});
            animator3.setDuration(1000);
            animators.add(animator3);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(guideFinger, StringDecryptor.decrypt(""), new float[]{DimenUtil.dp(138), DimenUtil.dp(182)});
            animator4.setDuration(500);
            animators.add(animator4);
            ObjectAnimator animator5 = ObjectAnimator.ofFloat(guideFinger, StringDecryptor.decrypt(""), new float[]{DimenUtil.dp(182), DimenUtil.dp(227)});
            animator5.setDuration(500);
            animators.add(animator5);
            ObjectAnimator animator6 = ObjectAnimator.ofFloat(guideFinger, StringDecryptor.decrypt(""), new float[]{DimenUtil.dp(227), DimenUtil.dp(274)});
            animator6.setDuration(500);
            animators.add(animator6);
            ObjectAnimator animator7 = ObjectAnimator.ofFloat(guideFinger, StringDecryptor.decrypt(""), new float[]{0, -DimenUtil.dp(100)});
            animator7.setDuration(500);
            animators.add(animator7);
            // Only the opening pair goes into the set. Animators 3 to 7 are started one by one by
            // the listener chain, which receives them in this order: move, three steps, return,
            // then the opening pair for replays.
            guideAnimator.play(animator1).with(animator2);
            GuideAnimatorListener listener = new GuideAnimatorListener(this, animator3, animator4, animator5, animator6, animator7, animator1, animator2);
            guideAnimator.addListener(listener);
        }
        guideAnimator.start();
    }

    @Override
    public void finish() {
        // Reports a statistic event on every finish, including the one triggered by onClick.
        StatUtil.report(StringDecryptor.decrypt(""));
        super.finish();
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // Any click routed here closes the guide; the analytics tracking call runs after finish
        // has been requested.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_hw_guide);

        // Name and icon are looked up for this app's own package.
        String appName = AppInfoUtil.getAppName(getApplicationContext(), getPackageName());
        Drawable iconDrawable = AppInfoUtil.getAppIcon(getApplicationContext(), getPackageName());
        tipsTv1 = findViewById(R.id.tips_tv1);
        String tips1 = StringDecryptor.decrypt("") + appName + StringDecryptor.decrypt("");
        // Both markers are found by first occurrence. The coloured range starts one past the first
        // marker and stops before the second: with markers at 5 and 9, characters 6 to 8 take the
        // theme's primary colour. If either marker is missing, the text is shown uncoloured.
        int start = tips1.indexOf(StringDecryptor.decrypt(""));
        int end = tips1.indexOf(StringDecryptor.decrypt(""));
        if (start >= 0 && end >= 0) {
            SpannableString spanBuilder = new SpannableString(tips1);
            spanBuilder.setSpan(new ForegroundColorSpan(ColorUtil.toColorInt(ThemeUtil.getInstance().getPrimaryColor())), start + 1, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tipsTv1.setText(spanBuilder);
        } else {
            tipsTv1.setText(tips1);
        }

        String tips2 = StringDecryptor.decrypt("");
        tipsTv2 = findViewById(R.id.tips_tv2);
        SpannableString spanBuilder = new SpannableString(tips2);
        // The fixed range 8 to 9 colours exactly one character, index 8. tips2 must be at least 9
        // characters long or setSpan throws.
        spanBuilder.setSpan(new ForegroundColorSpan(ColorUtil.toColorInt(ThemeUtil.getInstance().getPrimaryColor())), 8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTv2.setText(spanBuilder);
        TextView tvAppName = findViewById(R.id.tv_app_name);
        ImageView ivAppIcon = findViewById(R.id.iv_app_icon);
        tvAppName.setText(appName);
        ivAppIcon.setImageDrawable(iconDrawable);

        guideFinger = findViewById(R.id.guide_finger);
        switchBtn1 = findViewById(R.id.switch_btn_1);
        // First switch on, the others off: ReplayListener.resetSwitches restores this same state,
        // so each loop begins from here. Every colour string passed below must be a format
        // Color.parseColor accepts, or it throws.
        switchBtn1.setChecked(true);
        switchBtn1.setColors(
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt(""))
        );
        switchBtn2 = findViewById(R.id.switch_btn_2);
        switchBtn2.setChecked(false);
        switchBtn2.setColors(
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt(""))
        );
        switchBtn3 = findViewById(R.id.switch_btn_3);
        switchBtn3.setChecked(false);
        switchBtn3.setColors(
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt(""))
        );
        switchBtn4 = findViewById(R.id.switch_btn_4);
        switchBtn4.setChecked(false);
        switchBtn4.setColors(
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt(""))
        );

        // Called last, once guideFinger and all four switches are set, since the listener chain
        // uses them.
        startGuideAnimation();
    }

    @Override
    protected void onDestroy() {
        // Pending delayed starts are dropped before the animators are cancelled, so nothing still
        // queued can restart a step after cleanup. Passing null removes every callback and message
        // on this handler.
        handler.removeCallbacksAndMessages(null);
        cancelAnimations();
        super.onDestroy();
    }
}

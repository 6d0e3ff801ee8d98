/*
 * Robolectric tests for PermissionHwGuideActivity. launch expects setup to stop with the
 * documented IndexOutOfBoundsException and returns the partly created activity. The tests then
 * check what onCreate did before that point, the Close view, and the switch guide animation, whose
 * views they assign by hand. The main looper is paused, so idle(ms) moves the clock in exact steps
 * instead of sleeping.
 */
package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.test.rommatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.AppInfoUtil;

@RunWith(RobolectricTestRunner.class)
public class PermissionHwGuideActivityTest {

    @Test
    public void startSendsExplicitIntent() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionHwGuideActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionHwGuideActivity.class.getName(), intent.getComponent().getClassName());
        // Started from an Application context, so the intent needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** onCreate stops at the first tip's setSpan(start + 1, end): the hidden strings give start = end = 0. */
    private PermissionHwGuideActivity launch() {
        ActivityController<PermissionHwGuideActivity> controller = Robolectric.buildActivity(PermissionHwGuideActivity.class);
        // setup is expected to throw; controller.get still returns the activity created before the
        // throw.
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, controller::setup);
        // The message pins the failure to that setSpan call and not to some other index error.
        assertEquals("setSpan (1 ... 0) has end before start", e.getMessage());
        return controller.get();
    }

    @Test
    public void onCreateRunsUpToFirstHiddenStringUse() {
        PermissionHwGuideActivity activity = launch();
        assertEquals("", ((TextView) activity.findViewById(R.id.tips_tv1)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        // AppInfoUtil reads the app label and icon of the test's own package.
        assertEquals("Wallpaper", AppInfoUtil.getAppName(activity, activity.getPackageName()));
        assertNotNull(AppInfoUtil.getAppIcon(activity, activity.getPackageName()));
    }

    @Test
    public void closeViewFinishes() {
        PermissionHwGuideActivity activity = launch();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text matches "Close".
        found.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideChainSetsEachSwitchInTurnThenResets() throws Exception {
        PermissionHwGuideActivity a = launch();
        // what onCreate does after the stop, without its hidden-string colours
        a.guideFinger = a.findViewById(R.id.guide_finger);
        a.switchBtn1 = a.findViewById(R.id.switch_btn_1);
        a.switchBtn2 = a.findViewById(R.id.switch_btn_2);
        a.switchBtn3 = a.findViewById(R.id.switch_btn_3);
        a.switchBtn4 = a.findViewById(R.id.switch_btn_4);
        // Starts checked, the same state the replay restores at the end.
        a.switchBtn1.setChecked(true);
        // startGuideAnimation is private, so it is found and invoked by reflection.
        Method start = PermissionHwGuideActivity.class.getDeclaredMethod("startGuideAnimation");
        start.setAccessible(true);
        start.invoke(a);
        assertEquals(View.VISIBLE, a.guideFinger.getVisibility());

        // Cumulative clock: 700, 1900, 2600 and 3300 ms, then 5000 ms at the final check; each
        // step is idled past its end before the switches are read.
        idle(700); // guide set (600 ms) ended
        assertFalse(a.switchBtn1.isChecked());
        assertFalse(a.switchBtn2.isChecked());
        idle(1200); // + 200 ms delay + step one (1000 ms)
        assertTrue(a.switchBtn2.isChecked());
        assertFalse(a.switchBtn3.isChecked());
        idle(700); // + 200 + step two (500)
        assertTrue(a.switchBtn3.isChecked());
        assertFalse(a.switchBtn4.isChecked());
        idle(700); // + 200 + step three (500)
        assertTrue(a.switchBtn4.isChecked());
        idle(1700); // + 200 + return move (500, alongside the last step) + 1 s: replay resets
        assertTrue(a.switchBtn1.isChecked());
        assertFalse(a.switchBtn2.isChecked() || a.switchBtn3.isChecked() || a.switchBtn4.isChecked());
        assertEquals(View.GONE, a.guideFinger.getVisibility());
    }

    /**
     * idleFor advances the paused main looper's clock by ms and runs every task due by then, so
     * animation and delay timings play out without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}

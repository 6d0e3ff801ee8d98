/*
 * Builds IdiomAnswerActivity through create, start and resume. It then checks that the idiom
 * fragment was added under its simple class name inside root_container, and that clicking the
 * visible back button finishes the activity.
 */
package com.xm.ark.support.functions.idiom_answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.xm.ark.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdiomAnswerActivityTest {
    @Test
    public void launchesWithFragment_backButtonGoesThroughFragmentAndCloses() {
        IdiomAnswerActivity activity = Robolectric.buildActivity(IdiomAnswerActivity.class).setup().get();
        // Returns null if no fragment was added under that tag, and the next line would then fail.
        IdiomAnswerFragment fragment = (IdiomAnswerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(IdiomAnswerFragment.class.getSimpleName());
        assertEquals(R.id.root_container, fragment.getId());
        View back = activity.findViewById(R.id.idiom_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        // The click must finish the activity, which shows up as isFinishing().
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Shows the idiom-answer fragment in a transparent activity with a translucent status bar, and
 * hands it an ad path taken from the launching intent or newly created. onCreate reuses a fragment
 * already registered under the fragment's class simple name, so recreation does not add a second
 * copy. Back presses go to the fragment first, and the activity only closes when the fragment does
 * not consume them.
 */
package com.xm.ark.support.functions.idiom_answer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.utils.StatusBarUtil;
import com.obraren.step_obraren.StringDecryptor;

public class IdiomAnswerActivity extends BaseActivity {
    /**
     * Kept so onBackPressed can delegate; it is null before onCreate and after onDestroy.
     */
    private IdiomAnswerFragment idiomFragment;
    private SceneAdPath adPath;

    @Override
    public void onBackPressed() {
        // A true result means the fragment handled the press, so the activity stays open.
        if (idiomFragment != null && idiomFragment.onBackPressed()) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        super.onBackPressed();
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);                              //先把已有的背景色去掉
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置透明色
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            Parcelable parcelable = bundle.getParcelable(StringDecryptor.decrypt(""));
            // A missing extra or a value of another type leaves adPath null, which falls through
            // to the default below.
            if (parcelable instanceof SceneAdPath) {
                adPath = (SceneAdPath) parcelable;
            }
        }
        if (adPath == null) {
            adPath = new SceneAdPath();
        }
        // Applied to both the passed-in path and the default one.
        adPath.setActivitySource(StringDecryptor.decrypt(""));
        StatusBarUtil.setTranslate(this);
        setContentView(R.layout.activity_scenesdk_idiom_answer);

        FragmentManager fragmentManager = getSupportFragmentManager();
        String fragmentTag = IdiomAnswerFragment.class.getSimpleName();
        // After recreation the fragment manager restores the fragment itself, so looking it up by
        // tag avoids adding a duplicate.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            idiomFragment = IdiomAnswerFragment.newInstance().showBackBtn(true);
            idiomFragment.setAdPath(adPath);
            // commitAllowingStateLoss lets the add go through even if state was already saved.
            fragmentManager.beginTransaction().add(R.id.root_container, idiomFragment, fragmentTag).commitAllowingStateLoss();
        } else {
            idiomFragment = (IdiomAnswerFragment) fragment;
            // The restored instance gets this launch's path as well.
            idiomFragment.setAdPath(adPath);
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        idiomFragment = null;

        System.out.println("i will go to cinema but not a kfc");
    }


}

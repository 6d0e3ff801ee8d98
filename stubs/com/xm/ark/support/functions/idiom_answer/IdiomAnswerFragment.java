// Stand-in for the ad SDK's (com.xm.ark.support) idiom quiz page, whose questions come from the SDK and its server: a plain page with its back button.
package com.xm.ark.support.functions.idiom_answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;

/** The idiom answer page, with a back button when it fills its own screen. */
public class IdiomAnswerFragment extends Fragment {
    private static final String KEY_SHOW_BACK = "show_back";
    private SceneAdPath adPath;

    public static IdiomAnswerFragment newInstance() {
        IdiomAnswerFragment fragment = new IdiomAnswerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public IdiomAnswerFragment showBackBtn(boolean show) {
        requireArguments().putBoolean(KEY_SHOW_BACK, show);
        return this;
    }

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath;
    }

    /** @return true when the page used the back press itself; it has nothing to close, so never */
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        Button back = new Button(inflater.getContext());
        back.setId(R.id.idiom_back);
        back.setText(R.string.idiom_back);
        back.setVisibility(requireArguments().getBoolean(KEY_SHOW_BACK) ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> requireActivity().onBackPressed());
        root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}

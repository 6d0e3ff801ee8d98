package com.quavafen.wallpaper.realpage.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the ad view of the detail screen. */
public class AdContainer extends FrameLayout {
    public AdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

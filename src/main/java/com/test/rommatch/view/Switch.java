/*
 * An on/off switch that draws itself as a track with fully rounded ends and a thumb circle. The
 * thumb sits at the right end when checked and at the left end when not. The checked state and the
 * colors change only through the setters, and each setter calls invalidate so the next draw shows
 * the change.
 */
package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** An on/off switch drawn as a rounded track with a round thumb. */
public class Switch extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The default colors are opaque ARGB values and apply until setColors replaces them.
     */
    private int onTrackColor = 0xFF2E7D32;
    private int offTrackColor = 0xFFBDBDBD;
    private int onThumbColor = 0xFFFFFFFF;
    private int offThumbColor = 0xFFFFFFFF;
    private boolean checked;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int onTrackColor, int offTrackColor, int onThumbColor, int offThumbColor) {
        this.onTrackColor = onTrackColor;
        this.offTrackColor = offTrackColor;
        this.onThumbColor = onThumbColor;
        this.offThumbColor = offThumbColor;
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the view's height, so a corner radius of r gives the track semicircular ends.
        float w = getWidth(), r = getHeight() / 2f;
        paint.setColor(checked ? onTrackColor : offTrackColor);
        canvas.drawRoundRect(0, 0, w, 2 * r, r, r, paint);
        paint.setColor(checked ? onThumbColor : offThumbColor);
        // The thumb's center sits r in from the chosen end, and its radius of 0.8r leaves a margin
        // around it. For example, a 40px-tall view gives r = 20 and a 16px thumb radius with a 4px
        // margin.
        canvas.drawCircle(checked ? w - r : r, r, r * 0.8f, paint);
    }
}

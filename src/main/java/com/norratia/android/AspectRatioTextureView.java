/*
 * A TextureView that, when it has a positive width-to-height ratio, takes the largest box of that
 * ratio that fits inside the size its parent offers, and otherwise fills that whole size. The
 * ratio is set either by the width/height constructor or later through setAspectRatio, which asks
 * for a new layout so that onMeasure applies it.
 */
package com.norratia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AspectRatioTextureView extends TextureView {

    // Aspect ratio defined as width / height.
    // If this is <= 0, fill the parent.
    private double aspectRatio = -1;

    public AspectRatioTextureView(Context context) {
        super(context);
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Derives the ratio from the given dimensions, for example 1920 by 1080 gives about 1.78. A
     * height of zero or less leaves the ratio at -1, so the view fills the parent. Only this
     * constructor turns on the drawing cache.
     */
    public AspectRatioTextureView(Context context, int width, int height) {
        super(context);
        if (height > 0) {
            aspectRatio = (double) width / (double) height;
        }
        else {
            aspectRatio = -1;
        }
        // Use the caching functionality
        this.setDrawingCacheEnabled(true);
    }

    public double getAspectRatio() {
        return aspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are read from the specs and their modes are ignored; whatever size
        // results is always passed on as EXACTLY.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (aspectRatio > 0) {
            int newWidth = parentWidth;
            // With a 1080x1920 parent and ratio 16/9, the height becomes 607, which fits. With a
            // 1920x1080 parent and ratio 1.0, the height would be 1920, so the next branch gives
            // 1080x1080. The int casts truncate.
            int newHeight = (int) (newWidth / aspectRatio);
            if (newHeight > parentHeight) {
                // Too tall for the parent: fit to the parent's height instead
                newHeight = parentHeight;
                newWidth = (int) (newHeight * aspectRatio);
            }
            parentWidth = newWidth;
            parentHeight = newHeight;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Uses the same rule as the constructor. requestLayout makes onMeasure run again with the new
     * ratio.
     */
    public void setAspectRatio(int width, int height) {
        if (height > 0) {
            aspectRatio = (double) width / (double) height;
        }
        else {
            aspectRatio = -1;
        }
        this.requestLayout();
    }

}

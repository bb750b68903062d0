/*
 * Rebuilds five ImageViews in a horizontal row on each init call, choosing each star's drawable by
 * comparing its index with the rating's whole part and its fraction.
 */
package com.view.scalpel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 评分星星条：五颗星，按分数显示满星、半星和空星，只显示不可点。
 */
public class CustomRatingBarView extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public CustomRatingBarView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CustomRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the stars. For example, 3.5 shows three full stars, one half star and one empty
     * star; 3.4 shows three full and two empty.
     *
     * @param starSpacing pixels between two stars
     * @param rating      0 to 5
     * @param fullRes     drawable of a full star
     * @param halfRes     drawable of a half star
     * @param emptyRes    drawable of an empty star
     */
    public void init(Context context, int starSpacing, float rating, int fullRes, int halfRes, int emptyRes) {
        // Clears earlier stars, so repeated calls replace the row instead of adding to it.
        removeAllViews();
        // The cast truncates toward zero: above 5 every star is full, and -0.5 gives full 0 and a
        // negative fraction, so all stars are empty.
        int full = (int) rating;
        boolean half = rating - full >= 0.5f;
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            if (i < full) {
                star.setImageResource(fullRes);
            } else if (i == full && half) {
                star.setImageResource(halfRes);
            } else {
                star.setImageResource(emptyRes);
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Spacing goes only between stars, so the row is five stars plus four gaps wide.
            if (i > 0) {
                params.leftMargin = starSpacing;
            }
            addView(star, params);
        }
    }
}

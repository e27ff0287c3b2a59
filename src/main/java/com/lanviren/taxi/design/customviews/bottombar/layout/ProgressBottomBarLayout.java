package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.view.ViewGroup;

import bars.BottomBarLayout;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * The bar shown while something is under way: an endless progress indicator and a text.
 */
public class ProgressBottomBarLayout extends BottomBarLayout<ProgressBottomBarLayout> {

    public ProgressBottomBarLayout(ViewGroup targetParent) {
        super(targetParent, R.layout.bottom_bar_progress);
    }
}

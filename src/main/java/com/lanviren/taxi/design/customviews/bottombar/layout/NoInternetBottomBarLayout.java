package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.view.ViewGroup;

import bars.BottomBarLayout;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * The bar shown while the app is offline: a text and an action.
 */
public class NoInternetBottomBarLayout extends BottomBarLayout<NoInternetBottomBarLayout> {

    public NoInternetBottomBarLayout(ViewGroup targetParent) {
        super(targetParent, R.layout.bottom_bar_no_internet);
    }
}

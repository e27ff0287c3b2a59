/*
 * A bottom bar that shows a message: it hands its parent view and the bottom_bar_message layout to
 * BottomBarLayout.
 */
package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.view.ViewGroup;

import bars.BottomBarLayout;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * The bar that shows a message.
 */
public class MessageBottomBarLayout extends BottomBarLayout<MessageBottomBarLayout> {

    /**
     * Nothing is set up here beyond what the base class does with the parent and layout.
     */
    public MessageBottomBarLayout(ViewGroup targetParent) {
        super(targetParent, R.layout.bottom_bar_message);
    }
}

package com.lanviren.taxi.android.presentation.view;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts a feedback topic's detail comment; ActivityNavigator starts it with the screen's controller id. */
public final class FeedbackDetailsActivity extends ScreenActivity {
}

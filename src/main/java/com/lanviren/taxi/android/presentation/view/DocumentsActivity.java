package com.lanviren.taxi.android.presentation.view;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the documents (terms, policies) screen; ActivityNavigator starts it with the screen's controller id. */
public final class DocumentsActivity extends ScreenActivity {
}

package com.lanviren.taxi.android.presentation.profiledeletion;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the profile deletion screen; ActivityNavigator starts it with the screen's controller id. */
public final class ProfileDeletionActivity extends ScreenActivity {
}

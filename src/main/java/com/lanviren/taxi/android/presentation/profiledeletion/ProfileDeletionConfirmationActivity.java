package com.lanviren.taxi.android.presentation.profiledeletion;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the profile deletion's confirmation; ActivityNavigator starts it with the screen's controller id. */
public final class ProfileDeletionConfirmationActivity extends ScreenActivity {
}

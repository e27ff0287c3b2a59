package com.lanviren.taxi.android.presentation.chat;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/** Hosts the chat with the driver; ActivityNavigator starts it with the screen's controller id. */
public final class ChatActivity extends ScreenActivity {
}

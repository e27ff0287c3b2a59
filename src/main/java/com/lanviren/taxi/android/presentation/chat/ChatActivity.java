package com.lanviren.taxi.android.presentation.chat;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import chat.DriverChatView;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * Hosts the chat with the driver (chat.DriverChatScreen, whose view presenter is
 * chat.DriverChatView); ActivityNavigator starts it with the screen's controller id. It shows the
 * chat's messages, one line each (the driver's marked as such), and sends the typed text.
 */
public final class ChatActivity extends ScreenActivity implements DriverChatView.Display {
    public TextWidget messages;
    public EditText input;
    public ButtonWidget send;

    /** The view is made before the screen's view presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        messages = new TextWidget(this);
        input = new EditText(this);
        send = new ButtonWidget(this);
        send.setText(getString(R.string.chat_send));
        send.setCallback(() -> ((DriverChatView) presenter).sendText(input.getText().toString()));
        content.addView(messages);
        content.addView(input);
        content.addView(send);
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    /** Shows the chat's messages and clears the input once sent, on the main thread. */
    @Override
    public void show(DriverChatView chat) {
        runOnUiThread(() -> {
            StringBuilder lines = new StringBuilder();
            for (ag.Message message : chat.chat.messages) {
                if (lines.length() > 0) {
                    lines.append('\n');
                }
                lines.append(message.valueAt(2).intValue() == 1 ? getString(R.string.chat_driver) + ": " : "").append(message.text);
            }
            messages.setValue(lines.toString());
            // The screen's CLEAR_INPUT is taken once.
            if (chat.shown.containsKey(viewstate.MessagesViewModel.MessagesAction.CLEAR_INPUT)) {
                chat.shown.remove(viewstate.MessagesViewModel.MessagesAction.CLEAR_INPUT);
                input.setText("");
            }
        });
    }
}

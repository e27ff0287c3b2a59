package app.conversation;

import android.view.View;

/** A conversation screen's view: its header and its message list. */
public interface ConversationView {
    View getHeaderView();

    View getListView();
}

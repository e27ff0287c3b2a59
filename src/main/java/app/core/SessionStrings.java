/*
 * Gives the feedback detail screen its texts by looking each one up in the app's string resources
 * through the given ResourceProvider, once per call. Session.confirmation is not overridden, so it
 * returns whatever summary gives here.
 */
package app.core;

import app.localization.ResourceProvider;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * The texts of the feedback detail screen (Session), read from the app's string resources through
 * the screen's ResourceProvider.
 */
public class SessionStrings implements Session {
    /**
     * Every getter reads through this provider; no text is cached, so each call asks it again.
     */
    public final ResourceProvider resources;

    public SessionStrings(ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public String backLabel() {
        return resources.getString(R.string.session_back_label);
    }

    @Override
    public String stateLabel() {
        return resources.getString(R.string.session_state_label);
    }

    @Override
    public String detailsLabel() {
        return resources.getString(R.string.session_details_label);
    }

    @Override
    public String sendLabel() {
        return resources.getString(R.string.session_send_label);
    }

    @Override
    public String defaultInput() {
        return resources.getString(R.string.session_default_input);
    }

    @Override
    public String alternateInput() {
        // Shown in place of defaultInput only when the screen asks for the alternate request type.
        return resources.getString(R.string.session_alternate_input);
    }

    @Override
    public String likeText() {
        return resources.getString(R.string.session_like_text);
    }

    @Override
    public String likeTitle() {
        return resources.getString(R.string.session_like_title);
    }

    @Override
    public String likeAction() {
        return resources.getString(R.string.session_like_action);
    }

    @Override
    public String summary() {
        // This text is also the screen's confirmation text.
        return resources.getString(R.string.session_summary);
    }
}

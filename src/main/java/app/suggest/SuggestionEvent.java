package app.suggest;

import app.mvp.Intent2;

/**
 * What a list of suggestions reports (the address screen's hints): the hint the passenger picked
 * (SELECT_HINT, payload: the picked item), which the screen turns into a search request.
 */
public final class SuggestionEvent extends Intent2<SuggestionEvent.SuggestionEventType> {

    public enum SuggestionEventType {
        SELECT_HINT
    }

    public SuggestionEvent(SuggestionEventType type, Object payload) {
        super(type, payload);
    }
}

package app.support;

import io.reactivex.rxjava3.core.Observable;

/** The support screen's view: the topics that the user taps (app.session.MappingFunction 15). */
public interface SupportView {
    Observable<Object> topicClicks();
}

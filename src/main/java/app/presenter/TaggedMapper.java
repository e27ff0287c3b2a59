package app.presenter;

import app.api.Location2;
import app.matching.MatchRepository;

import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;

/**
 * Maps a value on for the object it is bound to; kind picks how. 3 (MatchRepository.observeMatches,
 * through app.dispatch.TaggedDispatcher kind 0): the outbound quote offer at a known location, as
 * a present Optional, or an empty one when there is no offer there.
 */
public final class TaggedMapper implements java.util.function.Function<Object, Object> {
    public final int kind;
    public final Object target;

    public TaggedMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3: {
                MatchRepository matches = (MatchRepository) target;
                return matches.repository.loadOutbound((Location2) value)
                        .map(Optional::of)
                        .defaultIfEmpty(Optional.empty())
                        .toObservable();
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

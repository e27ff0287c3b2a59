package app.screen;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Turns a loaded info into an optional one, picked by kind (app.dispatch.TaggedDispatcher kinds
 * 22 to 24): 9 a zone's info, 13 a driver's, 14 a point's. An info the repository has no value
 * for (null) becomes empty.
 */
public final class TaggedConverter implements Function<Object, Optional<?>> {
    public final int kind;

    public TaggedConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Optional<?> apply(Object info) {
        switch (kind) {
            case 9:
            case 13:
            case 14:
                return Optional.ofNullable(info);
            default:
                throw new IllegalStateException("Unknown converter kind " + kind);
        }
    }
}

package app.dispatch;

import choices.Choice;

import java.util.function.Function;

/**
 * The key a sorted collection orders its items by. Kind 17 (app.session.MappingFunction 18, the
 * choices grouped under one letter): the text of the choice's value, so that they sort
 * alphabetically.
 */
public final class SortKeyFunction implements Function<Object, String> {
    public final int kind;

    public SortKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object item) {
        if (kind == 17) {
            return String.valueOf(((Choice) item).getValue());
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}

package app.di;

import app.usage.EnumPreferences;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function0;

/**
 * Kind 15: resolves a stored string to the value of the supplier's list (EnumValue) that has it;
 * a string that no value has (an older version's value) is empty.
 */
public final class EnumLookupLambda implements Function<Object, MaybeSource<Object>> {
    public final int kind;
    public final Function0<?> values;
    public final String key;

    public EnumLookupLambda(int kind, Function0<?> values, String key) {
        this.kind = kind;
        this.values = values;
        this.key = key;
    }

    @Override
    public MaybeSource<Object> apply(Object stored) {
        for (Object value : (Iterable<?>) values.invoke()) {
            if (((EnumPreferences.EnumValue) value).getValue().equals(stored)) {
                return Maybe.just(value);
            }
        }
        EnumPreferences.log.warn("Unknown value " + stored + " stored under " + key);
        return Maybe.empty();
    }
}

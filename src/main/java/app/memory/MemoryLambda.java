package app.memory;

import app.usage.EnumPreferences;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Kind 3: the value that EnumPreferences.saveEnum last wrote under the key in this process, or
 * empty when there is none.
 */
public final class MemoryLambda implements Supplier<MaybeSource<Object>> {
    public final int kind;
    public final String key;

    public MemoryLambda(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public MaybeSource<Object> get() {
        String value = EnumPreferences.memoryCache.get(key);
        return value == null ? Maybe.empty() : Maybe.just(value);
    }
}

package app.usage

import android.content.SharedPreferences
import app.di.EnumLookupLambda
import logging.Logger
import app.memory.MemoryLambda
import app.prefs.PreferenceLambda
import io.reactivex.rxjava3.core.Maybe
import java.util.LinkedHashMap

object EnumPreferences {
    @JvmField
    val log: Logger = Logger.create(EnumPreferences::class.java)

    @JvmStatic
    fun saveEnum(prefs: SharedPreferences, key: String, value: EnumValue) {
        // apply() writes asynchronously. The memory cache makes the new value visible to
        // observeEnum at once.
        prefs.edit().putString(key, value.value).apply()
        memoryCache[key] = value.value
    }

    /**
     * Reads the stored value for [key] from memory first, then from [sharedPreferences],
     * and resolves it through [enumsSupplier].
     */
    @JvmStatic
    fun observeEnum(sharedPreferences: PreferencesWrapper, key: String, enumsSupplier: Function0<*>): Maybe<Any> {
        // defer runs each lookup per subscription, so later saves are seen. The memory cache takes
        // precedence over stored preferences.
        val fromMemory: Maybe<Any> = Maybe.defer(MemoryLambda(3, key))
        val fromPreferences: Maybe<Any> = Maybe.defer(PreferenceLambda(1, sharedPreferences, key))
        return fromMemory
            .switchIfEmpty(fromPreferences)
            .flatMap(EnumLookupLambda(15, enumsSupplier, key))
    }

    // Values written by saveEnum, keyed by preference key.
    @JvmField
    val memoryCache: LinkedHashMap<String, String> = LinkedHashMap()

    interface EnumValue {
        val value: String
    }
}

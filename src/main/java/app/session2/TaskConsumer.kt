/*
 * A Consumer whose kind selects one of two handlers. Kind 0 logs a warning for a failed
 * lastMessageId update. Any other kind records a root-check timeout: it stores UNKNOWN under
 * IS_ROOTED_KEY and logs an error that reports id as milliseconds.
 */
package app.session2

import android.content.SharedPreferences
import app.usage.EnumPreferences
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger
import security.RootChecker

class TaskConsumer(val kind: Int, val id: Long, val it: Any) :
    Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            // t must be a Throwable here, or the cast throws ClassCastException.
            0 -> {
                (it as Logger).warn("Exception on handling update of lastMessageId=$id", t as Throwable)
            }
            else -> {
                val preferences = it as SharedPreferences
                // the root check timed out, so the status is stored as unknown
                EnumPreferences.saveEnum(preferences, "IS_ROOTED_KEY", RootChecker.RootStatus.UNKNOWN)
                // The Throwable is created only to carry the message to the logger; it is never
                // thrown.
                val error = Throwable("Can't check if device is rooted, took more than $id ms to check, skipping...")
                RootChecker.log.error(error)
            }
        }
    }
}

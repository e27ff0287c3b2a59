/*
 * Reports uncaught exceptions that have a crash frame anywhere in their cause chain, then passes
 * the exception on to the wrapped default handler when one exists. The companion reads stored
 * crash logs, keeps the pending ones, sorts them and sends up to five as one JSON array, while the
 * callback gets the full sorted list.
 */
package app.crash

import callbacks.ReportCallback
import crashlog.CrashFileFilter
import crashlog.CrashLog
import crashlog.CrashStorage
import logging.ErrorLogger
import org.json.JSONArray
import sorting.CrashReportComparator
import util.AppUtils
import java.io.File
import kotlin.math.min

class CrashReportHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        if (containsCrash(ex)) {
            ErrorLogger.log(ex)
            CrashLog(ex, CrashLog.Type.CrashReport).report()
        }
        // This runs whether or not a report was made, so the platform's usual crash handling still
        // follows.
        defaultHandler?.uncaughtException(thread, ex)
    }

    // Walks the cause chain and stops at a cause that points back to itself.
    private fun containsCrash(t: Throwable): Boolean {
        var cause: Throwable? = t
        var prevCause: Throwable? = null
        while (cause != null && cause != prevCause) {
            if (cause.stackTrace.any(CrashStorage::isCrashFrame)) return true
            prevCause = cause
            cause = cause.cause
        }
        return false
    }

    companion object CrashReportSender {
        @JvmField
        var installed: CrashReportHandler? = null

        fun sendCrashReports() {
            if (AppUtils.isDebuggable()) return

            val dir = CrashStorage.getCrashDir()
            // A missing crash directory gives an empty array, so sendJson is still called, with an
            // empty JSON array.
            val crashesDirs = dir?.listFiles(CrashFileFilter()) ?: emptyArray<File>()

            val crashFiles = crashesDirs.map(::CrashLog)
            val pendingCrashFiles = crashFiles.filter(CrashLog::isPending)
            val sortedCrashFiles = pendingCrashFiles.sortedWith(
                CrashReportComparator(1)
            )

            val filesArray = JSONArray()
            // This caps the upload: with 8 pending logs only indices 0 to 4 go into the array,
            // while ReportCallback still receives all 8.
            for (i in 0 until min(sortedCrashFiles.size, 5)) {
                filesArray.put(sortedCrashFiles[i])
            }

            CrashStorage.sendJson(
                "crash_reports",
                filesArray,
                ReportCallback(2, sortedCrashFiles),
            )
        }
    }
}

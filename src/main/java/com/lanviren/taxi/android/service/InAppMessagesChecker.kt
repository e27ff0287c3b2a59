/*
 * Checks an in-app message's image before letting it be displayed. pendingMessages maps a message
 * id to the message and its display callbacks. The ImageChecker worker reads the id and image URL
 * from its input and sends a HEAD request. It shows the message on the foreground activity only
 * for a 200 response with an image content type and a length from 1 byte to 2 MiB. Any other
 * outcome logs and drops the entry, except an I/O error, which keeps the entry and asks for a
 * retry.
 */
package com.lanviren.taxi.android.service

import android.app.Activity
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di.CompositeFunctions
import logging.LogLevel
import logging.Logger
import app.navigation2.ActivityNavigator
import app.usage.DispatchFunction
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks

class InAppMessagesChecker {
    companion object {
        @JvmStatic
        private val LOG = Logger.create(InAppMessagesChecker::class.java)

        @JvmStatic
        internal val pendingMessages = mutableMapOf<Long, Pair<InAppMessage, FirebaseInAppMessagingDisplayCallbacks>>()

        @JvmStatic
        fun showMessage(
            activity: Activity,
            callbacks: FirebaseInAppMessagingDisplayCallbacks,
            message: InAppMessage
        ) {
            LOG.log(LogLevel.WARNING, null, "Continue displaying in app message: {}", message)
            FirebaseApp.d().b(com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay::class.java).apply {
                v = message
                w = callbacks
            }.c(activity)
        }

        @JvmStatic
        fun skipMessage(
            reason: String,
            message: InAppMessage?,
            messageId: Long
        ) {
            LOG.log(LogLevel.ERROR, null, "Skipping in app message with reason:'{}', message:'{}'", reason, message)
            // An id of 0 leaves the map untouched; doWork passes 0 on I/O errors so the entry
            // survives for the retried run.
            if (messageId != 0L) {
                pendingMessages.remove(messageId)
            }
        }
    }

    class ImageChecker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

        override fun doWork(): Result {

            // A missing id reads as 0 and finds no entry unless one was stored under 0.
            val messageId = inputData.getLong("MESSAGE_KEY", 0L)

            val pair = pendingMessages[messageId] ?: run {
                LOG.error(NullPointerException("Worker tried to check null message"))
                return Result.failure()
            }

            val message = pair.first

            val callbacks = pair.second

            var connection: HttpURLConnection? = null
            try {
                val imageUrl =
                    URL(inputData.getString("MESSAGE_IMAGE_KEY"))
                connection = imageUrl.openConnection() as HttpURLConnection
                connection.apply {
                    // Asks for an unencoded response so Content-Length describes the image bytes
                    // rather than a compressed body.
                    setRequestProperty("Accept-Encoding", "identity")
                    // HEAD fetches headers only, so the image itself is never downloaded.
                    requestMethod = "HEAD"
                    return if (responseCode == HttpURLConnection.HTTP_OK) {
                        // The limit is 2,097,152 bytes; an absent length reads as -1 and fails, as
                        // does a 3,000,000-byte image.
                        if (contentLength > 0 && contentLength <= 2 * 1024 * 1024) {
                            if (contentType != null && contentType.startsWith("image/")) {
                                showMessage(getForegroundActivity(), callbacks, message)
                                Result.success()
                            } else {
                                skipMessage("Image url content type is $contentType",
                                    message,
                                    messageId)
                                Result.failure()
                            }
                        } else {
                            skipMessage("Image url content length is $contentLength", message, messageId)
                            Result.failure()
                        }
                    } else {
                        skipMessage("Image url response code is $responseCode", message, messageId)
                        Result.failure()
                    }
                }
            } catch (e: MalformedURLException) {
                // An unparsable URL drops the entry and falls through to the failure result below.
                skipMessage("Image url is malformed", message, messageId)
            } catch (e: IOException) {
                skipMessage("I/O Exception during image url check", message, 0L)
                // WorkManager reschedules this work, and the pending entry is still there for the
                // next attempt.
                return Result.retry()
            } finally {
                // Runs on every exit, including the returns inside the apply block.
                connection?.closeAndDisconnect()
            }
            return Result.failure()
        }

        private fun HttpURLConnection.closeAndDisconnect() {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                // No readable stream for this response; disconnect below still releases it.
            }
            disconnect()
        }

        companion object {
            /**
             * Blocks this worker thread until the filtered activity stream emits, then casts that
             * item to Activity.
             */
            @JvmStatic
            fun getForegroundActivity(): Activity =
                ObservableFilter(ActivityNavigator.activitySubject, CompositeFunctions(21))
                    .map(DispatchFunction(6) as io.reactivex.rxjava3.functions.Function<Any?, Any>)
                    .blockingFirst() as Activity
        }
    }

}

/*
 * Routes incoming push messages to listeners registered by tag and passes refreshed tokens on to
 * the main thread. A message's "push_tag" data value picks the listener list, and a message
 * without that key goes to the "notification" listeners. Listeners live in a companion-level map,
 * so every service instance shares the same registrations.
 */
package com.lanviren.taxi.android.service

import android.os.Handler
import android.os.Looper
import logging.Logger
import app.presenter2.ChildManager
import app.navigation2.BaseApplication
import app.presenter2.LocationBasePresenter
import app.tasks.TokenUpdateRunnable
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class FirebaseCloudMessagingService : FirebaseMessagingService() {

    object PushTagDispatcher {
        @JvmStatic
        fun register(pushTag: String, listener: (RemoteMessage) -> Unit) {
            synchronized(pushTagListeners) {
                pushTagListeners.getOrPut(pushTag) { mutableListOf() }
                    .add(listener)
            }
        }

        internal fun dispatch(pushTag: String, message: RemoteMessage) {
            // The list is copied under the lock and invoked outside it, so listeners run without
            // the lock held and may register further listeners mid-dispatch.
            val listeners = synchronized(pushTagListeners) { pushTagListeners[pushTag]?.toList() }
            listeners?.forEach { listener -> listener.invoke(message) }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        logger.info("RemoteMessage: $remoteMessage")
        if (remoteMessage.data.containsKey("push_tag")) {
            // A "push_tag" key whose value is null dispatches nothing.
            remoteMessage.data.getOrDefault("push_tag", null)?.let {
                PushTagDispatcher.dispatch(it, remoteMessage)
            }
        } else {
            PushTagDispatcher.dispatch("notification", remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logger.info("New firebase token received")
        val childManager = BaseApplication.from<LocationBasePresenter<*>, ChildManager>(this)
        val registry = childManager.getChildComponent()

        // With no processor on the child component, the new token is only logged and goes no
        // further.
        if (registry.processor != null) {
            Handler(Looper.getMainLooper()).post(
                TokenUpdateRunnable(
                    registry,
                    this,
                    token,
                    4
                )
            )
        }
    }

    private val logger = Logger.create(javaClass)

    companion object {
        private val pushTagListeners = mutableMapOf<String, MutableList<(RemoteMessage) -> Unit>>()
    }
}

package app.usage

import logging.Logger

/**
 * Shared logger holder; DeviceStateMonitor's receiver writes relaunch failures here.
 */
object AppRelauncherHolder {

    // Used when scheduling the app relaunch fails.
    @JvmField
    val log: Logger = Logger.create(AppRelauncherHolder::class.java)

}

package driversearch

import app.dispatch2.PresenterBase

/** A stage of the order stream seen as the driver search's handler: its log, its loads and its state. */
typealias SearchHandler = PresenterBase<Any?, Any?>

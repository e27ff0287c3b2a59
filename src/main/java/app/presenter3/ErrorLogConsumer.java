/*
 * RxJava consumer that logs a received Throwable on the logger given at construction, with kind
 * choosing the level; AbstractPresenter uses kind 0 on its intent stream's errors.
 */
package app.presenter3;

import logging.Logger;
import logging.LogLevel;
import app.payment.CheckoutPresenter;
import app.shared.SharedLog;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public final Logger logger;
    public final int kind;

    public ErrorLogConsumer(Logger logger, int kind) {
        this.kind = kind;
        this.logger = logger;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 7 and 8 log at INFO and DEBUG with no message; every other kind, unknown values
        // included, logs at error level. The value is cast to Throwable, so anything else fails
        // with a ClassCastException.
        switch (this.kind) {
            case 0:
                this.logger.error((Throwable) obj);
                return;
            case 1: {
                Throwable error = (Throwable) obj;
                Logger sharedLogger = SharedLog.logger;

                logger.error(error);
                return;
            }
            case 2:
                this.logger.error((Throwable) obj);
                return;
            case 3:
                this.logger.error((Throwable) obj);
                return;
            case 4:
                this.logger.error((Throwable) obj);
                return;
            case 5:
                this.logger.error((Throwable) obj);
                return;
            case 6: {
                Throwable error = (Throwable) obj;
                int defaultIndex = CheckoutPresenter.DEFAULT_INDEX;

                logger.error(error);
                return;
            }
            case 7: {
                Throwable error = (Throwable) obj;

                this.logger.log(LogLevel.INFO, error, null);
                return;
            }
            case 8: {
                Throwable error = (Throwable) obj;

                this.logger.log(LogLevel.DEBUG, error, null);
                return;
            }
            case 9:
                this.logger.error((Throwable) obj);
                return;
            default:
                this.logger.error((Throwable) obj);
                return;
        }
    }
}

/*
 * Routes a Throwable from a reactive error callback into a Logger, with the kind given at
 * construction choosing the log call. Kinds 0 and 1 pass it to report. Kinds 4, 8 and 9 log it at
 * INFO level. Every other kind, including any value above 14 or below 0, passes it to error.
 * PhoneVerificationConsumer places kind 0 in a doOnError, so the error is logged there before
 * onErrorComplete swallows it downstream.
 */
package app.startup;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;
import logging.LogLevel;
import repository.OrderRepository;

public final class ErrorHandler implements Consumer {
    public final int kind;
    public final Logger logger;

    public ErrorHandler(Logger logger, int i) {
        this.kind = i;
        this.logger = logger;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Only kinds 0 and 1 use report; PhoneVerificationConsumer builds kind 0 for
                // errors from its child launch.
                this.logger.report((Throwable) obj);
                return;
            case 1:
                this.logger.report((Throwable) obj);
                return;
            case 2:
                this.logger.error((Throwable) obj);
                return;
            case 3:
                this.logger.error((Throwable) obj);
                return;
            case 4:
                // The null message leaves the INFO entry with only the throwable.
                this.logger.log(LogLevel.INFO, (Throwable) obj, (String) null);
                return;
            case 5:
                Throwable th = (Throwable) obj;
                Logger repositoryLogger = OrderRepository.LOG;
                this.logger.error(th);
                return;
            case 6:
                this.logger.error((Throwable) obj);
                return;
            case 7:
                this.logger.error((Throwable) obj);
                return;
            case 8:
                this.logger.log(LogLevel.INFO, (Throwable) obj, (String) null);
                return;
            case 9:
                this.logger.log(LogLevel.INFO, (Throwable) obj, (String) null);
                return;
            case 10:
                this.logger.error((Throwable) obj);
                return;
            case 11:
                this.logger.error((Throwable) obj);
                return;
            case 12:
                this.logger.error((Throwable) obj);
                return;
            case 13:
                this.logger.error((Throwable) obj);
                return;
            case 14:
                this.logger.error((Throwable) obj);
                return;
            default:
                this.logger.error((Throwable) obj);
                return;
        }
    }
}

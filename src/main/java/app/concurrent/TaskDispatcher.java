/*
 * Packs a kind and three arguments into a Runnable whose run casts the arguments for the chosen
 * branch and performs it. Kind 0 forwards scheduled work to an executor, and kind 1 chains a
 * task's result into a result source. Kinds 2 and 3 forward to a sink or a screen controller. Kind
 * 4 and every other kind push a payment method and related values into order-stream state.
 */
package app.concurrent;

import app.api2.PaymentMethod;
import app.directions.ReasonKey;
import app.dispatch2.OrderStreamBase;
import app.payment.PaymentsScreenPresenter;
import app.payment.select.PaymentSelectPresenter;
import app.state.BaseState;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import lambdas.TwoArgRunnable;
import app.presenter3.ScreenModel;
import reports.Report;
import reports.ReportConstants;
import screens.ScreenController;
import session.SessionHolder;
import sinks.EventSink;
import taskutil.CompletionForwarder;
import taskutil.TaskExecutors;
import tasks.PendingTask;
import tasks.ResultSource;

// Runs one of several bound actions, chosen by kind, on up to three captured values.
public final class TaskDispatcher implements Runnable {
    /**
     * Every value other than 0 to 4 runs the last branch, so the captured objects must fit that
     * branch's casts.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Hands the runnable and listener, wrapped in a TwoArgRunnable, to the owner's
                // executor and returns at once without waiting for them.
                ScheduledExecutorWrapper owner = (ScheduledExecutorWrapper) first;
                Runnable runnable = (Runnable) second;
                DelegatingScheduledFuture.FailureListener listener = (DelegatingScheduledFuture.FailureListener) third;
                TwoArgRunnable task = new TwoArgRunnable(14, runnable, listener);
                owner.executor.execute(task);
                return;
            }
            case 1: {
                Callable callable = (Callable) first;
                Executor executor = (Executor) second;
                ResultSource source = (ResultSource) third;

                ExecutorService sharedExecutor = TaskExecutors.EXECUTOR;
                // The callable runs on the current thread, and its task's completion is forwarded
                // to source through executor.
                try {
                    PendingTask task = (PendingTask) callable.call();
                    task.addCompleteListener(executor, new CompletionForwarder(source));
                } catch (Exception e) {
                    // Catches anything the callable throws. It also catches the ClassCastException
                    // from a result that is not a PendingTask and the NullPointerException from a
                    // null result, and reports each of them through source.setException.
                    source.setException(e);
                }

                return;
            }
            case 2: {
                EventSink sink = (EventSink) first;
                String name = (String) second;
                Report report = (Report) third;
                int code = ReportConstants.CODE;
                sink.send(name, report);
                return;
            }
            case 3: {
                SessionHolder holder = (SessionHolder) first;
                ScreenController controller = (ScreenController) second;
                ScreenModel screenModel = (ScreenModel) third;
                // holder.listener is read when the task runs, not when it was built, so a listener
                // changed in between is the one used.
                controller.show(screenModel, holder.listener);
                return;
            }
            case 4: {
                PaymentsScreenPresenter presenter = (PaymentsScreenPresenter) first;
                ReasonKey reasonKey = (ReasonKey) second;
                PaymentMethod paymentMethod = (PaymentMethod) third;
                OrderStreamBase stream = presenter.orderStream;
                // A null reason key becomes an empty Optional.
                stream.deliveryState.updateState(Optional.ofNullable(reasonKey));
                BaseState priceState = stream.priceState;
                PaymentMethod[] methods = new PaymentMethod[]{paymentMethod};
                ArrayList list;
                // A null payment method gives an empty price list; otherwise the list holds that
                // one method.
                if (paymentMethod != null) {
                    list = new ArrayList<>(Arrays.asList(methods));
                } else {
                    list = new ArrayList<>();
                }

                priceState.updateState(list);
                return;
            }
            default: {
                PaymentSelectPresenter presenter = (PaymentSelectPresenter) first;
                Collection contacts = (Collection) second;
                PaymentMethod paymentMethod = (PaymentMethod) third;
                OrderStreamBase stream = presenter.router;
                // Copies a non-null contacts collection into a new ArrayList; null becomes the
                // immutable empty list.
                stream.contactState.updateState(contacts != null ? new ArrayList<>(contacts) : Collections.emptyList());
                BaseState priceState = stream.priceState;
                PaymentMethod[] methods = new PaymentMethod[]{paymentMethod};
                // Unlike kind 4, there is no null check here, so a null payment method yields a
                // one-element list holding null.
                ArrayList list = new ArrayList<>(Arrays.asList(methods));
                priceState.updateState(list);
                return;
            }
        }
    }
}

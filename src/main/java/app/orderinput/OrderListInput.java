package app.orderinput;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * What a list screen's session is opened with (app.orderlist.BasePresenter): the scheduler its
 * state runs on.
 */
public final class OrderListInput {
    public final Scheduler scheduler;

    public OrderListInput(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}

package app.form;

import app.base.BasePresenter;

/**
 * A screen whose model shows a running timer (AmountViewModel's progress and slider fields), fed
 * by ElapsedTimeConsumer with the milliseconds gone by: it is a BasePresenter, whose model,
 * time formatter and texts the consumer reads.
 */
@SuppressWarnings("rawtypes")
public abstract class TimerView extends BasePresenter {

    protected TimerView(app.mvp.Dependencies dependencies) {
        super(dependencies);
    }
}

package base;

import app.mvp.Intent2;

import callbacks.ViewCallback;

import host.ScreenContext;
import host.ScreenHost;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import screens.Screen;
import screens.ScreenState;

/**
 * The base of a screen's presenter (app.order.OrderPresenter): it holds the host of its screen,
 * its model, the subscriptions it binds (bindStreams starts them afresh, onStop ends them), the
 * callbacks that follow its views, and the events it sends its view (postEvent). render shows the
 * screen with the animation its transition calls for; refreshScreen shows it again for the
 * current step.
 */
public abstract class BasePresenter<TModel, TComponent> {
    /** Which way the user last moved: forward into a screen, or back out of one. */
    public enum Direction {
        FORWARD,
        BACK
    }

    /** The step of the screen's flow that it shows. */
    public enum Step {
        PICKUP_LOCATION
    }

    public final Logger log = Logger.forClass(getClass());
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final List<ViewCallback<Screen>> viewCallbacks = new ArrayList<>();
    /** The events and commands for the view, in the order they were sent. */
    public final PublishSubject<Object> events = PublishSubject.create();
    public final ScreenContext context;
    public final ScreenHost host;
    public TModel model;
    public Object factory;
    public Direction transition = Direction.FORWARD;
    public Step step;

    public BasePresenter(ScreenContext context) {
        this.context = context;
        this.host = context.host;
    }

    public ScreenState getState() {
        return (ScreenState) host.getState();
    }

    public abstract Screen.Animation getTransitionType();

    public abstract void handleIntent(Intent2 intent);

    /** Takes the screen's collaborators from its component when the screen is entered. */
    public abstract void onEnter(TComponent component);

    /** Drops the subscriptions of an earlier binding; subclasses then bind theirs. */
    public void bindStreams() {
        disposables.clear();
    }

    public void onStop() {
        disposables.clear();
    }

    public void postEvent(Object event) {
        events.onNext(event);
    }

    public void render() {
        host.show(getTransitionType());
    }

    public void refreshScreen() {
        host.refresh(step);
    }
}

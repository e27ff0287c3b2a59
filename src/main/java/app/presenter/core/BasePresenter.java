package app.presenter.core;

import app.model.ViewAttachListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Presenter of one widget of a host's view. When the host's view attaches, the widget is looked up
 * in it and bound: every property with a value is pushed to it. While bound, each property change
 * is pushed at once; while unbound, only the latest value is kept.
 */
public abstract class BasePresenter<TView, TWidget> implements ViewAttachListener<TView> {

    public final Function<TView, TWidget> widgetLookup;

    public final List<Property<?>> properties = new ArrayList<>();

    /** The bound widget, or null while no view is attached. */
    public TWidget view;

    public BasePresenter(PresenterHost<TView> host, Function<TView, TWidget> widgetLookup) {
        this.widgetLookup = widgetLookup;
        host.addViewListener(this);
    }

    @Override
    public final void onAttach(Object hostView) {
        TWidget widget = widgetLookup.apply((TView) hostView);
        if (widget != null) {
            onBind(widget);
        }
    }

    @Override
    public final void onDetach(Object hostView) {
        TWidget widget = view;
        if (widget != null) {
            onUnbind(widget);
        }
    }

    public void onBind(TWidget widget) {
        view = widget;
        for (Property<?> property : properties) {
            property.push();
        }
    }

    public void onUnbind(TWidget widget) {
        view = null;
    }

    /** A property with no value yet. */
    public final <T> Property<T> property(BiConsumer<? super TWidget, ? super T> binder) {
        return new Property<>(null, binder);
    }

    public final class Property<T> {

        public final BiConsumer<? super TWidget, ? super T> binder;

        public T value;

        /** Told of every value set, bound or not. */
        public Consumer<T> listener;

        public Property(T initial, BiConsumer<? super TWidget, ? super T> binder) {
            this.value = initial;
            this.binder = binder;
            properties.add(this);
        }

        public void set(T value) {
            this.value = value;
            if (listener != null) {
                listener.accept(value);
            }
            if (view != null) {
                binder.accept(view, value);
            }
        }

        /** Pushes the held value to the bound widget; nothing is pushed while it is null. */
        void push() {
            if (view != null && value != null) {
                binder.accept(view, value);
            }
        }
    }
}

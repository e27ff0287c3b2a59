/*
 * Ties a shown-or-hidden, labelled widget to its screen's presenter through two properties, each
 * built from a static function that takes the widget and the new value. setLabel and setVisible
 * only pass their value to those properties.
 */
package app.binding;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;

import binding.TextTarget;
import binding.VisibleTarget;

import field.FieldContract;

import android.view.View;

import focus.ViewHolderBase;

import java.util.function.Function;

/**
 * A labelled part of a screen's view (the main screen's balance, its payment line) that is shown
 * or hidden: the label goes to the widget's label (or text), the visibility to the widget.
 */
public class Property<TView, TWidget> extends BasePresenter<TView, Object> implements VisibleTarget {
    /**
     * Label values reach the widget through showLabel.
     */
    public final BasePresenter<TView, Object>.Property<String> label = property(app.binding.Property::showLabel);
    public final BasePresenter<TView, Object>.Property<Boolean> visible = property(app.binding.Property::show);

    public Property(PresenterHost<TView> host, Function<? super TView, ?> lookup) {
        // Adapts the java.util lookup to the base presenter's getter type.
        super(host, lookup::apply);
    }

    public void setLabel(String label) {
        this.label.set(label);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }

    /**
     * Tried in order, so a FieldContract that is also a TextTarget gets setLabel, not setText; a
     * widget of none of these kinds ignores the label.
     */
    private static void showLabel(Object widget, String label) {
        if (widget instanceof FieldContract) {
            ((FieldContract) widget).setLabel(label);
        } else if (widget instanceof TextTarget) {
            ((TextTarget) widget).setText(label);
        } else if (widget instanceof ViewHolderBase) {
            ((ViewHolderBase<?>) widget).setValue(label);
        }
    }

    /**
     * A hidden view holder uses GONE, so it also gives up its layout space; other widgets ignore
     * visibility.
     */
    private static void show(Object widget, Boolean visible) {
        if (widget instanceof VisibleTarget) {
            ((VisibleTarget) widget).setVisible(visible);
        } else if (widget instanceof ViewHolderBase) {
            ((ViewHolderBase<?>) widget).view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

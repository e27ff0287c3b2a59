/*
 * Declares the places screen view: a list bound to PlaceRowView rows keyed by PlaceCategory, with
 * separate delete and edit signals per row, empty and loading signals, and the add button.
 */
package app.places;

import app.adapter.ItemView;

import app.list.ItemBinding;

import focus.Signal;

import app.presenter2.ScreenView;

import app.widgets.ListWidget;

public interface PlacesView extends ScreenView {

    public interface PlaceRowView extends ItemView {
        Signal getDeleteSignal();

        Signal getEditSignal();
    }

    public enum PlaceCategory {
        FAVORITE
    }

    ListWidget<ItemBinding<PlaceRowView, PlacesView.PlaceCategory>> observeItems();

    Signal observeEmpty();

    Signal observeLoading();

    /** The button that adds a place (its label, its clicks). */
    Object getActionButton();
}

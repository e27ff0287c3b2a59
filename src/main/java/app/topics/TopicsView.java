/*
 * View contract for the topics screen: a focus state plus a list model whose rows expose their
 * own.
 */
package app.topics;

import app.adapter.ItemView;

import focus.FocusState;

import models.ListModel;

import app.presenter2.ScreenView;

public interface TopicsView extends ScreenView {

    FocusState getState();

    interface ViewState extends ItemView {
        FocusState getViewState();
    }

    ListModel getTopicsModel();

}

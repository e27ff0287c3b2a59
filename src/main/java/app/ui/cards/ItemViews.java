/*
 * Declares the view side of the card screen: a subtitle setter, primary and secondary list models,
 * and a footer container. ItemStyle names the row kinds that CardItem subclasses report.
 * StyledView, BadgeView and ProfileView each add one extra element that ItemScreen.bindItem fills.
 */
package app.ui.cards;

import app.list.RowView;
import models.ListModel;
import app.presenter2.PresenterContract;
import app.theme.Theme;
import app.widget.ContainerElement;
import app.widget.IconElement;

import focus.TextElement;

/** A UI construct with lists of card items. */
public interface ItemViews extends PresenterContract {
    void setSubtitle(String text);

    ListModel getPrimaryStyle();

    ListModel getSecondaryStyle();

    enum ItemStyle {
        STYLED, PROFILE, BADGE
    }

    interface ItemView extends RowView {
        IconElement getRoot();
        Theme.Icon.Binding getIconView();
        TextElement getTitleView();
    }

    interface StyledView extends ItemView { Theme.Caption.Binding getStyledView(); }

    interface BadgeView extends ItemView { TextElement getBadgeView(); }

    interface ProfileView extends ItemView { Theme.Label.Binding getProfileView(); }

    ContainerElement getFooterView();
}

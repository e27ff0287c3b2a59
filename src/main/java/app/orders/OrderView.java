package app.orders;

import app.components.ComponentView;

import app.presenter2.ScreenView;

import app.screens.ScreenContract;

import focus.ConfigHolder;
import focus.LabelHolder;
import focus.LocationHolder;
import focus.SummaryHolder;
import focus.TextHolder;
import focus.ViewHolderBase;

import login.CountryCodeViewHolder;

/**
 * name() lacks the get prefix yet is read by ReverseMapper kind 0, and getImage() feeds
 * ForwardMapper kind 0. getAvatarUrl and getImage share one holder type.
 */
public interface OrderView extends ScreenContract, ComponentView, ScreenView {

    SummaryHolder getSummary();

    ViewHolderBase getCustomerInfo();

    TextHolder getStatus();

    ViewHolderBase getBillingInfo();

    LabelHolder getPrice();

    TextHolder getPriority();

    CountryCodeViewHolder getAvatarUrl();

    ViewHolderBase getShippingInfo();

    ConfigHolder getConfig();

    LocationHolder getLocation();

    TextHolder getTitle();

    LabelHolder getDescription();

    TextHolder name();

    TextHolder getSubtitle();

    CountryCodeViewHolder getImage();
}

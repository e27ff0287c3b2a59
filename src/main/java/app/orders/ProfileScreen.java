/*
 * Order screen that, during construction, takes its texts and icons and pushes them into the
 * OrderPresenter fields: toolbar, header, the four buttons, the price and distance labels, and the
 * details image placeholder. Each cast relies on presenter being the OrderPresenter that
 * createPresenter returns.
 */
package app.orders;

import app.binding.BasePresenter;

import app.callback.StringCallback;

import app.localization.LocalizationManager;

import app.mvp.Dependencies;

import app.presenter.ImageWidget;
import app.presenter.InputWidget;

import app.screens.BaseScreen;

import app.texts.ScreenTexts;

public class ProfileScreen<TLocalizationManager extends LocalizationManager> extends BaseScreen {

    public ProfileScreen(final Dependencies dependencies) {
        super(dependencies);
        final ScreenTexts texts;
        texts = this.getTexts();
        ((OrderPresenter) presenter).toolbar.setValue(icons.getIcon("ARROW_LEFT"));
        ((OrderPresenter) presenter).toolbar.setTitle(texts.getTitle());
        ((OrderPresenter) presenter).header.setValue(texts.getSubtitle());
        ((OrderPresenter) presenter).acceptButton.setValue(texts.getAcceptLabel());
        ((OrderPresenter) presenter).callButton.setValue(texts.getAcceptLabel());
        ((OrderPresenter) presenter).rejectButton.setValue(texts.getRejectLabel());
        ((OrderPresenter) presenter).cancelButton.setValue(texts.getCancelLabel());
        // Handles the cancel button's own text. A clear signal is emitted first, but only for
        // non-null text; the text is then stored and emitted. A null text is therefore emitted
        // with no clear before it.
        final app.binding.ViewBinder<OrderView, OrderView>.TextField cancelButton;
        cancelButton = ((OrderPresenter) presenter).cancelButton;
        final String cancelText;
        cancelText = texts.getCancelText();
        if (cancelText != null) {
            cancelButton.clearSignal.emit(null);
        }
        cancelButton.text = cancelText;
        cancelButton.textSignal.emit(cancelText);
        ((OrderPresenter) presenter).priceView.setValue(texts.getPriceLabel());
        ((OrderPresenter) presenter).distanceView.setValue(texts.getDistanceLabel());
        final app.binding.ViewBinder<OrderView, OrderView>.ImageField detailsView;
        detailsView = ((OrderPresenter) presenter).detailsView;
        final StringCallback placeholder;
        // The placeholder icon goes to the details image field's placeholder signal.
        placeholder = icons.getIcon("AVATAR_PLACEHOLDER");
        detailsView.placeholder.emit(placeholder);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new OrderPresenter(this);
    }
}

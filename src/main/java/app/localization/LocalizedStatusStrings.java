package app.localization;

/**
 * Every user-facing text is one method here. All parameters are String, so counts, amounts and
 * times must be turned into text by the caller before the call. The language classes override
 * methods of the same names, and each overrides only the entries it changes.
 */
public interface LocalizedStatusStrings {
    String addPaymentMethodText();

    String veryBadText();

    String keyTypeLabel();

    /**
     * The value is a String, not a time object, so it must already be rendered when passed in.
     */
    String formatLocalTime(String value);

    String plannedLabel();

    String dropOffPaymentHint(String value);

    String defaultTipsLabel();

    String cardLabel();

    String topUpWalletLabel();

    String changeTipAmountLabel();

    String pixDetailsLabel();

    String canceledLabel();

    String goPayRedirectNotice();

    String addStopLabel();

    /**
     * The language classes override the provider texts as a set: this method, cancelledByProvider,
     * inProgressMessage, searchingForProvider, providerArrivedAtPickup, noProvidersNearbyMessage,
     * providerWaitsFiveMinutes, providerLabel, payProvider, providerEnRoute, providerOnSite and
     * providerAlmostArrived. A new provider text needs an override in each of those classes, or
     * they return the inherited text.
     */
    String noAvailableProvider();

    String aboutWalletLabel();

    String changeBookingTimeLabel();

    String invalidZipCodeMessage();

    String orderStartedMessage();

    String selectCurrencyLabel();

    String addAStopLabel();

    String notPaidYetMessage();

    String cardNumberLabel();

    String becomeDriverLabel();

    String driverAssignedStatus();

    /**
     * Both parameters have the same type, so swapping them at a call site still compiles and swaps
     * them in the output.
     */
    String seatCountText(String first, String second);

    String paidWithText(String value);

    String cannotDeleteDestinationMessage();

    String preorderCreatedMessage();

    String orderCanceledMessage();

    String orderStartedAt(String value);

    String goodLabel();

    String orderStatusChangeFailedMessage();

    String setPointOnMapLabel();

    /**
     * Takes exactly two parts, so a longer list has to be built by chaining calls. joinWithAnd has
     * the same limit.
     */
    String joinWithOr(String first, String second);

    String seatsLabel();

    String addLaterLabel();

    String moreLabel();

    String showRouteText();

    String walletAddedText();

    String walletReceivesText();

    String cancelledByProvider();

    String topUpCancelledText();

    String foodDeliveryText();

    String acceptedText();

    String bookingCanceledCharge(String value);

    String leftToPayText(String value);

    /**
     * The compiler does not check the order of these three String parameters, so call sites must
     * pass them in the order the implementation expects.
     */
    String inviteMessage(String first, String second, String third);

    String highDemandText();

    String dateRangeText(String first, String second);

    String inviteCouponText(String value);

    String validInText(String value);

    String tryAnotherCardText();

    String driverCompletingOrderText();

    String copyInstructions();

    String payerDetailsLabel();

    String surgePricingNotice();

    String cancelOrderPrompt();

    String postShiftTime();

    String transactionFeeNotice();

    String bookingUnavailableMessage();

    String expiryDateLabel();

    String copyCodeLabel();

    String bookingCanceledNotice();

    String tipLabel();

    String inviteDiscountText(String value);

    String driverDismissedText();

    /**
     * These four parameters share one type, so the same ordering caution applies here, in
     * discountMessage and in inviteShareMessage.
     */
    String inviteSharingMessage(String first, String second, String third, String fourth);

    String homeLabel();

    String driverAssignLaterText();

    String promoExpiredMessage();

    String stopAtText(String value);

    String emergencyButtonLabel();

    String cancelOrderLabel();

    String otherLabel();

    String referralCodeHint();

    String submitLabel();

    String noServiceMessage();

    String paymentsTitle();

    String regionUnavailableMessage();

    String noLuckMessage();

    String dropOffLabel();

    String pickUpPrompt();

    String inProgressMessage();

    String dropOffAt(String value);

    String topUpWith(String value);

    String invitationsLeft(String value);

    String orderNotCreatedMessage();

    String walletCreationUnavailableMessage();

    String cvvLabel();

    String badRatingLabel();

    String payWithCard(String value);

    String shareAppInvite(String first, String second);

    String confirmStopPointText();

    String shareLabel();

    String maxTopUpMessage(String value);

    String orderReassignedMessage();

    String orderNowLabel();

    String addPlaceLabel();

    String myLocationLabel();

    String setUpOrderLabel();

    String trackingMessage(String value);

    String managePreordersMessage();

    String thirdPartyOrderMessage();

    /**
     * cancelOrderLabel and its numbered siblings up to cancelOrderLabel5 are separate entries and
     * may read differently per language. Replacing one call with another changes the visible text.
     */
    String cancelOrderLabel2();

    String emptyHistoryText();

    String setPickupPointLabel();

    String scanLabel();

    String serviceLabel();

    String ordersLeftMessage(String value);

    String topUpWithCouponLabel();

    String minimumAmountMessage(String value);

    String thankYouMessage();

    String enjoyServiceMessage();

    String payLabel();

    /**
     * This is separate from orderCanceledMessage, orderCanceledMessage3 and orderCanceledMessage4,
     * so each screen must call its exact entry.
     */
    String orderCanceledMessage2();

    String oopsMessage();

    String activateLabel();

    String stopLabel();

    String promoCodeLimitMessage();

    String plannedOrderDetails();

    String typeAddressHint();

    String continueLabel();

    String paymentLabel();

    String enterCodeHint();

    String searchDriverLabel();

    String driverLabel();

    String tryAnotherAddressMessage();

    String extraAmountLabel();

    String cannotDeleteDestinationMessage2();

    String searchingForProvider();

    String openGoPayAppLabel();

    String invalidReferralCodeMessage(String value);

    String thirdPartyOnlyMessage();

    String discountMessage(String first, String second, String third, String fourth);

    String providerArrivedAtPickup();

    String payWithCardLabel();

    String actualBalance(String value);

    String daylightSavingNoticeText();

    String nowLabel();

    String orderCanceledMessage3();

    String perfectLabel();

    String invalidTaxIdMessage();

    String verifyBookingTimeLabel();

    String noProvidersNearbyMessage();

    String pickUpLabel();

    String daysLeft(String value);

    /**
     * The five-minute wait is written into each translation rather than passed in. Changing the
     * wait means editing every language class that overrides this method.
     */
    String providerWaitsFiveMinutes();

    String topUpLabel();

    String providerLabel();

    String newLabel();

    String payProvider();

    String addCardLabel();

    String amountLabel(String value);

    String previousTripLabel();

    String cardTopUpUnavailable();

    String terminalLabel();

    String codeAlreadyUsedMessage();

    String doneLabel();

    String calculationLabel();

    String invalidPromoCodeMessage();

    String tipPromptLabel();

    String inviteFriendsLabel();

    String tariffsLabel();

    String successfullyAddedMessage();

    String cardholderNameLabel();

    String rateOrderLabel();

    String invalidCvvMessage();

    String followStepsLabel();

    String withTopUpCodeLabel();

    String ratingPraise();

    String maxFareLabel();

    String flagDownFeeLabel();

    String cancelOrderLabel3();

    String cancelReasonHint();

    String providerEnRoute();

    String myDocumentsLabel();

    String tipMessage(String value);

    String chooseCompanyLabel();

    String deselectAllLabel();

    String addCreditCardLabel();

    String topUpByCardLabel();

    String paymentMethodsLabel();

    String topUpCodeLabel();

    String nameLabel();

    String deletingOrderText();

    String makePreorderText();

    String cancelOrderText();

    String providerOnSite();

    String insufficientFundsText();

    String topUpsText();

    String invalidCardNumberText();

    String workLabel();

    String pickupLabel(String value);

    String destinationPromptText();

    String paymentSourceText();

    String activateCouponText();

    String goPayRedirectText();

    String statusLabel();

    /** The status line's text (app.session.ValueSupplier kind 20, app.summary.SummaryPresenter). */
    default String statusText() {
        return statusLabel();
    }

    String myOrdersLabel();

    String confirmPickupPointLabel();

    String minimumFareLabel();

    String errorMessage();

    String providerAlmostArrived();

    String walletSafetyMessage();

    String fullNameLabel();

    String savedPlacesLabel();

    String transactionFailedMessage();

    String walletLabel();

    String updatingPaymentMessage();

    String amountDueText(String value);

    String menuLabel();

    String shareAppPrompt();

    String orderDetailsLabel();

    String errorTitle();

    String dropOffLocationLabel();

    String paymentRejectedMessage();

    String changeCouponLabel();

    String invalidTopUpCodeMessage();

    String noFixedRatesLabel();

    String setDropOffAddressLabel();

    String updateAvailable();

    String walletTitle();

    String topUpAmount();

    String driverComment();

    String addPaymentHint();

    String couponDiscount();

    String name();

    String proceedMessage();

    String phoneNumber();

    String confirmDropOffPoint();

    String destinationLabel();

    String pickUpAddressLabel();

    String finesLabel();

    String priceLabel();

    String shareOrderStatusLabel();

    String confirmPointLabel();

    String cancelOrderLabel4();

    String availableFromText(String value);

    /**
     * topUpCodeLabel, topUpCodeLabel2 and topUpCodeLabel3 are distinct entries, not aliases.
     */
    String topUpCodeLabel2();

    String confirmOrderLabel();

    String referralInviteText(String first, String second);

    String confirmationRequiredLabel();

    String nationalIdLabel();

    String pickUpPointHint();

    String noTariffMessage();

    String canceledMessage();

    String transactionFeeText(String value);

    String discountValidity(String first, String second);

    String inviteShareMessage(String first, String second, String third, String fourth);

    String invalidTimeMessage();

    String cancelWarningText();

    String invalidExpiryText();

    String callLabel();

    String cancelOrderLabel5();

    String foodDeliveryLabel();

    String surnameLabel();

    String codeActiveText();

    String noTipLabel();

    String perHourLabel();

    String acceptableLabel();

    String creatingOrderLabel();

    String tryAgainLabel();

    String finishingTripLabel();

    String tollsNotIncludedLabel();

    String nonExistentBookingLabel();

    String addOrderNotesLabel();

    /**
     * Several small classes override only this method. The kind-switched classes override it only
     * for kind 0, and every other kind keeps the inherited text.
     */
    String arrivedMessage();

    String walletDropOffHint();

    String generateCodeLabel();

    String sendEmailLabel();

    String canceledByOperatorText();

    String topUpCodeLabel3();

    String changePaymentMethodLabel();

    String promoCodeLabel();

    String joinWithAnd(String first, String second);

    String writeMessageLabel();

    String allLabel();

    String walletBalanceValidationError();

    String orderCanceledMessage4();

    String orderLabel();

    String corporateAccountUnavailableText();

    String walletBalanceFaq();

    String reasonLabel();

    String contactLabel();

    String firstStopHint();

    String newMessageLabel();

    String locationConsent(String value);

    String orderPriceLabel();

    String cardPaymentsHint();

    String addCreditCardHint2();

    String orderNowLabel2();

    String keyValueLabel();

    String shiftTimeLabel();

    String codeExpiredMessage();

    String topUpLabel2();

    String cancelOrderHint();

    String addCouponLabel();

    String promoCodeUsedMessage();

    String entranceLabel();

    String deleteOrderLabel();

    String getHelpLabel();

    String hygieneSlogan();

    String promoLabel();

    String transactionsLabel();

    String emailLabel();

    // The screens ask for some of these texts under other names; each is the text above.

    /** The promo screen's error when the referral code was used already (promo.PromoPresenter). */
    default String alreadyJoinedText() {
        return codeAlreadyUsedMessage();
    }

    /** The promo screen's error when the referral code may not be used any more. */
    default String referralBlockedText() {
        return promoCodeLimitMessage();
    }

    /** The promo screen's error when the passenger enters a code that is no valid code for them. */
    default String selfReferralText() {
        return invalidPromoCodeMessage();
    }

    /** The promo screen's dialog button. */
    default String okText() {
        return doneLabel();
    }

    /** The promo screen's dialog title once a promo code is added. */
    default String promoAddedTitle() {
        return successfullyAddedMessage();
    }

    /** The promo code screen's activate button (promo.PromoPresenter). */
    default String activatePromoText() {
        return activateCouponText();
    }

    /** The promo screen's error when the passenger was referred already. */
    default String alreadyReferredText() {
        return promoCodeUsedMessage();
    }

    /** The coupon rows' name (app.promos.PromoItemBinder): the orders the coupon is left for. */
    default String countText(String value) {
        return ordersLeftMessage(value);
    }

    /** The orders list rows' action button (app.promos.PromoItemBinder 1): rate the order. */
    default String actionLabel() {
        return rateOrderLabel();
    }

    /** The icon of that button, by its name in app.presenter3.Icons. */
    default Object actionIcon() {
        return "LIKE";
    }

    /** The coupon rows' remaining time (app.promos.PromoItemBinder): the days left. */
    default String remainingText(String value) {
        return daysLeft(value);
    }

    /** The transactions screen's filter title (app.transactions.TransactionsPresenter). */
    default String getTransactionsTitle() {
        return transactionsLabel();
    }

    /** The transactions screen's text while the list is empty. */
    default String getNoTransactionsText() {
        return emptyHistoryText();
    }

    /** The personal-data form's email field (app.form.PersonalDataPresenter). */
    default String getEmailLabel() {
        return emailLabel();
    }

    /** The personal-data form's full name field. */
    default String getFullNameLabel() {
        return fullNameLabel();
    }

    /** The personal-data form's continue button. */
    default String getContinueLabel() {
        return continueLabel();
    }

    /** The trip screen's place label while the ride is assigned (app.ride3.RidePresenter). */
    default String getPickupLabel() {
        return pickUpLabel();
    }

    /** The trip screen's place label otherwise. */
    default String getDestinationLabel() {
        return destinationLabel();
    }

    /** The trip's cost row of the tip. */
    default String getTipTitle() {
        return tipLabel();
    }

    /** The trip's cost row of the discount. */
    default String getDiscountTitle() {
        return couponDiscount();
    }

    /** The trip's route row of a stop between pickup and destination. */
    default String getStopTitle() {
        return stopLabel();
    }

    /** The warning shown before one more cancellation (order.cancel.OrderCancelPresenter). */
    default String cancelWarningMessage() {
        return cancelWarningText();
    }

    /** The home screen's hint under "add card" (app.passenger.main.MainPresenter). */
    default String addCardHint() {
        return addCreditCardHint2();
    }

    // The screens' names for entries above (each is the same text under the name its caller uses).

    default String getNameLabel() {
        return nameLabel();
    }

    default String getEntranceLabel() {
        return entranceLabel();
    }

    default String orderNowText() {
        return orderNowLabel();
    }

    default String orderLaterText() {
        return makePreorderText();
    }

    default String homeTitle() {
        return homeLabel();
    }

    /** The title of a predefined place that is not home (app.tilecache.SwitchFunction 2). */
    default String defaultTitle() {
        return workLabel();
    }

    /** The promos screen's share text for a promo whose bonus is an amount (app.promos.ApplyPromoConsumer). */
    default String shareTextWithAmount(String code, String amount, String appName, String url) {
        return inviteSharingMessage(code, amount, appName, url);
    }

    /** The promos screen's share text for a promo whose bonus is a percentage. */
    default String shareTextWithPercent(String code, String discount, String appName, String url) {
        return inviteShareMessage(code, discount, appName, url);
    }

    /** The promos screen's share text for a promo without a bonus. */
    default String shareTextWithCode(String appName, String url, String code) {
        return inviteMessage(appName, url, code);
    }

    /** The promos screen's share text without a promo code. */
    default String shareText(String appName, String url) {
        return shareAppInvite(appName, url);
    }

    default String getAddPlaceText() {
        return addPlaceLabel();
    }

    default String getFareTitle() {
        return priceLabel();
    }

    default String getPickupTitle() {
        return pickUpLabel();
    }

    default String getDropoffTitle() {
        return dropOffLabel();
    }

    default String getFinalDropoffTitle() {
        return destinationLabel();
    }

    default String getDeleteLabel() {
        return deleteOrderLabel();
    }

    default String getProviderLabel() {
        return providerLabel();
    }

    default String addPromoLabel() {
        return addCouponLabel();
    }

    default String getAddPromoText() {
        return addCouponLabel();
    }

    default String promoCodeHint() {
        return promoCodeLabel();
    }

    default String cancelConfirmLabel() {
        return cancelOrderLabel();
    }

    default String cancelConfirmTitle() {
        return cancelOrderLabel();
    }

    default String cancelConfirmMessage() {
        return cancelOrderPrompt();
    }

    default String progressMessage() {
        return inProgressMessage();
    }

    /** The order's text while a driver is looked for (order.cancel.IndexedOrderSupplier 1). */
    default String pendingMessage() {
        return searchingForProvider();
    }

    /** The order's text while the driver waits at the pickup (IndexedOrderSupplier 2). */
    default String waitingMessage() {
        return providerWaitsFiveMinutes();
    }

    /** The trip screen's phase label while the driver comes to the pickup (app.ride3.RidePresenter). */
    default String getPickupPhaseLabel() {
        return providerEnRoute();
    }

    /** The trip screen's phase label while the passenger rides to the destination. */
    default String getDropoffPhaseLabel() {
        return inProgressMessage();
    }

    /** The trip's cost row of a surcharge. */
    default String getSurchargeTitle() {
        return extraAmountLabel();
    }

    default String getPlacesTitle() {
        return savedPlacesLabel();
    }

    default String balanceTitle() {
        return walletTitle();
    }

    default String startDeliveryTitle() {
        return foodDeliveryLabel();
    }

    default String chooseTimeTitle() {
        return changeBookingTimeLabel();
    }

    /** The pre-order time screen's names: its book button, its book-now button and its info row. */
    default String getBookText() {
        return makePreorderText();
    }

    default String getBookNowText() {
        return orderNowLabel();
    }

    default String getInfoText() {
        return driverAssignLaterText();
    }

    /** The pre-order time screen's local-time hint: the time at the pickup point. */
    default String formatNotice(String notice) {
        return formatLocalTime(notice);
    }

    /** The debt of the previous trip: "You have 5 $ to pay" and "for your previous trip". */
    default String previousOrderText(String amount) {
        return amountDueText(amount) + " " + previousTripLabel();
    }

    /** A running timer ("1:15") in the screen's time text (ElapsedTimeConsumer). */
    default String formatTimer(String time) {
        return formatLocalTime(time);
    }

    // The cancel screen's names (order.cancel.OrderCancelPresenter) for the nearest texts above.

    /** The cancel screen's title while the order may still be cancelled. */
    default String cancelAllowedTitle() {
        return cancelOrderPrompt();
    }

    /** The cancel screen's title while cancelling waits for the server. */
    default String cancelDeniedTitle() {
        return cancelOrderHint();
    }

    default String cancellationFeeTitle() {
        return cancelOrderLabel();
    }

    /** The notice once the order is cancelled. */
    default String cancellationInfoMessage() {
        return orderCanceledMessage();
    }

    default String secondaryOptionLabel() {
        return cancelOrderLabel();
    }

    // The personal data form's names (app.form.PersonalDataPresenter) for the nearest texts above.

    default String getRegionHint() {
        return myDocumentsLabel();
    }

    default String getSummaryLabel() {
        return continueLabel();
    }

    default String getDocumentLabel() {
        return keyTypeLabel();
    }

    default String getRegionLabel() {
        return nationalIdLabel();
    }

    default String getDniLabel() {
        return nationalIdLabel();
    }

    /** The error of a CPF/CNPJ number the server refused. */
    default String getRegionLabelText() {
        return invalidTaxIdMessage();
    }

    /** The error of a field left empty. */
    default String getPlaceholder() {
        return confirmationRequiredLabel();
    }

    default String getExitLabel() {
        return emailLabel();
    }

    default String getSearchLabel() {
        return invalidTaxIdMessage();
    }

    // The home screen's names (app.passenger.main.MainPresenter) for the nearest texts above.

    /** The wallet card's button when the balance is negative: top up by the amount owed. */
    default String topUpAmountText(String amount) {
        return topUpWith(amount);
    }

    default String startDeliveryHint() {
        return foodDeliveryText();
    }

    default String openWalletText() {
        return walletLabel();
    }
}

/*
 * Runs the personal-info profile form on top of ProfileFormPresenter, adding referral-code
 * handling and screen flags. The constructor already reads the current OrderState for its
 * serializer and RegionPresenter. onStart sends the form flags from the profile config and loads
 * the stored referral code. handleAction adds back, referral, save-state and navigation handling
 * after the base class's own. onSave decides whether a changed referral code must be checked
 * before submitting, and logSave counts this presenter's saves for analytics.
 */
package app.payment;

import app.actions.ReferralAction;
import app.analytics.Analytics;
import app.analytics.SaveProfileParams;
import app.api.AccountInfo;
import app.api2.ProfileConfig;
import app.base.IntScreenTarget;
import app.base.ProfileFormPresenter;
import app.checks.Checks;
import app.commands.ReferralCommand;
import app.di.AppComponent;
import app.driver.NavigationResultHandler;
import app.forms.ProfileAction;
import app.geo.util.Strings;
import json.JsonSerializer;
import app.mvp.Intent2;
import app.presenter2.Transition;
import app.profile.ProfileCommand;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;
import app.order.OrderState;
import app.order.WalletAction;
import app.tasks.ReferralCheckTask;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PersonalInfoPresenter extends ProfileFormPresenter<OrderState, WalletAction> {

    public final boolean backButtonAsCross;

    /**
     * Saves logged by this instance; logSave increments it first, so the first save is logged as
     * 1.
     */
    public int saveCount;
    public JsonSerializer profileSource;
    public RegionPresenter interactor;
    public String referralCode;
    /**
     * Only read in onStart, so it must be set before then for the email field to get focus.
     */
    public boolean focusEmail;

    @SuppressWarnings("unchecked")
    public PersonalInfoPresenter(ProcessorRegistry source,
                                 Transition.Direction initial,
                                 Transition.Direction dialCodes,
                                 AccountInfo profile,
                                 boolean singlePage,
                                 boolean airportFlow,
                                 boolean backButtonAsCross) {
        super(source, initial, dialCodes, profile, singlePage, airportFlow);
        this.backButtonAsCross = backButtonAsCross;
        AppComponent arg = ((OrderState) getState()).component;
        profileSource = arg.jsonSerializer();
        RegionPresenter regionPresenter = arg.screenModule.regionPresenter();
        Checks.checkNotNull(regionPresenter);
        interactor = regionPresenter;
    }

    @Override
    public final void handleAction(Intent2 action) {
        // The base class handles every action first; the cast below then throws for anything but a
        // ProfileAction.
        super.handleAction(action);
        Intent2 profileAction = (ProfileAction) action;
        switch (((ProfileAction.Type) profileAction.type).ordinal()) {
            case 13:
                onNavigateBack();
                break;
            case 16:
                Intent2 referralAction = (ReferralAction) profileAction.payload;
                // Ordinal 1 submits the form, and ordinal 0 only stores the typed code, which
                // onSave checks later; other ordinals are ignored.
                switch (((ReferralAction.Type) referralAction.type).ordinal()) {
                    case 1:
                        submit(true);
                        break;
                    case 0:
                        referralCode = (String) referralAction.payload;
                        break;
                }
                break;
            case 5:
            case 7:
            case 10:
                updateSaveState();
                break;
            case 20:
                disposables.addAll(new Disposable[]{interactor.navigate(this,
                        new IntScreenTarget(13, interactor),
                        new NavigationResultHandler(4, interactor)).subscribe()});
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        OrderState state = (OrderState) getState();
        // profileComplete drives the flags. When true, deleting the profile and editing the phone
        // and emergency phone are allowed, and the title is hidden. When false, the title shows,
        // those actions are locked, and the referral payload's second value is true.
        boolean showExtraInfo = ((ProfileConfig) state.config).profileComplete;
        // Each start reloads the code from the state, so a code typed earlier but not saved is
        // replaced.
        String code = referralCode = state.referralCode;
        sendCommand(ProfileCommand.Type.CUSTOM, new ReferralCommand(ReferralCommand.Type.SET_REFERRAL_CODE,
                new ReferralCommand.Payload(code, !showExtraInfo)));
        sendCommand(ProfileCommand.Type.ALLOW_DELETE_PROFILE, showExtraInfo);
        sendCommand(ProfileCommand.Type.SHOW_TITLE, !showExtraInfo);
        sendCommand(ProfileCommand.Type.ALLOW_EDIT_PHONE, showExtraInfo);
        sendCommand(ProfileCommand.Type.SET_BACK_BUTTON_AS_CROSS, this.backButtonAsCross);
        sendCommand(ProfileCommand.Type.ALLOW_EDIT_EMERGENCY_PHONE, showExtraInfo);
        if (focusEmail) {
            sendSignal(ProfileCommand.Type.REQUEST_FOCUS_ON_EMAIL);
        }
    }

    @Override
    public final void logSave(boolean isTripOrderChanged, boolean newRegistration) {
        boolean hasReferral = Strings.isNotEmpty(this.referralCode);
        int count = ++saveCount;
        Analytics.logEventWithParams(Analytics.eventName("PersInfo_Save", isTripOrderChanged),
                new SaveProfileParams(isTripOrderChanged, newRegistration, count, hasReferral));
    }

    @Override
    public final void onSave() {
        // After normalizing, a null code clears the state's code and submits, and a code equal to
        // the state's submits as is. Any other code, such as XYZ against a stored null, is posted
        // in a ReferralCheckTask to the screen's handler, and the method returns without
        // submitting here.
        this.referralCode = Strings.normalize(this.referralCode);
        if (this.referralCode == null) {
            ((OrderState) getState()).referralCode = null;
        } else if (!Strings.areEqual(this.referralCode, ((OrderState) getState()).referralCode)) {
            String passcode = this.referralCode;
            screen.getHandler().post(new ReferralCheckTask(27, this, passcode));
            return;
        }
        submit(true);
    }
}

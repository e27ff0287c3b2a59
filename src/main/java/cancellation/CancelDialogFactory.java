package cancellation;

import actions.RideAction;
import app.api2.ConfigType;
import app.localization.LocalizedStatusStrings;
import dialogs.DialogSpec;
import events.CancellationEvent;
import events.CancellationReasons;
import ride.strategy.RideStrategyViewModel;

/**
 * The dialog that tells the ride screen's passenger that the order was cancelled
 * (app.ride3.RidePresenter): who cancelled, and one button that sends the given action.
 */
public final class CancelDialogFactory {

    private CancelDialogFactory() {
    }

    /** configType picks the service's texts (null: the default ones). */
    public static DialogSpec create(RideStrategyViewModel viewModel, CancellationEvent.Payload payload,
                                    RideAction action, ConfigType configType) {
        LocalizedStatusStrings strings = viewModel.resolveStrategy(configType);
        DialogSpec.Builder builder = new DialogSpec.Builder();
        builder.title = payload.reason == CancellationReasons.Reason.BY_PROVIDER
                ? strings.cancelledByProvider() : strings.orderCanceledMessage();
        builder.addOption(() -> action, viewModel.getCommonStrings().okButton());
        return builder.build();
    }
}

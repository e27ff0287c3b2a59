package cancellation;

import app.api2.ConfigType;
import app.localization.LocalizedStatusStrings;
import dialogs.AlertRequest;
import events.CancellationReasons;
import intents.OrderCancelIntent;
import ride.strategy.RideStrategyViewModel;

/** The dialog that tells the passenger an order was cancelled and why. */
public final class CancellationDialogs {
    private CancellationDialogs() {
    }

    /**
     * Title and text in the service's strings (configType null: the default service); a cancel by
     * the provider gets its own text. The OK button hands back the given intent.
     */
    public static AlertRequest create(RideStrategyViewModel viewModel, CancellationReasons.Reason reason,
                                      OrderCancelIntent intent, ConfigType configType) {
        LocalizedStatusStrings strings = viewModel.resolveStrategy(configType);
        AlertRequest.Builder builder = new AlertRequest.Builder();
        builder.title = strings.canceledLabel();
        builder.message = reason == CancellationReasons.Reason.BY_PROVIDER
                ? strings.cancelledByProvider() : strings.orderCanceledMessage();
        builder.setPositiveButton(() -> intent, viewModel.getCommonStrings().okButton());
        return builder.build();
    }
}

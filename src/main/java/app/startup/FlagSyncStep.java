/*
 * A startup step whose readiness is the controller's canHideSignIn flag, and which copies that
 * flag into the launch flow's syncReady on every check.
 */
package app.startup;

import payment.card.CreditCardStepPresenter;

public final class FlagSyncStep extends UserStepPresenter {

	public final LaunchFlow launchFlow;

	@Override
	public final boolean isReady() {
		final boolean result = controller.canHideSignIn;
		launchFlow.syncReady = result;
		return result;
	}

	public FlagSyncStep(LaunchFlow launchFlow, CreditCardStepPresenter host) {
		super(host);
		this.launchFlow = launchFlow;
	}
}

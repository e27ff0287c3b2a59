/*
 * Shows the onboarding screen: injectComponents builds the OnboardingModel view from the core
 * dependencies and main handler, onStart sends it an info list with one topic, and EXIT is the
 * only event that closes it, with every other event ignored.
 */
package app.payment;

import java.util.LinkedList;

import app.presenter.BasePresenter;
import app.commands.OnboardingCommand;
import app.handler.MainHandler;
import app.inject.InjectChecks;
import app.intents.OnboardingEvent;
import app.items.ItemFactory;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.order.OrderState;
import app.order.WalletAction;
import app.ride2.ComponentGraph;
import app.session.ProcessorRegistry;
import onboarding.OnboardingModel;

public final class OnboardingPresenter extends BasePresenter<OnboardingModel> {
    public OnboardingPresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
        viewFactory = new ItemFactory(15);
    }

    @Override
    public final void injectComponents(ComponentGraph graph) {
        Dependencies dependencies = graph.core.dependencies();
        InjectChecks.checkNotNull(dependencies);
        MainHandler handler = graph.core.handler();
        InjectChecks.checkNotNull(handler);
        view = new OnboardingModel(dependencies, handler);
    }

    @Override
    public final void handleAction(Intent2 intent) {
        OnboardingEvent event = (OnboardingEvent) intent;
        if (event.type == OnboardingEvent.Type.EXIT) {
            finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The list holds just SAFETY, so the info sent carries a single topic.
        LinkedList<OnboardingCommand.Info.Topic> topics = new LinkedList<>();
        topics.add(OnboardingCommand.Info.Topic.SAFETY);
        emit(OnboardingCommand.Type.SET_ONBOARDING_INFO, new OnboardingCommand.Info(topics));
    }
}

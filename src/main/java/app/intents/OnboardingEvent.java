package app.intents;

import app.mvp.Intent2;

/** What the onboarding screen's view reports: leaving it. */
public final class OnboardingEvent extends Intent2<OnboardingEvent.Type> {
    public enum Type {
        EXIT
    }

    public OnboardingEvent(Type type, Object payload) {
        super(type, payload);
    }
}

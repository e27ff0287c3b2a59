package app.onboarding;

import domain.Preferences;

/** The preferences that record whether the wallet onboarding was completed. */
public final class OnboardingPrefs {
    public final Preferences preferences;

    public OnboardingPrefs(Preferences preferences) {
        this.preferences = preferences;
    }
}

package app.commands;

import java.util.List;

/** What the onboarding screen's presenter shows: the topics to walk the customer through. */
public final class OnboardingCommand {
    private OnboardingCommand() {
    }

    public enum Type {
        SET_ONBOARDING_INFO
    }

    public static final class Info {
        public enum Topic {
            SAFETY
        }

        public final List<Topic> topics;

        public Info(List<Topic> topics) {
            this.topics = topics;
        }
    }
}

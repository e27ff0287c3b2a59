package app.startup;

/**
 * The launch flow's options step as it stands by default: the flow's options are listed
 * (app.comms.ObjectFactory kind 3) and picking one finishes the step.
 */
public final class DefaultOptionsStep extends OptionsStep {
    public DefaultOptionsStep(LaunchFlow flow) {
        super(flow);
    }

    @Override
    public String getTitle() {
        return "DefaultOptionsStep";
    }
}

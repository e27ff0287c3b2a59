package app.inject;

/** The null checks of injected values, under the name the presenters call them by. */
public final class InjectChecks extends NullChecks {
    private InjectChecks() {
    }
}

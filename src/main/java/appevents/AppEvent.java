package appevents;

/** One app event as the analytics service records it: its name and parameters. */
public final class AppEvent {

    public final String name;
    public final java.util.Map<String, Object> params;

    public AppEvent(String name, java.util.Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }
}

package campaigns;

/** What the user tapped in an in-app message: the url the action opens (null for a dismiss). */
public final class Action {
    public final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}

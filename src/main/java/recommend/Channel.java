package recommend;

/** How an update is offered (RecommendationService, the settings' "update available" row). */
public enum Channel {
    /** A newer build the passenger may install. */
    RECOMMENDED
}

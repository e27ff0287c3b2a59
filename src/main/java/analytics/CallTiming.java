package analytics;

/** When an emergency call was placed (Analytics.markCall): INSTANTLY, with no choice of number to make. */
public enum CallTiming {
    INSTANTLY
}

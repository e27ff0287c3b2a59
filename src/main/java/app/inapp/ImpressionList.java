package app.inapp;

import java.util.ArrayList;
import java.util.List;

/** The impressions recorded so far (a campaign with an impression is not shown again). */
public final class ImpressionList implements RecordBuilder.Copyable<ImpressionList> {
    public final List<Impression> impressions = new ArrayList<>();

    @Override
    public ImpressionList copy() {
        ImpressionList copy = new ImpressionList();
        copy.impressions.addAll(impressions);
        return copy;
    }

    public static RecordBuilder<ImpressionList> newBuilder(ImpressionList base) {
        return new RecordBuilder<>(base);
    }

    /** Adds an impression to a list being built. */
    public static void appendImpression(Impression impression, ImpressionList list) {
        list.impressions.add(impression);
    }
}

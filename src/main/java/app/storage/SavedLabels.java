package app.storage;

import app.api.Label;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The labels the profile's tariffs asked of an order, as last saved in the session. */
public final class SavedLabels implements LabelStore {
    private List<Label> labels = Collections.emptyList();

    @Override
    public void saveLabels(List<Label> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public Collection<Label> labels() {
        return labels;
    }
}

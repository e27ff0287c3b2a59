/*
 * Merges the descriptive metadata of several tariffs into one callback, or returns null when the
 * tariffs disagree. Step metadata is preferred: when the first tariff has steps, it is the
 * reference. Plain descriptions are used only when the first tariff has no steps.
 */
package app.navigation;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.base.StepKeyFunctions;
import app.geo.util.ListUtils;
import app.geo.util.Strings;
import app.callback.Callback;
import app.results.MapCallback;
import app.results.TextCallback;
import app.source.MetadataSource;

import app.api2.ExtendedTariff;
import app.api2.SegmentStep;
import app.api2.StepMetadata;

public final class MetadataMerger {
    public final MetadataSource source;

    /**
     * The result is a MapCallback when every tariff that has steps has the same step keys as the
     * first one, and a TextCallback when all descriptions match. Otherwise it is null.
     */
    public static Callback mergeMetadata(List<ExtendedTariff> apiTariffs) {
        if (apiTariffs != null && !apiTariffs.isEmpty()) {
            StepMetadata meta = apiTariffs.get(0).metadata;
            if (meta != null && meta.steps != null) {
                for (int i = 1; i < apiTariffs.size(); i++) {
                    StepMetadata other = apiTariffs.get(i).metadata;
                    // Later tariffs without metadata or steps are skipped instead of failing the
                    // match, so one tariff with steps plus several without still merges.
                    if (other != null && other.steps != null) {
                        StepKeyFunctions keyFunction = new StepKeyFunctions(26);
                        if (!ListUtils.sameItems(ListUtils.Transform.map(meta.steps, keyFunction), ListUtils.Transform.map(other.steps, keyFunction))) {
                            return null;
                        }
                    }
                }
                // The map is built from the first tariff's steps only and is sorted by key name.
                // Repeated key names keep the last value.
                TreeMap result = new TreeMap<>();
                for (SegmentStep step : (ArrayList<SegmentStep>) meta.steps) {
                    result.put(step.key.name, step.value.name);
                }
                return new MapCallback(result);
            } else if (apiTariffs.get(0).description != null) {
                String string = apiTariffs.get(0).description;
                for (int i2 = 1; i2 < apiTariffs.size(); i2++) {
                    // Every later tariff's description must equal the first one; one mismatch
                    // makes the whole merge null.
                    if (!Strings.areEqual(string, apiTariffs.get(i2).description)) {
                        return null;
                    }
                }
                return TextCallback.of(string);
            }
        }
        // Reached for a null or empty list, or when the first tariff has neither steps nor a
        // description.
        return null;
    }

    public MetadataMerger(MetadataSource source) {
        this.source = source;
    }
}

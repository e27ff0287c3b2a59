/*
 * Submits tips as Completables keyed by a tag derived from the API's first value, and on
 * construction moves values out of a legacy preference.
 */
package app.callbacks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableTake;

import java.util.Map;
import java.util.Set;

import domain.Preferences;
import contracts.TipsContract;
import logging.Logger;
import parsing.TipsParser;
import remote.RideApi;

public final class TipsManager implements TipsContract {

    public final Logger log;
    public final RideApi api;

    public final Preferences prefs;

    public TipsManager(Preferences prefs, RideApi api) {

        this.log = Logger.getLogger(TipsManager.class);

        this.prefs = prefs;
        this.api = api;

        // Re-submits tip values still stored under the old preference key, then drops the key.
        String string = prefs.getString("PASSENGER_TIPS_TAG", null);
        if (string != null) {

            try {
                // A value that fails to parse ends the loop, so later entries are skipped; the key
                // is still removed in the finally block.
                for (Map.Entry entry : (Set<Map.Entry>) new TipsParser(string).map.entrySet()) {

                    String value = (String) entry.getValue();
                    if (value != null)
                        submitTip(Double.parseDouble(value)).subscribe();
                }
            }
            catch (Exception exception) {

                log.error("Error on load obsolete tips value.", exception);
            }
            finally {

                prefs.remove("PASSENGER_TIPS_TAG");
            }
        }
    }


    public Completable submitTip(double tip) {

        // Only the first API value is used, so one subscription yields one tag and one submission.
        return new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable<>(
                new ObservableTake<>(api.load(), 1)
                        .map(new TipsTagMapper(this, 0)),
                new TipSubmitter(this, tip), false);
    }
}

/*
 * Turns a key into a Maybe that emits the key only when the minimum rating is at least the review
 * rating threshold read from settings. When the settings load is empty or holds no threshold, the
 * fallback value is used as the threshold.
 */
package app.matching;

import app.dispatch5.TaskDispatcher;
import app.settings.SettingsReader;
import app.settings.SettingsRepository;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;

public final class ThresholdLoader implements Function {

  public final ConfigHolder owner;
  public final int minRating;
  public final int fallback;

  public ThresholdLoader(ConfigHolder owner, int minRating, int fallback) {
    this.owner = owner;
    this.minRating = minRating;
    this.fallback = fallback;
  }

  @Override
  public Object apply(Object value) {
    // The input must be a String, or the cast throws ClassCastException.
    String key = (String) value;
    SettingsRepository source = owner.settings;
    SettingsReader reader = new SettingsReader(source, 0);
    Maybe flow =
        source.load();
    TaskDispatcher getValue =
        new TaskDispatcher(14, reader, "review_rating_threshold");

    int fallback = this.fallback;
    Single fallbackValue =
        new MaybeFlatten(flow, getValue).defaultIfEmpty(fallback);

    // Example: minRating 4 with a stored threshold of 5 gives empty; with no stored threshold and
    // a fallback of 3, it emits the key.
    CountGate gate = new CountGate(this.minRating, 0, key);
    return new SingleFlatMapMaybe<>(fallbackValue, gate);
  }
}

/*
 * Turns a numeric limit into a Maybe that emits the stored value when the stored threshold is at
 * least the limit, and otherwise completes empty.
 */
package app.matching;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

public final class CountGate implements Function {

  public final int threshold;
  public final int count;

  public final String value;

  public CountGate(int threshold, int count, String value) {
    this.threshold = threshold;
    this.count = count;
    this.value = value;
  }

  @Override
  public Object apply(Object limit) {
    int rating = this.count;
    String answer = this.value;
    int min = this.threshold;

    switch (rating) {
      case 0:
        // Example: threshold 4 with limit 3 emits the value, and limit 5 gives empty. The limit
        // must be an Integer, or the cast throws ClassCastException.
        return min >= ((Integer) limit).intValue() ? Maybe.just(answer) : Maybe.empty();
      default:
        return min >= ((Integer) limit).intValue() ? Maybe.just(answer) : Maybe.empty();
    }
  }
}

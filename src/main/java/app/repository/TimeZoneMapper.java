/*
 * Implements an RxJava Function from a response to a Single. The point and timestamp given to the
 * constructor, in that reversed argument order, are used only to build the error message.
 */
package app.repository;

import app.api.Point;
import app.api.TimeZoneResponse;
import app.geo.util.Pair2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.NoSuchElementException;

/** Maps a time zone response to its zone id and offset, failing when the id is missing. */
public final class TimeZoneMapper implements Function<TimeZoneResponse, Single<Pair2<String, Long>>> {
  public final Point point;
  public final long timestamp;

  public TimeZoneMapper(long timestamp, Point point) {
    this.point = point;
    this.timestamp = timestamp;
  }

  /** @return A zone id and offset. */
  @Override
  @SuppressWarnings("rawtypes")
  public final Single<Pair2<String, Long>> apply(TimeZoneResponse event) {
    Single result;
    final String timeZoneId = event.timeZoneId;
    // A missing id becomes an error Single rather than a thrown exception, so the failure flows
    // downstream; the message includes the full response, point and timestamp.
    if (timeZoneId == null) {
      result =
          Single.error(
              new NoSuchElementException(
                  TimeZoneResponse.class.getSimpleName()
                      + ".timeZoneId is null. Full response is "
                      + event
                      + ". Point is "
                      + point
                      + ". Timestamp is "
                      + timestamp));
    } else {
      // Only the id is checked; the offset is passed through unchanged.
      result = Single.just(new Pair2<>(timeZoneId, event.timezoneOffset));
    }
    return result;
  }
}

/*
 * Three traffic model choices whose codes, 0 to 2, equal their declaration positions.
 */
package app.api;

public enum TrafficModel {

  BEST_GUESS(0), PESSIMISTIC(1), OPTIMISTIC(2);

  public final int code;

  TrafficModel(int code) {
    this.code = code;
  }
}

/*
 * Maps each ride state to its wire code and back: codes run from 1 to 18 in declaration order, and
 * fromCode returns null for any other number, including 0.
 */
package app.api2;

/** State of an order from search to the end of the trip. Written by its code. */
public enum RideState {

  SEARCH(1), ASSIGNED(2), ARRIVED(3), STARTED(4), TRANSFERRING(5), PAYMENT(6), REVIEW_SUMMARY(7), FINISHED_PAID(8), FINISHED_UNPAID(9), CANCELLED_BY_DRIVER(10), CANCELLED_BY_DISPATCHER(11), CANCELLED_BY_SYSTEM(12), CANCELLED_DECIDED_NOT_TO_GO(13), CANCELLED_DRIVER_OFFLINE(14), CANCELLED_EXPIRED(15), CANCELLED_NO_PASSENGER(16), CANCELLED_NO_TAXI(17), CANCELLED_SEARCH_EXCEEDED(18);

  /**
   * The number sent on the wire, for example by StateEvent.write. For every constant it is one
   * more than the ordinal.
   */
  public final int code;

  RideState(int code) {
    this.code = code;
  }

  /**
   * Uses an explicit switch rather than ordinals, so code 1 gives SEARCH although its ordinal is
   * 0. For example, 5 gives TRANSFERRING and 19 gives null.
   */
  public static RideState fromCode(int code) {
    switch (code) {
      case 1:
        return SEARCH;
      case 2:
        return ASSIGNED;
      case 3:
        return ARRIVED;
      case 4:
        return STARTED;
      case 5:
        return TRANSFERRING;
      case 6:
        return PAYMENT;
      case 7:
        return REVIEW_SUMMARY;
      case 8:
        return FINISHED_PAID;
      case 9:
        return FINISHED_UNPAID;
      case 10:
        return CANCELLED_BY_DRIVER;
      case 11:
        return CANCELLED_BY_DISPATCHER;
      case 12:
        return CANCELLED_BY_SYSTEM;
      case 13:
        return CANCELLED_DECIDED_NOT_TO_GO;
      case 14:
        return CANCELLED_DRIVER_OFFLINE;
      case 15:
        return CANCELLED_EXPIRED;
      case 16:
        return CANCELLED_NO_PASSENGER;
      case 17:
        return CANCELLED_NO_TAXI;
      case 18:
        return CANCELLED_SEARCH_EXCEEDED;
      default:
        return null;
    }
  }
}

package app.api2;

/**
 * Vehicle class of a tariff or an order. Written by its code (the position plus one; an unknown
 * code reads as null). The order is what the callers read by position: the service kind
 * (app.directions.OrderCodes.cancelReasonCategory: 22, 39, 42-47 and 59 are courier types, 38, 41
 * and 48-51 technician types, 52-58 and 66 expert types, the rest rides) and the label
 * (app.directions.StopLabeler). No file names the types after BUSINESS: those names are chosen.
 */
public enum ConfigType {

  ECONOMY(1), COMFORT(2), BUSINESS(3), MINIVAN(4), PREMIUM(5), STANDARD(6), START(7), ELECTRIC(8),
  KIDS(9), PETS(10), WAGON(11), VAN(12), MINIBUS(13), LIMOUSINE(14), CONVERTIBLE(15), SUV(16),
  HYBRID(17), SHARED(18), WOMEN(19), ACCESSIBLE(20), MOTORBIKE(21), TUK_TUK(22), COURIER(23),
  TAXI(24), LUXURY(25), COMFORT_PLUS(26), BUSINESS_PLUS(27), ECONOMY_PLUS(28), VIP(29), SCOOTER(30),
  BICYCLE(31), BOAT(32), SEDAN(33), HATCHBACK(34), CROSSOVER(35), MICROCAR(36), SPORTS_CAR(37),
  RETRO(38), TECHNICIAN(39), CARGO(40), PERSONAL_DRIVER(41), TOW_TRUCK(42), COURIER_CAR(43),
  COURIER_BIKE(44), COURIER_FOOT(45), CARGO_VAN(46), CARGO_TRUCK(47), FOOD_DELIVERY(48),
  MECHANIC(49), ELECTRICIAN(50), PLUMBER(51), LOCKSMITH(52), EXPERT(53), TUTOR(54), NURSE(55),
  BEAUTY(56), MASSAGE(57), CLEANING(58), HANDYMAN(59), MOVING(60), AIRPORT(61), INTERCITY(62),
  RENTAL(63), SCHOOL(64), MEDICAL(65), SHUTTLE(66), INTERPRETER(67), RICKSHAW(68), PARTY_BUS(69),
  OTHER(70);

  public final int code;

  ConfigType(int code) {
    this.code = code;
  }

  public static ConfigType fromCode(int code) {
    for (ConfigType type : values()) {
      if (type.code == code) {
        return type;
      }
    }
    return null;
  }
}

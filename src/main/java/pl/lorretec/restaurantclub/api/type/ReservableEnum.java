package pl.lorretec.restaurantclub.api.type;

/**
 * Supported reservable object types
 */
public enum ReservableEnum {
  /**
   * Daily reservables
   */
  DAILY("Daily"),
  /**
   * FestivalEditionRestaurant reservables
   */
  FESTIVALEDITIONRESTAURANT("FestivalEditionRestaurant"),
  /**
   * Event reservables
   */
  EVENT("Event"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  /**
   * Raw values differ from constant names: DAILY is sent as "Daily". So valueOf and safeValueOf
   * accept different strings, and "DAILY" gives $UNKNOWN here.
   */
  private final String rawValue;

  ReservableEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReservableEnum safeValueOf(String rawValue) {
    for (ReservableEnum enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

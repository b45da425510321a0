/*
 * Holds the states a festival can be in, each keeping its schema string in rawValue, with $UNKNOWN
 * standing in for unlisted strings.
 */
package pl.lorretec.restaurantclub.api.type;

/**
 * The state of the festival
 */
public enum FestivalStateEnum {
  VOUCHER("VOUCHER"),

  PRESALE("PRESALE"),

  SALE("SALE"),

  UNAVAILABLE("UNAVAILABLE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  FestivalStateEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Exact match against rawValue; null gives $UNKNOWN.
   */
  public static FestivalStateEnum safeValueOf(String rawValue) {
    for (FestivalStateEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

/*
 * Names the kinds of item a discount can apply to as raw schema strings, and turns incoming
 * strings back into constants, using $UNKNOWN for anything not listed.
 */
package pl.lorretec.restaurantclub.api.type;

/**
 * Discountable item types
 */
public enum DiscountableTypeEnum {
  /**
   * Festival edition
   */
  FESTIVAL_EDITION("FESTIVAL_EDITION"),

  /**
   * Event
   */
  EVENT("EVENT"),

  /**
   * Reservable extra item
   */
  RESERVABLE_EXTRA("RESERVABLE_EXTRA"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  DiscountableTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns $UNKNOWN for null or any unmatched string, never throwing.
   */
  public static DiscountableTypeEnum safeValueOf(String rawValue) {
    for (DiscountableTypeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

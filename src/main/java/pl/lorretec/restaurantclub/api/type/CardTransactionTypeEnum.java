/*
 * Maps raw card transaction type strings to constants, with $UNKNOWN as the catch-all for strings
 * not listed here.
 */
package pl.lorretec.restaurantclub.api.type;

/**
 * Card transaction operation type
 */
public enum CardTransactionTypeEnum {
  /**
   * One click
   */
  ONECLICK("ONECLICK"),

  /**
   * One shot
   */
  ONESHOT("ONESHOT"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  CardTransactionTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Case-sensitive linear match on rawValue; a null or unlisted string yields $UNKNOWN instead of
   * throwing.
   */
  public static CardTransactionTypeEnum safeValueOf(String rawValue) {
    for (CardTransactionTypeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

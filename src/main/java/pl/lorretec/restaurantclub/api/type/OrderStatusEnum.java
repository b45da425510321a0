/*
 * Enumerates order statuses by their schema strings; safeValueOf scans values() in declaration
 * order and falls back to $UNKNOWN, so an unrecognized or null status never raises an exception.
 */
package pl.lorretec.restaurantclub.api.type;

/**
 * Order status
 */
public enum OrderStatusEnum {
  PENDING("PENDING"),

  SUCCEEDED("SUCCEEDED"),

  FAILED("FAILED"),

  CANCELED("CANCELED"),

  TERMINATED("TERMINATED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  OrderStatusEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static OrderStatusEnum safeValueOf(String rawValue) {
    for (OrderStatusEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

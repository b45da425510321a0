package pl.lorretec.restaurantclub.api.type;

/**
 * Internal payment provider identifier
 */
public enum PaymentProviderEnum {
  /**
   * Klarna
   */
  KLARNA("KLARNA"),
  /**
   * Straal
   */
  STRAAL("STRAAL"),
  /**
   * PayU
   */
  PAYU("PAYU"),
  /**
   * PayPo
   */
  PAYPO("PAYPO"),
  /**
   * Internal
   */
  INTERNAL("INTERNAL"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  PaymentProviderEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns $UNKNOWN instead of throwing when nothing matches, null included. The loop checks
   * every constant, including $UNKNOWN itself.
   */
  public static PaymentProviderEnum safeValueOf(String rawValue) {
    for (PaymentProviderEnum enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

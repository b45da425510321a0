package pl.lorretec.restaurantclub.api.type;

/**
 * Internal payment method identifier
 */
public enum PaymentMethodEnum {
  /**
   * Link
   */
  LINK("LINK"),
  /**
   * Card
   */
  CARD("CARD"),
  /**
   * Pay by link (bank transfer)
   */
  PBL("PBL"),
  /**
   * BLIK authorization code
   */
  BLIK_AUTHORIZATION_CODE("BLIK_AUTHORIZATION_CODE"),
  /**
   * BLIK token
   */
  BLIK_TOKEN("BLIK_TOKEN"),
  /**
   * Visa Mobile
   */
  VISA_MOBILE("VISA_MOBILE"),
  /**
   * Apple pay
   */
  APPLE_PAY("APPLE_PAY"),
  /**
   * Google pay
   */
  GOOGLE_PAY("GOOGLE_PAY"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  PaymentMethodEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Never throws and never returns null: any unmatched string, null included, gives $UNKNOWN. The
   * match is exact and case-sensitive on rawValue.
   */
  public static PaymentMethodEnum safeValueOf(String rawValue) {
    for (PaymentMethodEnum enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

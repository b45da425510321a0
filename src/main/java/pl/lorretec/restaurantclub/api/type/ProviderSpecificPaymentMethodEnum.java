package pl.lorretec.restaurantclub.api.type;

/**
 * List of supported payment methods (provider dependent)
 */
public enum ProviderSpecificPaymentMethodEnum {
  /**
   * Straal Link
   */
  STRAAL_LINK("STRAAL_LINK"),
  /**
   * Straal Card
   */
  STRAAL_CARD("STRAAL_CARD"),
  /**
   * PayU Card
   */
  PAYU_CARD("PAYU_CARD"),
  /**
   * PayU PBL (Bank transfer)
   */
  PAYU_PBL("PAYU_PBL"),
  /**
   * PayU BLIK AuthorizationCode
   */
  PAYU_BLIK_AUTHORIZATION_CODE("PAYU_BLIK_AUTHORIZATION_CODE"),
  /**
   * PayU BLIK Token
   */
  PAYU_BLIK_TOKEN("PAYU_BLIK_TOKEN"),
  /**
   * PayU Visa Mobile
   */
  PAYU_VISA_MOBILE("PAYU_VISA_MOBILE"),
  /**
   * PayU Apple Pay
   */
  PAYU_APPLE_PAY("PAYU_APPLE_PAY"),
  /**
   * PayU Google Pay
   */
  PAYU_GOOGLE_PAY("PAYU_GOOGLE_PAY"),
  /**
   * PayPo payment method
   */
  PAYPO_PAYMENT_METHOD("PAYPO_PAYMENT_METHOD"),
  /**
   * Klarna payment method
   */
  KLARNA_PAYMENT_METHOD("KLARNA_PAYMENT_METHOD"),
  /**
   * Internal payment method
   */
  INTERNAL_PAYMENT_METHOD("INTERNAL_PAYMENT_METHOD"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ProviderSpecificPaymentMethodEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match on rawValue; anything else, null included, gives $UNKNOWN. For
   * example, "PAYU_CARD" gives PAYU_CARD, while "payu_card" gives $UNKNOWN.
   */
  public static ProviderSpecificPaymentMethodEnum safeValueOf(String rawValue) {
    for (ProviderSpecificPaymentMethodEnum enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

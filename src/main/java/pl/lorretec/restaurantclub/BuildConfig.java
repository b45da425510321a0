package pl.lorretec.restaurantclub;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pl.lorretec.restaurantclub";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 3710;
  public static final String VERSION_NAME = "2.21.0";
  public static final String BASE_URL = "https://api.booking-service.example";
  public static final String BASIC_AUTH_PASSWORD = null;
  public static final String BASIC_AUTH_USER = null;
  public static final String REGULATIONS_URL = "https://www.booking-service.example/regulations";
  public static final String WEB_BASE_URL = "https://www.booking-service.example";
}

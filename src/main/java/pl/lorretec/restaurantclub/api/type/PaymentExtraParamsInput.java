/*
 * Carries the optional, provider-dependent extra parameters for creating a payment as an immutable
 * GraphQL input object. Each of the thirteen fields sits in an Input wrapper that records whether
 * it was set. Callers fill a Builder and call build(); the marshaller later writes only the fields
 * that were set and leaves the rest out of the request. The getters unwrap to the plain value,
 * while equals and hashCode compare the wrappers themselves. The hash is computed once on first
 * use and cached in two volatile fields shared by later calls.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extra parameters (provider dependent) for payment creation
 */
public final class PaymentExtraParamsInput implements InputType {
  /**
   * Every field is a wrapper rather than a bare value. Its defined flag decides whether the key is
   * sent at all, and its value may still be null, which is then sent as an explicit null.
   */
  private final @NotNull Input<String> pblMethodValue;

  private final @NotNull Input<String> blikCode;

  private final @NotNull Input<Boolean> blikRegisterToken;

  private final @NotNull Input<String> blikTokenValue;

  private final @NotNull Input<String> blikAppKeyAssignmentId;

  private final @NotNull Input<String> continueUrl;

  private final @NotNull Input<UserAddressInput> userAddress;

  private final @NotNull Input<String> successUrl;

  private final @NotNull Input<String> failureUrl;

  private final @NotNull Input<CardTransactionTypeEnum> cardTransactionType;

  private final @NotNull Input<String> vmPhoneNumber;

  private final @NotNull Input<String> applePayAuthorizationCode;

  private final @NotNull Input<String> googlePayAuthorizationCode;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true. It is transient,
   * so a deserialized copy recomputes it.
   */
  private transient volatile int $hashCode;

  /**
   * Raised only after $hashCode is stored. Because both fields are volatile, a thread that reads
   * true here also sees the finished hash. Threads racing on the first call each compute the same
   * value from the final fields.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder.build(). Nothing is checked here: the Builder
   * supplies non-null wrappers because its fields start as Input.absent() and its Input setters
   * reject null.
   */
  PaymentExtraParamsInput(@NotNull Input<String> pblMethodValue, @NotNull Input<String> blikCode,
      @NotNull Input<Boolean> blikRegisterToken, @NotNull Input<String> blikTokenValue,
      @NotNull Input<String> blikAppKeyAssignmentId, @NotNull Input<String> continueUrl,
      @NotNull Input<UserAddressInput> userAddress, @NotNull Input<String> successUrl,
      @NotNull Input<String> failureUrl, @NotNull Input<CardTransactionTypeEnum> cardTransactionType,
      @NotNull Input<String> vmPhoneNumber, @NotNull Input<String> applePayAuthorizationCode,
      @NotNull Input<String> googlePayAuthorizationCode) {
    this.pblMethodValue = pblMethodValue;
    this.blikCode = blikCode;
    this.blikRegisterToken = blikRegisterToken;
    this.blikTokenValue = blikTokenValue;
    this.blikAppKeyAssignmentId = blikAppKeyAssignmentId;
    this.continueUrl = continueUrl;
    this.userAddress = userAddress;
    this.successUrl = successUrl;
    this.failureUrl = failureUrl;
    this.cardTransactionType = cardTransactionType;
    this.vmPhoneNumber = vmPhoneNumber;
    this.applePayAuthorizationCode = applePayAuthorizationCode;
    this.googlePayAuthorizationCode = googlePayAuthorizationCode;
  }

  /**
   * Code of selected PBL (bank transfer) method
   */
  public @Nullable String pblMethodValue() {
    // Returns null both when the field was never set and when it was set to null. Like every
    // getter here, it cannot tell these cases apart; only the wrapper's defined flag can.
    return this.pblMethodValue.value;
  }

  /**
   * BLIK authorization code
   */
  public @Nullable String blikCode() {
    return this.blikCode.value;
  }

  /**
   * Flag to register BLIK token
   */
  public @Nullable Boolean blikRegisterToken() {
    return this.blikRegisterToken.value;
  }

  /**
   * BLIK token to make request payment
   */
  public @Nullable String blikTokenValue() {
    return this.blikTokenValue.value;
  }

  /**
   * BLIK app assignment id
   */
  public @Nullable String blikAppKeyAssignmentId() {
    return this.blikAppKeyAssignmentId.value;
  }

  /**
   * continue url
   */
  public @Nullable String continueUrl() {
    return this.continueUrl.value;
  }

  public @Nullable UserAddressInput userAddress() {
    return this.userAddress.value;
  }

  public @Nullable String successUrl() {
    return this.successUrl.value;
  }

  public @Nullable String failureUrl() {
    return this.failureUrl.value;
  }

  /**
   * Unwraps to the enum itself; the marshaller sends its rawValue string instead.
   */
  public @Nullable CardTransactionTypeEnum cardTransactionType() {
    return this.cardTransactionType.value;
  }

  /**
   * Visa Mobile phone number
   */
  public @Nullable String vmPhoneNumber() {
    return this.vmPhoneNumber.value;
  }

  /**
   * Apple Pay authorization code
   */
  public @Nullable String applePayAuthorizationCode() {
    return this.applePayAuthorizationCode.value;
  }

  /**
   * Google Pay authorization code
   */
  public @Nullable String googlePayAuthorizationCode() {
    return this.googlePayAuthorizationCode.value;
  }

  /**
   * Each call starts a Builder whose fields are all absent, so build() with no setters yields an
   * object that marshals to an empty input.
   */
  public static @NotNull Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new marshaller on each call that reads this instance's final fields. It writes keys
   * in declaration order and skips every field whose wrapper is not defined.
   */
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @java.lang.Override
      public void marshal(final @NotNull InputFieldWriter writer) throws IOException {
        // An absent field is left out of the written object, while a defined field holding null is
        // written as null. For example, if blikCode is never set, nothing is written for it, but
        // blikCode(null) on the Builder writes blikCode as null.
        if (pblMethodValue.defined) {
          writer.writeString("pblMethodValue", pblMethodValue.value);
        }
        if (blikCode.defined) {
          writer.writeString("blikCode", blikCode.value);
        }
        if (blikRegisterToken.defined) {
          // The boxed Boolean is passed through as is, so a field defined as null writes null
          // rather than false.
          writer.writeBoolean("blikRegisterToken", blikRegisterToken.value);
        }
        if (blikTokenValue.defined) {
          writer.writeString("blikTokenValue", blikTokenValue.value);
        }
        if (blikAppKeyAssignmentId.defined) {
          writer.writeString("blikAppKeyAssignmentId", blikAppKeyAssignmentId.value);
        }
        if (continueUrl.defined) {
          writer.writeString("continueUrl", continueUrl.value);
        }
        if (userAddress.defined) {
          // Nested input: a non-null address is written by handing over its own marshaller, and a
          // null address writes a null object.
          writer.writeObject("userAddress", userAddress.value != null ? userAddress.value.marshaller() : null);
        }
        if (successUrl.defined) {
          writer.writeString("successUrl", successUrl.value);
        }
        if (failureUrl.defined) {
          writer.writeString("failureUrl", failureUrl.value);
        }
        if (cardTransactionType.defined) {
          // The enum is sent as its rawValue string, not its Java constant name; a null enum value
          // writes null.
          writer.writeString("cardTransactionType", cardTransactionType.value != null ? cardTransactionType.value.rawValue() : null);
        }
        if (vmPhoneNumber.defined) {
          writer.writeString("vmPhoneNumber", vmPhoneNumber.value);
        }
        if (applePayAuthorizationCode.defined) {
          writer.writeString("applePayAuthorizationCode", applePayAuthorizationCode.value);
        }
        if (googlePayAuthorizationCode.defined) {
          writer.writeString("googlePayAuthorizationCode", googlePayAuthorizationCode.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The first call computes and caches the hash; later calls just return $hashCode.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starting from 1, each field multiplies the running value by 1000003 and XORs in the
      // wrapper's hash, so field order changes the result. After the first field, h is 1000003 ^
      // pblMethodValue.hashCode(). Overflow wraps around as int arithmetic does.
      h *= 1000003;
      h ^= pblMethodValue.hashCode();
      h *= 1000003;
      h ^= blikCode.hashCode();
      h *= 1000003;
      h ^= blikRegisterToken.hashCode();
      h *= 1000003;
      h ^= blikTokenValue.hashCode();
      h *= 1000003;
      h ^= blikAppKeyAssignmentId.hashCode();
      h *= 1000003;
      h ^= continueUrl.hashCode();
      h *= 1000003;
      h ^= userAddress.hashCode();
      h *= 1000003;
      h ^= successUrl.hashCode();
      h *= 1000003;
      h ^= failureUrl.hashCode();
      h *= 1000003;
      h ^= cardTransactionType.hashCode();
      h *= 1000003;
      h ^= vmPhoneNumber.hashCode();
      h *= 1000003;
      h ^= applePayAuthorizationCode.hashCode();
      h *= 1000003;
      h ^= googlePayAuthorizationCode.hashCode();
      // The hash is stored before the flag is raised. Swapping these two lines would let another
      // thread see the flag and return the default zero.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other type, including null, is unequal. Since the class is final, no subclass can make
    // equality asymmetric.
    if (o instanceof PaymentExtraParamsInput) {
      PaymentExtraParamsInput that = (PaymentExtraParamsInput) o;
      // Compares all thirteen wrappers pairwise and stops at the first mismatch. It uses the same
      // fields as hashCode, so equal objects hash alike.
      return this.pblMethodValue.equals(that.pblMethodValue)
       && this.blikCode.equals(that.blikCode)
       && this.blikRegisterToken.equals(that.blikRegisterToken)
       && this.blikTokenValue.equals(that.blikTokenValue)
       && this.blikAppKeyAssignmentId.equals(that.blikAppKeyAssignmentId)
       && this.continueUrl.equals(that.continueUrl)
       && this.userAddress.equals(that.userAddress)
       && this.successUrl.equals(that.successUrl)
       && this.failureUrl.equals(that.failureUrl)
       && this.cardTransactionType.equals(that.cardTransactionType)
       && this.vmPhoneNumber.equals(that.vmPhoneNumber)
       && this.applePayAuthorizationCode.equals(that.applePayAuthorizationCode)
       && this.googlePayAuthorizationCode.equals(that.googlePayAuthorizationCode);
    }
    return false;
  }

  /**
   * Mutable, fluent collector of wrappers that produces an immutable PaymentExtraParamsInput. Each
   * setter returns this so calls chain, and a later call for the same field replaces the earlier
   * one.
   */
  public static final class Builder {
    /**
     * Defaults to absent, so a field that is never set is omitted when marshalled rather than sent
     * as null.
     */
    private @NotNull Input<String> pblMethodValue = Input.absent();

    private @NotNull Input<String> blikCode = Input.absent();

    private @NotNull Input<Boolean> blikRegisterToken = Input.absent();

    private @NotNull Input<String> blikTokenValue = Input.absent();

    private @NotNull Input<String> blikAppKeyAssignmentId = Input.absent();

    private @NotNull Input<String> continueUrl = Input.absent();

    private @NotNull Input<UserAddressInput> userAddress = Input.absent();

    private @NotNull Input<String> successUrl = Input.absent();

    private @NotNull Input<String> failureUrl = Input.absent();

    private @NotNull Input<CardTransactionTypeEnum> cardTransactionType = Input.absent();

    private @NotNull Input<String> vmPhoneNumber = Input.absent();

    private @NotNull Input<String> applePayAuthorizationCode = Input.absent();

    private @NotNull Input<String> googlePayAuthorizationCode = Input.absent();

    /**
     * Package-private; get instances through PaymentExtraParamsInput.builder().
     */
    Builder() {
    }

    /**
     * Code of selected PBL (bank transfer) method
     */
    public @NotNull Builder pblMethodValue(@Nullable String pblMethodValue) {
      // Wraps the value as defined even when it is null, so passing null here requests an explicit
      // null instead of leaving the field out. To leave it out again, use the Input variant with
      // Input.absent().
      this.pblMethodValue = Input.fromNullable(pblMethodValue);
      return this;
    }

    /**
     * BLIK authorization code
     */
    public @NotNull Builder blikCode(@Nullable String blikCode) {
      this.blikCode = Input.fromNullable(blikCode);
      return this;
    }

    /**
     * Flag to register BLIK token
     */
    public @NotNull Builder blikRegisterToken(@Nullable Boolean blikRegisterToken) {
      // As with the other plain setters, null becomes a defined null here, not false.
      this.blikRegisterToken = Input.fromNullable(blikRegisterToken);
      return this;
    }

    /**
     * BLIK token to make request payment
     */
    public @NotNull Builder blikTokenValue(@Nullable String blikTokenValue) {
      this.blikTokenValue = Input.fromNullable(blikTokenValue);
      return this;
    }

    /**
     * BLIK app assignment id
     */
    public @NotNull Builder blikAppKeyAssignmentId(@Nullable String blikAppKeyAssignmentId) {
      this.blikAppKeyAssignmentId = Input.fromNullable(blikAppKeyAssignmentId);
      return this;
    }

    /**
     * continue url
     */
    public @NotNull Builder continueUrl(@Nullable String continueUrl) {
      this.continueUrl = Input.fromNullable(continueUrl);
      return this;
    }

    public @NotNull Builder userAddress(@Nullable UserAddressInput userAddress) {
      this.userAddress = Input.fromNullable(userAddress);
      return this;
    }

    public @NotNull Builder successUrl(@Nullable String successUrl) {
      this.successUrl = Input.fromNullable(successUrl);
      return this;
    }

    public @NotNull Builder failureUrl(@Nullable String failureUrl) {
      this.failureUrl = Input.fromNullable(failureUrl);
      return this;
    }

    public @NotNull Builder cardTransactionType(@Nullable CardTransactionTypeEnum cardTransactionType) {
      this.cardTransactionType = Input.fromNullable(cardTransactionType);
      return this;
    }

    /**
     * Visa Mobile phone number
     */
    public @NotNull Builder vmPhoneNumber(@Nullable String vmPhoneNumber) {
      this.vmPhoneNumber = Input.fromNullable(vmPhoneNumber);
      return this;
    }

    /**
     * Apple Pay authorization code
     */
    public @NotNull Builder applePayAuthorizationCode(@Nullable String applePayAuthorizationCode) {
      this.applePayAuthorizationCode = Input.fromNullable(applePayAuthorizationCode);
      return this;
    }

    /**
     * Google Pay authorization code
     */
    public @NotNull Builder googlePayAuthorizationCode(@Nullable String googlePayAuthorizationCode) {
      this.googlePayAuthorizationCode = Input.fromNullable(googlePayAuthorizationCode);
      return this;
    }

    /**
     * Sets the initial value to the input field pblMethodValue. Code of selected PBL (bank transfer) method
     */
    public @NotNull Builder pblMethodValueInput(@NotNull Input<String> pblMethodValue) {
      // Takes a caller-built wrapper as is, which allows restoring absence. A null wrapper fails
      // in Utils.checkNotNull with the given message; letting it through would break marshal,
      // equals and hashCode.
      this.pblMethodValue = Utils.checkNotNull(pblMethodValue, "pblMethodValue == null");
      return this;
    }

    /**
     * Sets the initial value to the input field blikCode. BLIK authorization code
     */
    public @NotNull Builder blikCodeInput(@NotNull Input<String> blikCode) {
      this.blikCode = Utils.checkNotNull(blikCode, "blikCode == null");
      return this;
    }

    /**
     * Sets the initial value to the input field blikRegisterToken. Flag to register BLIK token
     */
    public @NotNull Builder blikRegisterTokenInput(@NotNull Input<Boolean> blikRegisterToken) {
      this.blikRegisterToken = Utils.checkNotNull(blikRegisterToken, "blikRegisterToken == null");
      return this;
    }

    /**
     * Sets the initial value to the input field blikTokenValue. BLIK token to make request payment
     */
    public @NotNull Builder blikTokenValueInput(@NotNull Input<String> blikTokenValue) {
      this.blikTokenValue = Utils.checkNotNull(blikTokenValue, "blikTokenValue == null");
      return this;
    }

    /**
     * Sets the initial value to the input field blikAppKeyAssignmentId. BLIK app assignment id
     */
    public @NotNull Builder blikAppKeyAssignmentIdInput(@NotNull Input<String> blikAppKeyAssignmentId) {
      this.blikAppKeyAssignmentId = Utils.checkNotNull(blikAppKeyAssignmentId, "blikAppKeyAssignmentId == null");
      return this;
    }

    /**
     * Sets the initial value to the input field continueUrl. continue url
     */
    public @NotNull Builder continueUrlInput(@NotNull Input<String> continueUrl) {
      this.continueUrl = Utils.checkNotNull(continueUrl, "continueUrl == null");
      return this;
    }

    /**
     * Sets the initial value to the input field userAddress.
     */
    public @NotNull Builder userAddressInput(@NotNull Input<UserAddressInput> userAddress) {
      // The nested address object is kept by reference; its own marshaller runs only when this
      // object is marshalled.
      this.userAddress = Utils.checkNotNull(userAddress, "userAddress == null");
      return this;
    }

    /**
     * Sets the initial value to the input field successUrl.
     */
    public @NotNull Builder successUrlInput(@NotNull Input<String> successUrl) {
      this.successUrl = Utils.checkNotNull(successUrl, "successUrl == null");
      return this;
    }

    /**
     * Sets the initial value to the input field failureUrl.
     */
    public @NotNull Builder failureUrlInput(@NotNull Input<String> failureUrl) {
      this.failureUrl = Utils.checkNotNull(failureUrl, "failureUrl == null");
      return this;
    }

    /**
     * Sets the initial value to the input field cardTransactionType.
     */
    public @NotNull Builder cardTransactionTypeInput(
        @NotNull Input<CardTransactionTypeEnum> cardTransactionType) {
      // The enum stays in the wrapper; conversion to its rawValue happens only at marshal time.
      this.cardTransactionType = Utils.checkNotNull(cardTransactionType, "cardTransactionType == null");
      return this;
    }

    /**
     * Sets the initial value to the input field vmPhoneNumber. Visa Mobile phone number
     */
    public @NotNull Builder vmPhoneNumberInput(@NotNull Input<String> vmPhoneNumber) {
      this.vmPhoneNumber = Utils.checkNotNull(vmPhoneNumber, "vmPhoneNumber == null");
      return this;
    }

    /**
     * Sets the initial value to the input field applePayAuthorizationCode. Apple Pay authorization code
     */
    public @NotNull Builder applePayAuthorizationCodeInput(
        @NotNull Input<String> applePayAuthorizationCode) {
      this.applePayAuthorizationCode = Utils.checkNotNull(applePayAuthorizationCode, "applePayAuthorizationCode == null");
      return this;
    }

    /**
     * Sets the initial value to the input field googlePayAuthorizationCode. Google Pay authorization code
     */
    public @NotNull Builder googlePayAuthorizationCodeInput(
        @NotNull Input<String> googlePayAuthorizationCode) {
      this.googlePayAuthorizationCode = Utils.checkNotNull(googlePayAuthorizationCode, "googlePayAuthorizationCode == null");
      return this;
    }

    /**
     * Performs no validation because every field is optional. Setters reassign the Builder's
     * fields rather than altering the wrappers, so later setter calls do not change an object that
     * was already built.
     */
    public @NotNull PaymentExtraParamsInput build() {
      return new PaymentExtraParamsInput(pblMethodValue, blikCode, blikRegisterToken, blikTokenValue, blikAppKeyAssignmentId, continueUrl, userAddress, successUrl, failureUrl, cardTransactionType, vmPhoneNumber, applePayAuthorizationCode, googlePayAuthorizationCode);
    }
  }
}

package com.norrovio.lib;

/**
 * What the app asks of the library once it is initialised.
 */
public interface AmMonitoring {
    void resolveRegistrationToken();

    void syncEmail(String email);
}

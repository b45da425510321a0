package com.norrovio.exception;

/**
 * One of the settings the library cannot work without is missing from the app's string resources.
 */
public class NotFoundRequiredPropertiesException extends Exception {
}

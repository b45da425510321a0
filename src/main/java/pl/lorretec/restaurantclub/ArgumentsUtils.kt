/*
 * Wraps values as JUnit Jupiter Arguments for parameterized test providers.
 */
package pl.lorretec.restaurantclub

import org.junit.jupiter.params.provider.Arguments

fun args(vararg args: Any) = Arguments { args }

/*
 * Exposes one fixed time zone, parsed once, as a shared ZoneId.
 */
package pl.lorretec.restaurantclub.utils.date

import org.threeten.bp.ZoneId

val serverTimezone: ZoneId = ZoneId.of("Europe/Warsaw")

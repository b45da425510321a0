/*
 * Singleton error raised when no region matches a requested id.
 */
package pl.lorretec.restaurantclub.region

import java.util.NoSuchElementException

object NoSuchRegionException : NoSuchElementException("Could not find region for specified id")

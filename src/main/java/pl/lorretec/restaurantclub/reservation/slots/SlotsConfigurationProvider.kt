/*
 * Publishes the current slot layout as observable LiveData.
 */
package pl.lorretec.restaurantclub.reservation.slots

import androidx.lifecycle.LiveData

interface SlotsConfigurationProvider {

    val configuration: LiveData<SlotsConfiguration>
}

/*
 * Exposes whether the invite-a-member feature is enabled, as LiveData.
 */
package pl.lorretec.restaurantclub.user.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pl.lorretec.restaurantclub.config.ClientConfigManager

class MgMViewModel(
    clientConfigManager: ClientConfigManager
) : ViewModel(), UserProfileContract.MgMViewModel {
    /**
     * The config value is read once at construction, so later config changes do not reach this
     * LiveData.
     */
    override val mgmEnabled: LiveData<Boolean> = MutableLiveData(clientConfigManager.mgmEnabled)
}

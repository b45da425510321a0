package pl.lorretec.restaurantclub.utils.permissions

import android.content.SharedPreferences
import android.content.pm.PackageManager

abstract class PermissionRequester(
    protected val permission: String,
    private val onShowPermissionRationale: (PermissionRequester) -> Unit,
    private val onPermissionForbidden: () -> Unit,
    private val preferences: SharedPreferences
) {
    fun softRequestPermission(requestCode: Int) {
        // The rationale check comes first: after one denial it shows the rationale. After a
        // permanent denial it returns false while the stored flag is set, so this reports
        // forbidden.
        if (!isGranted()) when {
            shouldShowPermissionRationale() -> onShowPermissionRationale(this)
            permissionAlreadyRequested() -> onPermissionForbidden()
            else -> {
                forceRequestPermission(requestCode)
                // The flag is stored under the permission string itself, one key per permission.
                markPermissionAsRequested()
            }
        }
    }

    fun hasBeenGranted(permissions: Array<out String>, grantResults: IntArray): Boolean {
        // An interrupted request delivers empty arrays
        val index = permissions.indexOf(permission)
        // A permission missing from the result gives index -1, which is outside the indices.
        return index in grantResults.indices && grantResults[index] == PackageManager.PERMISSION_GRANTED
    }

    /** Used to differ state when permission is denied and when is it first launch */
    private fun permissionAlreadyRequested() = preferences.getBoolean(permission, false)

    /** Used to differ state when permission is denied and when is it first launch */
    private fun markPermissionAsRequested() = preferences.edit()
        .putBoolean(permission, true)
        .apply()

    abstract fun forceRequestPermission(requestCode: Int)
    abstract fun shouldShowPermissionRationale(): Boolean
    abstract fun isGranted(): Boolean
}

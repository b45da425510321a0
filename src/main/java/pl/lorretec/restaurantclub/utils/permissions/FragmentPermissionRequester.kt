/*
 * Checks and requests one runtime permission through a Fragment, and supplies the platform hooks
 * that PermissionRequester's request flow calls.
 */
package pl.lorretec.restaurantclub.utils.permissions

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class FragmentPermissionRequester(
    private val fragment: Fragment,
    permission: String,
    onShowPermissionRationale: (PermissionRequester) -> Unit = {},
    onPermissionForbidden: () -> Unit = {},
    preferences: SharedPreferences = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE)
) : PermissionRequester(
    permission,
    onShowPermissionRationale,
    onPermissionForbidden,
    preferences
) {

    override fun isGranted(): Boolean = ContextCompat.checkSelfPermission(
        fragment.requireContext(), permission
    ) == PackageManager.PERMISSION_GRANTED

    override fun forceRequestPermission(requestCode: Int) {
        // The result comes back to this fragment's onRequestPermissionsResult with this
        // requestCode, where hasBeenGranted can check it.
        fragment.requestPermissions(
            arrayOf(permission),
            requestCode
        )
    }

    override fun shouldShowPermissionRationale() =
        fragment.shouldShowRequestPermissionRationale(permission)
}

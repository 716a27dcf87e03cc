package verification

import androidx.fragment.app.FragmentActivity

/**
 * The permission step before the identity-document scan: the answer of the permission request
 * (DispatchingCallback as its ActivityResultCallback) either runs [onPermissionsGranted] or, when a
 * permission was refused, explains why it is needed in a dialog over [activity].
 */
class JumioPermissionHelper(
    val activity: FragmentActivity?,
    var onPermissionsGranted: (() -> Unit)? = null,
)

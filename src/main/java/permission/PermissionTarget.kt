/*
 * A closed set of permission targets: two named singletons, plus Other, whose instances compare by
 * identity.
 */
package permission

sealed class PermissionTarget {

    data object NoneTarget : PermissionTarget() {
        override fun toString(): String {
            return "None"
        }
    }

    data object SystemSettingsTarget : PermissionTarget() {
        override fun toString(): String {
            return "SystemSettings"
        }
    }

    class Other : PermissionTarget()
}

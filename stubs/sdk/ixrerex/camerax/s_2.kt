// Stand-in for the identity-verification SDK's R8-renamed camera class `s_2` (package ixrerex.camerax), which no
// registry serves. No document scan runs on this machine (see the README's ixrerex rows), so the camera step that the
// app posts has no session to act on. Used by: app/velderio/listeners/TaskDispatcher.kt.
package ixrerex.camerax

class s_2 {
    companion object {
        /** The SDK's posted camera step on [camera]; with no scan session here there is nothing to advance. */
        @JvmStatic
        fun a(camera: s_2) {
        }
    }
}

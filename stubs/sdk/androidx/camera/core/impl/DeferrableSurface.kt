// Stand-in for CameraX (not served here): a camera output surface that is handed to a capture session and
// closed later; its R8 field names are kept as the app reads them: a (the lock) and d (the termination
// completer, set once the surface is handed out) and f (the close completer).
package androidx.camera.core.impl

open class DeferrableSurface {
    @JvmField
    val a = Any()

    @JvmField
    var d: Any? = null

    @JvmField
    var f: Any? = null
}

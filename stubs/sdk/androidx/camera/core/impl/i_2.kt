// Stand-in for CameraX (not served here): an internal camera-core holder under its R8 name (i_2), whose
// entries (a_2) are ordered by their key b() (app.adapters.ItemComparator type 0).
package androidx.camera.core.impl

class i_2 {
    class a_2(private val key: Int) {
        fun b(): Int = key
    }
}

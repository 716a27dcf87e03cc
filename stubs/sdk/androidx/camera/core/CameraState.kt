// Stand-in for CameraX (not served here): the state of a camera and its error, if any.
package androidx.camera.core

class CameraState(val type: Type, val error: StateError? = null) {
    enum class Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    class StateError(val code: Int) {
        override fun toString(): String = "StateError(code=$code)"
    }
}

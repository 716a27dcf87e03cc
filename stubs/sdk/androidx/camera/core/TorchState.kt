// Stand-in for CameraX (not served here): the torch states.
package androidx.camera.core

object TorchState {
    const val OFF = 0
    const val ON = 1
}

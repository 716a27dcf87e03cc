package session

import android.hardware.camera2.CameraCaptureSession

/** Camera capture session callbacks; the adapter holds the callback that the session events are handed to. */
object SessionCallbacks {

    class StateAdapter(@JvmField val callback: CameraCaptureSession.StateCallback)
}

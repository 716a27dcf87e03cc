package app.camera

import android.hardware.camera2.CameraCharacteristics

/** Gives a camera's characteristic for a key (null when the camera does not report it). */
interface CharacteristicsProvider {
    fun get(key: CameraCharacteristics.Key<*>): Any?
}

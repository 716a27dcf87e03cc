/*
 * Casts the provider to CameraXProvider and asks whether a camera matching the selector exists.
 */
package ixrerex.camerax

import androidx.camera.core.CameraSelector

object CameraAvailability {
    fun hasCamera(cameraProvider: CameraProvider, cameraSelector: CameraSelector): Boolean {
        return (cameraProvider as CameraXProvider).hasCamera(cameraSelector)
    }
}

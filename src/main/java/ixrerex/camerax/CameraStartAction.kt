/*
 * Runs when the camera provider reports readiness. It picks a lens, binds use cases and sets up
 * the preview, then starts the preview and turns the flash on as the manager's settings require. A
 * false argument does nothing.
 */
package ixrerex.camerax

import androidx.camera.core.CameraSelector

import com.ixrerex.camerax.CameraXManager

class CameraStartAction(private val cameraManager: CameraXManager) : (Boolean) -> Unit {
    
    override fun invoke(isReady: Boolean) {
        if (isReady) {
            // The front lens wins only when isFrontFacing is set and a front camera exists.
            // Otherwise the back lens is tried, then the front lens as a fallback. For example,
            // isFrontFacing true with no front camera gives LENS_FACING_BACK. With neither camera
            // present, error() throws IllegalStateException.
            val cameraFacing = when {
                cameraManager.isFrontFacing && CameraAvailability.hasCamera(
                    cameraManager.cameraProvider,
                    CameraSelector.DEFAULT_FRONT_CAMERA
                ) -> CameraSelector.LENS_FACING_FRONT
                CameraAvailability.hasCamera(
                    cameraManager.cameraProvider,
                    CameraSelector.DEFAULT_BACK_CAMERA
                ) -> CameraSelector.LENS_FACING_BACK
                CameraAvailability.hasCamera(
                    cameraManager.cameraProvider,
                    CameraSelector.DEFAULT_FRONT_CAMERA
                ) -> CameraSelector.LENS_FACING_FRONT
                else -> error("Back and front camera are unavailable")
            }

            cameraManager.bindUseCases(cameraFacing)
            cameraManager.initPreview(cameraFacing)

            if (!cameraManager.isPausePreview) {
                cameraManager.startPreview()
            }

            if (cameraManager.isFlashSupported && cameraManager.enableFlashOnStart) {
                cameraManager.setFlash(true)
            }
        }
    }
}

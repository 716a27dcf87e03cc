// Stand-in for CameraX (not served here): the Camera2 default set-up.
package androidx.camera.camera2

import androidx.camera.core.CameraXConfig

object Camera2Config {
    @JvmStatic
    fun defaultConfig(): CameraXConfig = CameraXConfig.defaults()
}

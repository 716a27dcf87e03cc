/*
 * Forwards a tapped position to the camera manager as a focus request.
 */
package ixrerex.camerax

import com.ixrerex.camerax.CameraXManager

class FocusRequester2(private val receiver: CameraXManager) : (Int, Int) -> Unit {
    
    override fun invoke(x: Int, y: Int) {
        receiver.requestFocus(x, y)
    }
}

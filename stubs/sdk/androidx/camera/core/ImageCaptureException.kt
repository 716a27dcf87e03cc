// Stand-in for CameraX (not served here): the error of a failed still capture.
package androidx.camera.core

class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)

// Stand-in for CameraX (not served here): the base of the camera use cases.
package androidx.camera.core

abstract class UseCase

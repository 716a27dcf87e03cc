// Stand-in for CameraX (not served here): the preview use case and the surface provider it draws to.
package androidx.camera.core

import androidx.camera.core.resolutionselector.ResolutionSelector

class Preview private constructor(val resolutionSelector: ResolutionSelector?) : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        private var selector: ResolutionSelector? = null

        fun setResolutionSelector(selector: ResolutionSelector): Builder = apply { this.selector = selector }

        fun build(): Preview = Preview(selector)
    }
}

// Stand-in for CameraX (not served here): the frame-analysis use case; with no camera here no frame arrives.
package androidx.camera.core

import android.graphics.Matrix
import android.util.Size
import androidx.camera.core.resolutionselector.ResolutionSelector
import java.util.concurrent.Executor

class ImageAnalysis private constructor(val resolutionSelector: ResolutionSelector?, val outputImageFormat: Int) : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)

        /** Told the sensor-to-buffer transform; nothing calls it while no camera runs. */
        fun updateTransform(matrix: Matrix?) {
        }
    }

    class ResolutionInfo(val resolution: Size)

    private var analyzer: Analyzer? = null
    private var executor: Executor? = null

    /** Null until a camera gives this use case a resolution. */
    val resolutionInfo: ResolutionInfo? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
        executor = null
    }

    class Builder {
        private var selector: ResolutionSelector? = null
        private var format = OUTPUT_IMAGE_FORMAT_YUV_420_888

        fun setResolutionSelector(selector: ResolutionSelector): Builder = apply { this.selector = selector }

        fun setOutputImageFormat(format: Int): Builder = apply { this.format = format }

        fun build(): ImageAnalysis = ImageAnalysis(selector, format)
    }

    companion object {
        const val OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1
        const val OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2
    }
}

// Stand-in for CameraX (not served here): how a use case picks its resolution.
package androidx.camera.core.resolutionselector

import android.util.Size

class AspectRatioStrategy(val preferredAspectRatio: Int, val fallbackRule: Int) {
    companion object {
        const val FALLBACK_RULE_NONE = 0
        const val FALLBACK_RULE_AUTO = 1

        @JvmField
        val RATIO_4_3_FALLBACK_AUTO_STRATEGY = AspectRatioStrategy(0, FALLBACK_RULE_AUTO)

        @JvmField
        val RATIO_16_9_FALLBACK_AUTO_STRATEGY = AspectRatioStrategy(1, FALLBACK_RULE_AUTO)
    }
}

class ResolutionStrategy(val boundSize: Size?, val fallbackRule: Int) {
    companion object {
        const val FALLBACK_RULE_NONE = 0
        const val FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER = 1
        const val FALLBACK_RULE_CLOSEST_HIGHER = 2
        const val FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER = 3
        const val FALLBACK_RULE_CLOSEST_LOWER = 4
    }
}

fun interface ResolutionFilter {
    fun filter(supportedSizes: List<Size>, rotationDegrees: Int): List<Size>
}

class ResolutionSelector private constructor(
    val aspectRatioStrategy: AspectRatioStrategy?,
    val resolutionStrategy: ResolutionStrategy?,
    val resolutionFilter: ResolutionFilter?,
) {
    class Builder {
        /**
         * Null when unset here, whereas CameraX's builder starts from
         * RATIO_4_3_FALLBACK_AUTO_STRATEGY.
         */
        private var aspect: AspectRatioStrategy? = null
        private var resolution: ResolutionStrategy? = null
        private var filter: ResolutionFilter? = null

        fun setAspectRatioStrategy(strategy: AspectRatioStrategy): Builder = apply { aspect = strategy }

        fun setResolutionStrategy(strategy: ResolutionStrategy): Builder = apply { resolution = strategy }

        fun setResolutionFilter(filter: ResolutionFilter): Builder = apply { this.filter = filter }

        fun build(): ResolutionSelector = ResolutionSelector(aspect, resolution, filter)
    }
}

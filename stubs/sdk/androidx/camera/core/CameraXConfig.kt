// Stand-in for CameraX (not served here): the CameraX set-up options.
package androidx.camera.core

/**
 * Keeps only the logging level; CameraX also stores camera providers.
 */
class CameraXConfig private constructor(val minimumLoggingLevel: Int) {
    class Builder private constructor(private var loggingLevel: Int) {
        fun setMinimumLoggingLevel(level: Int): Builder = apply { loggingLevel = level }

        fun build(): CameraXConfig = CameraXConfig(loggingLevel)

        companion object {
            @JvmStatic
            fun fromConfig(config: CameraXConfig): Builder = Builder(config.minimumLoggingLevel)
        }
    }

    companion object {
        @JvmStatic
        fun defaults(): CameraXConfig = CameraXConfig(android.util.Log.DEBUG)
    }
}

// Stand-in for CameraX (not served here): picks a camera by lens facing.
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int?) {
    class Builder {
        private var lensFacing: Int? = null

        /**
         * Keeps a single facing, replacing any earlier one; CameraX's builder adds a lens-facing
         * camera filter instead.
         */
        fun requireLensFacing(lensFacing: Int): Builder = apply { this.lensFacing = lensFacing }

        fun build(): CameraSelector = CameraSelector(lensFacing)
    }

    override fun equals(other: Any?): Boolean = other is CameraSelector && other.lensFacing == lensFacing

    override fun hashCode(): Int = lensFacing ?: -1

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

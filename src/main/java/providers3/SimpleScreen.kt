package providers3

/** A growable list of floats: [write] appends, [values] holds the first [size] of them. */
class SimpleScreen {
    @JvmField var values: FloatArray = SimpleScreenDefaults.marker
    @JvmField var size: Int = 0

    fun write(value: Float) {
        if (size == values.size) values = values.copyOf(maxOf(1, size * 2))
        values[size++] = value
    }
}

/** The empty float array a new [SimpleScreen] starts from. */
object SimpleScreenDefaults {
    @JvmField val marker: FloatArray = FloatArray(0)
}

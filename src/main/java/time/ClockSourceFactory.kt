package time

import inject.Factory

/** Builds the wall-clock source that the app's [Clock] reads. */
class ClockSourceFactory : Factory {
    override fun get(): Any = object : TimeSource {
        override fun getTime(): Long = System.currentTimeMillis()
    }

    object Holder {
        @JvmField
        val INSTANCE = ClockSourceFactory()
    }
}

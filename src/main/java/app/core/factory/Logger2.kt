package app.core.factory

import timber.log.Timber

/**
 * A single-method logging seam. Implementations decide where the text ends up.
 *
 * The companion is the app's log facade (also imported as Logger / AppLogger): Timber-style
 * levels taking a message with format arguments, a throwable, or both.
 */
interface Logger2 {
    fun log(text: String)

    /** The level methods of the facade; everything is handed on to Timber. */
    open class LogTree : Logger2 {
        override fun log(text: String) = Timber.d(text)
        fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun log(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        fun log(t: Throwable?) = Timber.d(t)

        fun logFormatted(message: String?, vararg args: Any?) = Timber.d(message, *args)

        fun verbose(message: String?, vararg args: Any?) = Timber.v(message, *args)
        fun verbose(t: Throwable?, message: String?, vararg args: Any?) = Timber.v(t, message, *args)

        fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        fun debug(t: Throwable?) = Timber.d(t)
        fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        fun d(t: Throwable?) = Timber.d(t)

        fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
        fun info(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
        fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
        fun logInfo(message: String?, vararg args: Any?) = Timber.i(message, *args)
        fun logMessage(message: String?, vararg args: Any?) = Timber.d(message, *args)

        fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
        fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
        fun warn(t: Throwable?) = Timber.w(t)
        fun warning(message: String?, vararg args: Any?) = Timber.w(message, *args)
        fun warning(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
        /** An interrupted wait (the fused location fetch), logged as a warning. */
        fun interrupted(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)

        open fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
        open fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        open fun error(t: Throwable?) = Timber.e(t)
        fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun e(t: Throwable?) = Timber.e(t)

        open fun logException(t: Throwable?) = Timber.e(t)
        fun exception(t: Throwable?) = Timber.e(t)
        open fun logError(t: Throwable?) = Timber.e(t)
        open fun logError(message: String?) = Timber.e(message)

        /** Tags the next line only, as Timber.tag does. */
        fun tag(tag: String): LogTree {
            Timber.tag(tag)
            return this
        }
    }

    companion object : LogTree() {
        @JvmField val appLogger: LogTree = this
        @JvmField val logger: LogTree = this
        @JvmField val instance: LogTree = this
        @JvmField val INSTANCE: LogTree = this
        @JvmField val log: LogTree = this
        @JvmField val logTree: LogTree = this
        @JvmField val tree: LogTree = this
        @JvmField val shared: LogTree = this
        @JvmField val ref: LogTree = this
        @JvmField val AppLogger: LogTree = this
        @JvmField val Default: LogTree = this

        @JvmStatic override fun error(message: String?, vararg args: Any?) = super.error(message, *args)
        @JvmStatic override fun error(t: Throwable?, message: String?, vararg args: Any?) = super.error(t, message, *args)
        @JvmStatic override fun error(t: Throwable?) = super.error(t)
        @JvmStatic override fun logException(t: Throwable?) = super.logException(t)
        @JvmStatic override fun logError(t: Throwable?) = super.logError(t)
        @JvmStatic override fun logError(message: String?) = super.logError(message)
    }
}

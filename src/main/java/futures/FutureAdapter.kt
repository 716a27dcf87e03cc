package futures

/**
 * Callback-to-future bridging (the role of androidx.concurrent's CallbackToFutureAdapter) under the names the
 * merged callbacks use: a [Resolver] or [CompleterAttacher] is handed the [Completer] of a new future and says what
 * the future waits for; the future finishes when the completer is completed or failed.
 */
object FutureAdapter {
    interface Completer {
        /** Finishes the future with [value]; false when it had already finished. */
        fun complete(value: Any?): Boolean

        /** Fails the future with [t]; false when it had already finished. */
        fun fail(t: Throwable): Boolean
    }

    /** The completer as the surface and timeout callbacks hold it. */
    interface Completion : Completer

    interface Resolver {
        /** Attaches [key] to the work and returns a description of it for the future's toString. */
        fun describe(key: Completer): Any?
    }

    interface CompleterAttacher {
        /** Attaches [completer] to the work and returns a description of it for the future's toString. */
        fun attach(completer: Completion): Any
    }
}

package listeners

/** Listener roles handed to a list of listeners. */
interface ListenerList {
    /** A bet slip mapper that is also called with the listener's argument. */
    interface JalvedorMapper {
        fun invoke(param: Any)
    }
}

package app.functions

/** A function of two values, such as the one that puts a response into the object it completes. */
interface PairFunction {
    fun apply(t1: Any?, t2: Any?): Any?
}

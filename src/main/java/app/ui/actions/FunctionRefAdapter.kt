package app.ui.actions

/** A function reference of one value, which `app.consumers.JalvedorConsumer`'s other kinds hand each value they are given. */
fun interface FunctionRefAdapter {
    fun invoke(value: Any?)
}

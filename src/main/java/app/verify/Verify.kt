package app.verify

/** Checks that must hold. */
object Verify {
    @JvmStatic
    fun isTrue(condition: Boolean) {
        check(condition)
    }
}

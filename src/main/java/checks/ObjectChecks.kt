package checks

object ObjectChecks {
    /** Throws when the value of the named expression is null. */
    fun checkInstance(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }
}

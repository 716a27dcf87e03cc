package format

/** Log text for a caught exception: the caller's prefix followed by the exception. */
object ExceptionFormatter {
    fun format(exception: Exception?, prefix: String): String = prefix + exception
}

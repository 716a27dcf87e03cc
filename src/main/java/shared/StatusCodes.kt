package shared

/** HTTP status checks of the push-service requests. */
object StatusCodes {
    /** True for a 2xx status. */
    @JvmStatic
    fun isSuccessful(status: Int): Boolean = status in 200..299
}

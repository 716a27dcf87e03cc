package app.location

/**
 * What a request hands the location service to answer through: [type] says which of the
 * callbacks is set (4: [statusCallback]).
 */
class StatusCallbackHolder(
    @JvmField val type: Int,
    @JvmField val listener: Any?,
    @JvmField val statusCallback: LocationStatusCallbackStub?,
    @JvmField val pendingIntent: Any?,
    @JvmField val tag: Any?,
)

package os

/** What the event-centre page is started with (PageLoadClient passes it to initEventCentre). */
class InitParams(
    val clientId: String?,
    val brand: String?,
    val environment: String?,
    val platform: String?,
    val locale: String?,
    val deviceId: String?,
    val sessionId: String?,
    val version: String?,
    val contextMap: Map<String, Any?>?,
    val customData: Map<String, Any?>?,
    val userId: String?
)

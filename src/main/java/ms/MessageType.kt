package ms

/**
 * The topics that the event-centre page posts to the app through MessageInterface.onMessage; key is
 * the topic name the page sends.
 */
enum class MessageType(val key: String) {
    APP_LOADED("app-loaded"),
    CONTEXT_UPDATE("context-update"),
    VIDEO_PLAYBACK_AUTH_REQUEST("video-playback-auth-request"),
    ERROR("error")
}

package ms

/** Where the event-centre page in the web view stands, as the bridge reports it to its listener. */
enum class SdkStatus { INITIALIZED, ACTIVE, EMITTING_MESSAGE }

package shared

/** The listener OpusPacketProcessor keeps; no member of it is called. */
interface Listener

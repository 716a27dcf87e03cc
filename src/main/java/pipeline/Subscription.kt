package pipeline

/** The subscription an [EventSource.Observer] receives when it starts observing. */
interface Subscription

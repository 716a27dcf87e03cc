package pipeline

/** A source of events that observers subscribe to. */
interface EventSource {
    interface Observer {
        fun onSubscribe(subscription: Subscription)
    }
}

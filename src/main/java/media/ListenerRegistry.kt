package media

import androidx.media3.common.util.ListenerSet

/** media3's listener set under the name the merged player callbacks use: a [Notification] is sent to each listener. */
object ListenerRegistry {
    /** One event of the set ([ListenerSet.Event]): [invoke] tells it to one listener. */
    interface Notification : ListenerSet.Event<Any>
}

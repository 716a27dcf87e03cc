/*
 * Routes every post, registration and sticky-event call to the process-wide default EventBus,
 * which is configured not to log events that have no subscriber. The init block installs that
 * configured bus before the lazy defaultBus first calls EventBus.getDefault, so every method works
 * on it. register and unregister check isRegistered first, which makes repeated calls harmless.
 */
package app.bus3

import app.events.StickyEvent
import com.evdavio.core.bus.Bus
import org.greenrobot.eventbus.EventBus

object EventBusWrapper : Bus {
    @JvmStatic
    fun getDefaultBus(): EventBus = defaultBus.value

    @JvmField
    val defaultBus = lazy(EventBus::getDefault)

    // installs the configured default instance before getDefault() is first used
    init {
        EventBus
            .builder()
            .logNoSubscriberMessages(false)
            .installDefaultEventBus()
    }

    override fun post(event: Any?) {
        getDefaultBus().post(event)
    }

    override fun register(subscriber: Any) {
        if (!isRegistered(subscriber)) {
            getDefaultBus().register(subscriber)
        }
    }

    /**
     * The Any parameter selects the Object overload, which removes the stored sticky event only if
     * it equals the one passed in.
     */
    override fun removeStickyEvent(event: Any) {
        getDefaultBus().removeStickyEvent(event)
    }

    override fun isRegistered(subscriber: Any): Boolean = getDefaultBus().isRegistered(subscriber)

    override fun unregister(subscriber: Any) {
        if (isRegistered(subscriber)) {
            getDefaultBus().unregister(subscriber)
        }
    }

    override fun postSticky(event: Any?) {
        getDefaultBus().postSticky(event)
    }

    // Sticky delivery is chosen per handler (@Subscribe(sticky = true)), so this is a plain register.
    override fun registerSticky(subscriber: Any) {
        register(subscriber)
    }

    override fun clear() {
        // Passing a Class selects the by-type overload, so only the sticky event stored under
        // StickyEvent is dropped.
        getDefaultBus().removeStickyEvent(StickyEvent::class.java)
    }
}

package com.evdavio.core.bus

import app.bus3.EventBusWrapper

interface Bus {
    companion object {
        /**
         * Every caller gets the single shared EventBusWrapper object.
         */
        val instance: Bus
            get() = EventBusWrapper
    }

    fun post(event: Any?)

    fun isRegistered(subscriber: Any): Boolean

    fun register(subscriber: Any)

    fun postSticky(event: Any?)

    fun unregister(subscriber: Any)

    fun registerSticky(subscriber: Any)

    fun removeStickyEvent(event: Any)

    fun clear()
}

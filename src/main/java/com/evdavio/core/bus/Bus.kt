/*
 * Defines the event bus contract for plain and sticky posting, subscriber registration, sticky
 * removal and clearing. The companion returns EventBusWrapper, and its getter is exposed to Java
 * as instance().
 */
package com.evdavio.core.bus

import app.bus3.EventBusWrapper

interface Bus {
    companion object {
        val instance: Bus
            @JvmName("instance") get() = EventBusWrapper

        /** Callers use both spellings, Bus.instance and Bus.getInstance(). */
        fun getInstance(): Bus = instance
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

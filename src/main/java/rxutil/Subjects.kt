package rxutil

import relay.ActionRelay

/**
 * Makes the relays the limits screen state holds. The argument is the name of the call that made
 * the relay (R8 kept it as a null-check message); it is not used.
 */
object Subjects {
    @JvmStatic
    fun <T> create(name: String): ActionRelay<T> = ActionRelay.create()
}

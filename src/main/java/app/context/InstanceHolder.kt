package app.context

import javax.inject.Provider

/** A provider that always hands out the one instance it was built with (such as the application context). */
class InstanceHolder(val instance: Any?) : Provider<Any?> {
    override fun get(): Any? = instance
}

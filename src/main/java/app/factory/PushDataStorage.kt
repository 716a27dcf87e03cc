package app.factory

import app.storage2.KeyValueStore

/**
 * Keeps incoming push payloads in local storage under the Pushy key.
 */
class PushDataStorage(@JvmField val localStorage: KeyValueStore) : PushDataHandler {

    /**
     * Every payload goes under the same fixed key, whatever its contents.
     */
    override fun store(data: Map<String, String>) {
        localStorage.putObject(data, "PUSHY")
    }
}

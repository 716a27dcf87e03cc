/*
 * Wraps a KeyValueStore and exposes it as the storage property.
 */
package app.storage

import app.storage2.KeyValueStore

class StorageHolder(val storage: KeyValueStore)
{
}

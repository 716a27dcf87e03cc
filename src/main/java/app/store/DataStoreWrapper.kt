package app.store

import androidx.datastore.core.DataStore

/** The preferences data store that app.datastore.DataStoreDelegate builds once per file name; reads and updates go to the wrapped store. */
class DataStoreWrapper(private val delegate: DataStore<StoreValue>) : DataStore<StoreValue> by delegate

package app.store

import androidx.datastore.preferences.core.Preferences

/** The values a preferences data store holds (app.datastore.DataStoreDelegate). */
typealias StoreValue = Preferences

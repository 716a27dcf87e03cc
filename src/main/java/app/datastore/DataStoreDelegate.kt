/*
 * Lazily builds one preferences DataStore per delegate the first time the Context-receiver
 * property is read, then returns the same wrapper on every later read. The build step takes the
 * migrations and the file location from the application context and wraps the corruption handler
 * for the factory.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import app.store.DataStoreWrapper
import app.store.FileProducer
import app.store.StoreValue
import corruption.FunctionCorruptionHandler
import corruption.RethrowCorruptionHandler
import java.io.File
import kotlin.reflect.KProperty

internal class DataStoreDelegate(
    private val name: String,
    private val corruptionHandler: FunctionCorruptionHandler<StoreValue>?,
    private val produceMigrations: (Context) -> List<DataMigration<StoreValue>>,
    private val scope: CoroutineScope
) {
    /**
     * Volatile so the unlocked first check sees a store already published by another thread.
     */
    @Volatile
    private var store: DataStoreWrapper? = null
    private val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStoreWrapper {
        // Double-checked locking: the store is built only once per delegate.
        return store ?: synchronized(lock) {
            store ?: run {
                // The application context keeps the cached store from holding on to the receiving
                // Context.
                val c = thisRef.applicationContext

                // All migrations run before the store is first read.
                val migrations = produceMigrations(c)
                // With no handler given, RethrowCorruptionHandler is wrapped instead.
                val handler = corruptionHandler ?: RethrowCorruptionHandler()

                // For name "settings" the file is filesDir/datastore/settings.preferences_pb.
                val data = PreferenceDataStoreFactory.create(
                    produceFile = FileProducer { File(c.filesDir, "datastore/$name.preferences_pb") },
                    migrations = migrations,
                    corruptionHandler = ReplaceFileCorruptionHandler { handler.handle(it) },
                    scope = scope
                )
                DataStoreWrapper(data)
            }.also { store = it }
        }
    }

}

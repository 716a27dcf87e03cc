package app.datastore

import android.content.Context
import androidx.compose.ui.platform.w1_2
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.SingleProcessDataStore
import app.coroutines.CoroutineScope
import app.migration.DataMigration
import app.store.DataStoreWrapper
import app.store.FileProducer
import app.store.StoreValue
import corruption.FunctionCorruptionHandler
import corruption.RethrowCorruptionHandler
import kotlin.reflect.KProperty

class DataStoreDelegate(
    private val name: String,
    private val corruptionHandler: FunctionCorruptionHandler<StoreValue>?,
    private val produceMigrations: (Context) -> List<DataMigration<StoreValue>>,
    private val scope: CoroutineScope
) {
    /**
     * Volatile so the unlocked first read sees a fully built store.
     */
    @Volatile
    private var store: DataStoreWrapper? = null
    private val lock = Any()

    /**
     * Each delegate builds one store, from the application context of the first caller.
     */
    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStoreWrapper {
        // Double-checked locking: the store is built only once per delegate.
        return store ?: synchronized(lock) {
            store ?: run {
                // Using the application context keeps the cached store from holding the caller's
                // own context.
                val c = thisRef.applicationContext

                // All migrations run as one init task before the store is first read.
                val migrations = listOf(DataMigrationInitializer.getInitializer(produceMigrations(c)))

                val data = SingleProcessDataStore(
                    produceFile = FileProducer(w1_2(1, c, this)),
                    initTasksList = migrations,
                    corruptionHandler = corruptionHandler ?: RethrowCorruptionHandler(),
                    scope = scope
                )
                DataStoreWrapper(data)
            }.also { store = it }
        }
    }

}

package appres

import android.content.Context
import devicestorage.DeviceStorage
import inject.Factory
import javax.inject.Provider

/** Builds [DeviceStorage] on the application context's files folder. */
class DeviceStorageFactory(
    val module: Any,
    val contextProvider: Provider<*>,
    val caseIndex: Int,
) : Factory {
    override fun get(): Any = DeviceStorage((contextProvider.get() as Context).filesDir)
}

package kyc

import devicestorage.DeviceStorage

/** What the kyc features ask of the application component (app.di.AppComponent serves it). */
interface KycDependencies {
    fun deviceStorage(): DeviceStorage
}

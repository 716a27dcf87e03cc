package home

import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils
import toast.ToastSnackbarNotifier

/** What the home features ask of the application component (app.di.AppComponent serves it). */
interface HomeDependencies {
    fun dimensionDataUtils(): DimensionDataUtils

    fun resourceProvider(): ToastSnackbarNotifier
}

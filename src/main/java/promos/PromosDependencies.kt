package promos

import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils

/** What the promos features ask of the application component (app.di.AppComponent serves it). */
interface PromosDependencies {
    fun dimensionUtils(): DimensionDataUtils
}

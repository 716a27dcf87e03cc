package favourites

import com.evdavio.commons.presentation.util.helpers.AcquisitionImageHelper

/** What the favourites features ask of the application component (app.di.AppComponent serves it). */
interface FavouritesDependencies {
    fun acquisitionImageHelper(): AcquisitionImageHelper
}

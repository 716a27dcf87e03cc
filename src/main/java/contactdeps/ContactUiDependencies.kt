package contactdeps

import com.evdavio.feature.contactus.domain.api.IntercomApi
import support.SupportConfig

/** What the contactui features ask of the application component (app.di.AppComponent serves it). */
interface ContactUiDependencies {
    fun intercomApi(): IntercomApi

    fun supportConfig(): SupportConfig
}

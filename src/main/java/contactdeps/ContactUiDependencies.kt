package contactdeps

import com.evdavio.feature.contactus.domain.api.IntercomApi
import com.evdavio.commons.presentation.di.modules.ActionInvoker

/** What the contactui features ask of the application component (app.di.AppComponent serves it). */
interface ContactUiDependencies {
    fun intercomApi(): IntercomApi

    fun supportConfig(): ActionInvoker
}

package app.di12

import app.evdavio.di.AppComponent2
import app.session2.ResultProvider
import com.evdavio.bettingapp.DaggerApplicationBase

interface AccountComponentProvider : ResultProvider {
    /**
     * Throws ClassCastException unless implemented by a DaggerApplicationBase; builds a new
     * AppComponent2 on every read, on top of the application component.
     */
    override val result
        get() = (this as DaggerApplicationBase).appComponent.run {
            AppComponent2(
                component = this,
            )
        }
}

/*
 * Returns the app component's scorecard view model and ignores the creation extras.
 */
package app.ui.offers

import androidx.lifecycle.viewmodel.CreationExtras
import app.di.AppComponent3

class DaggerViewModelLambda : Function2<AppComponent3, CreationExtras, Any?> {
    override fun invoke(app: AppComponent3, extras: CreationExtras): Any? {
        return app.scorecardViewModel()
    }
}

package app.di.component2

import viewmodel.ViewModelFactory

/**
 * The sign-up component as its screen asks for it from ComponentRegistry (AppComponentImpl holds it):
 * the factory of the sign-up view models.
 */
interface AppComponent {
    fun getViewModelFactory(): ViewModelFactory

    fun provide(): ViewModelFactory = getViewModelFactory()
}

package app.callbacks

import app.di.AppComponent
import app.di.MainScreenDependencies
import app.di15.ComponentModule

/**
 * HomeBindings' AppDependencies lambda ([kind] 6): the application component its module was given,
 * served as the main screen's dependencies.
 */
class ErrorDialogRecomposeArgs(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = MainScreenDependencies((target as ComponentModule<*>).dependencies as AppComponent)
}

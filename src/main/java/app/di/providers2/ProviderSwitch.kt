package app.di.providers2

import app.textfield.LazyCreator

/** HomeBindings' LazyCreator lambda ([kind] 3; [target] is the module). */
class ProviderSwitch(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = LazyCreator()
}

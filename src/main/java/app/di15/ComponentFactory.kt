/*
 * Pairs a component class with a lambda that builds an instance of it.
 */
package app.di15

import java.lang.ref.WeakReference

class ComponentFactory<T : Any>(
    val componentClass: Class<T>,
    val provideComponent: () -> Any?
) {

    private var reference: WeakReference<T?> = WeakReference(null)
}

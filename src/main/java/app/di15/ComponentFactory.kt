package app.di15

import java.lang.ref.WeakReference

/**
 * Pairs a component class with the lambda that builds its instances.
 */
internal class ComponentFactory<T : Any>(
    val componentClass: Class<T>,
    val provideComponent: () -> T
) {

    private var reference: WeakReference<T?> = WeakReference(null)
}

package components

/** A component that hands out the dependencies it was built from (MainActivityInjector): [app.di15.ComponentProvider]. */
typealias DependencyProvider<T> = app.di15.ComponentProvider<T>

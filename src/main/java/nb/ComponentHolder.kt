package nb

/** The component lookup that PanicButtonFragment calls: the application's registry. */
typealias ComponentHolder = app.di15.ComponentRegistry

package components

/** The component lookup that MainActivity and the casino lobby call: the application's registry. */
typealias ComponentStore = app.di15.ComponentRegistry

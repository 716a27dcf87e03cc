package app.di

/** The view-model component that screens build their view models from (the application's [app.evdavio.di.AppComponent2]). */
typealias ViewModelComponent = app.evdavio.di.AppComponent2

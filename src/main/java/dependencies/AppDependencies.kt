package dependencies

/**
 * The app component's services as MainActivityComponent and MainActivity ask for them: the main
 * screen's dependencies, which HomeBindings registers as [app.di13.AppDependencies].
 */
typealias AppDependencies = app.di13.AppDependencies

package navigation

import app.core.MainApplication

/** Module that holds the application; obrevo.usecase.ModuleProvider (id 2) builds its ActivityNavigator from [navigator]. */
class NavigationModule(@JvmField val navigator: MainApplication)

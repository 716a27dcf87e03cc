/*
 * Holds the application context used to launch screens.
 */
package search.navigation

import app.core.MainApplication

class SearchNavigation (val appContext: MainApplication)

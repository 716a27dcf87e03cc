package navigators

import com.evdavio.core.bus.Bus

/** Holds the bus on which the settings screen's calls to action are posted. */
class SettingsNavigator(val bus: Bus)

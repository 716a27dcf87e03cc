package bottombarapi

import bottombar.ui.BottomBarViewModel

/** What the bottom bar takes from the view-model component. */
interface BottomBarDependencies {
    fun bottomBarViewModel(): BottomBarViewModel
}

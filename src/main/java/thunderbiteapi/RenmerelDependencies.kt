package thunderbiteapi

import app.ui.actions.RenmerelViewModel

/** What the Renmerel game screen takes from the view-model component. */
interface RenmerelDependencies {
    fun renmerelViewModel(): RenmerelViewModel
}

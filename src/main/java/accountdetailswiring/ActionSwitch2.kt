package accountdetailswiring

import account.di.AccountDetailsComponent
import app.di10.AppComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di6.ActionSwitch

/**
 * The account details screen's module. The switches read the application component back through
 * dependentsComponent; ActionSwitch(this, 2) builds the account details component from it.
 */
class ActionSwitch2(dependencies: Any?) : ComponentModule<AppComponent>(dependencies) {
    val dependentsComponent: AppComponent get() = dependencies

    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(ComponentFactory(AccountDetailsComponent::class.java, ActionSwitch(this, 2)))
}

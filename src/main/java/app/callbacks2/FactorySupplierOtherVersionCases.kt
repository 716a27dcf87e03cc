// Another version's occupation component (OccupationComponent; this version builds account.di.OccupationComponentImpl)
// merged by R8 into FactorySupplier; nothing in the program creates this kind (3). Out of the build (build-tools/excluded.txt).
package app.callbacks2

import accountcomponents.OccupationComponent
import accountholders.AccountComponentHolder
import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository_Factory
import repositoryproviders.RepositoryProvider
import viewmodelfactories.ViewModelFactoryProvider

internal fun otherVersionCase(delegate: Any?, factoryId: Int): Any? {
        when(factoryId) {
            3 -> {
                val dependencies = (delegate as AccountComponentHolder).dependencies
                val component = OccupationComponent()
                val repositoryFactory = OccupationSalaryRepository_Factory.create(
                    OccupationComponent.DependenciesProvider(dependencies)
                )
                // The repository factory must exist before the view-model factory built from it is
                // set on the component.
                val repositoryProvider = RepositoryProvider(repositoryFactory, 4)
                component.factory = ViewModelFactoryProvider(repositoryProvider, 3)
                return component
            }
        }
        return null
}

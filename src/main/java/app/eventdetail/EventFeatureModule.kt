/*
 * Registers a single Koin AccountUpdatesHolder built from the injected updates use case and the
 * application coroutine scope.
 */
package app.eventdetail

import app.account.AccountUpdatesHolder
import app.coroutines.applicationScopeQualifier
import org.koin.dsl.module

internal val eventFeatureModule = module {
	single {
		AccountUpdatesHolder(
			flowAccountUpdatesUseCase = get(),
			scope = get(applicationScopeQualifier()),
		)
	}
}

/*
 * Supplies the app module value and two constructor functions that DispatchingFunction branch 0
 * registers: one builds EventRepository from a resolved EventApi, the other builds
 * FlowEventContentsUseCase from a resolved EventRepository.
 */
package app.di7

import events.repository.EventRepository
import velderio.usecase.FlowEventContentsUseCase

import com.evdavio.feature.velderio.components.domain.api.EventApi

object DiModules {
    /**
     * Selector 0 picks the DispatchingFunction branch that registers EventApi, EventRepository and
     * FlowEventContentsUseCase.
     */
    val appModule: ay.a_2 = Cj.g_2.l(DispatchingFunction(0))

    class EventApiSingleDefinition : Function2<fy.a_2, cy.a_2, EventRepository> {
        override fun invoke(
            scope: fy.a_2,
            parameters: cy.a_2,
        ): EventRepository = EventRepository(eventApi = scope.c(null, null, EventApi::class))
    }

    class FactoryDefinition : Function2<fy.a_2, cy.a_2, FlowEventContentsUseCase> {
        override fun invoke(
            scope: fy.a_2,
            parameters: cy.a_2,
        ): FlowEventContentsUseCase = FlowEventContentsUseCase(repository = scope.c(null, null, EventRepository::class))
    }
}

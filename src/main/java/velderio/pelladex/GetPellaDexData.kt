package velderio.pelladex

import com.evdavio.apiclient.data.models.pelladex.PellaDexMarketModel
import com.evdavio.apiclient.data.models.pelladex.PellaDexModel
import com.evdavio.apiclient.data.services.pelladex.PellaDexService
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainMarketModel
import com.evdavio.feature.velderio.domain.models.pelladex.ComponentDomainModel
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainModel
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainDataModel
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainEditLegModel
import com.evdavio.feature.velderio.domain.models.pelladex.NavigationDomainModel
import com.evdavio.feature.velderio.domain.models.pelladex.TutorialModel
import com.evdavio.apiclient.data.models.pelladex.NavigationModel
import usecase.ApiRequester
import io.reactivex.functions.Function

class GetPellaDexData(private val pellaDexService: PellaDexService) : ApiRequester<GetPellaDexData.GetPellaDexDataParams, Any?>() {

    /**
     * Holds only the request URI, which goes to the service unchanged.
     */
    class GetPellaDexDataParams(val uri: String)

    override fun buildSingle(params: GetPellaDexDataParams) = pellaDexService.getPellaDex(params.uri)

    /**
     * The cast expects the service's Single to emit a PellaDexModel; any other value throws
     * ClassCastException inside the mapper.
     */
    override fun mapper(params: GetPellaDexDataParams) = Function<Any?, Any?> { toDomainModel(it as PellaDexModel) }

    companion object {
        /**
         * The response as the bet builder reads it: the stored legs' selections in one list each,
         * the three tutorial steps only when the response asks for the tutorial, and the
         * navigation's missing timings at their defaults.
         */
        fun toDomainModel(model: PellaDexModel): PellaDexDomainModel {
            val data = model.data
            // The tutorial is read by index with getOrNull. A list with fewer than three entries
            // gives empty icon and description strings for the missing steps, and entries after
            // the third are ignored.
            val tutorial = data.tutorial
            // A missing outcome gives no legs and an empty price, so neither reaches the domain
            // model as null.
            return PellaDexDomainModel(
                data = PellaDexDomainDataModel(
                    id = data.id,
                    outcome = data.outcome?.legs.orEmpty().map { leg ->
                        PellaDexDomainEditLegModel(leg.marketId, leg.components.flatten().map {
                            // Each leg's components form a nested list, and flatten joins them in
                            // order: components [[a, b], [c]] give the leg selections a, b, c.
                            SelectionDomainModel(it.title, it.tags, it.id, it.relatedSelections, it.default)
                        })
                    },
                    sportId = data.sportId,
                    description = data.description,
                    templates = data.templates,
                    markets = toMarketDomainModels(data.markets),
                    price = data.outcome?.price.orEmpty()
                ),
                tutorial = if (data.displayTutorial) TutorialModel(
                    tutorial.getOrNull(0)?.icon.orEmpty(), tutorial.getOrNull(0)?.description.orEmpty(),
                    tutorial.getOrNull(1)?.icon.orEmpty(), tutorial.getOrNull(1)?.description.orEmpty(),
                    tutorial.getOrNull(2)?.icon.orEmpty(), tutorial.getOrNull(2)?.description.orEmpty()
                ) else null,
                navigation = NavigationDomainModel(
                    model.navigation.priceUrl,
                    model.navigation.outcomeUrl,
                    model.navigation.priceLowPassFilter ?: NavigationModel.LOW_PASS_FILTER_DEFAULT_VALUE,
                    model.navigation.outcomeCreationDelay ?: NavigationModel.OUTCOME_CREATION_DELAY_DEFAULT_VALUE
                )
            )
        }

        /**
         * Recursive: each market's children pass through this same function into sons, so the
         * whole tree is copied depth first, and an empty list gives an empty ArrayList. A null
         * icon becomes an empty string.
         */
        fun toMarketDomainModels(markets: List<PellaDexMarketModel>): ArrayList<PellaDexDomainMarketModel> = ArrayList<PellaDexDomainMarketModel>().apply {
            markets.forEach { market ->
                add(
                    PellaDexDomainMarketModel(
                        id = market.id,
                        components = ArrayList<ComponentDomainModel>().apply {
                            // Components keep their order. Title, mandatory, type and specificInfo
                            // pass through unchanged, and only the selections are rebuilt.
                            market.components.forEach { component ->
                                add(
                                    ComponentDomainModel(
                                        title = component.title,
                                        mandatory = component.mandatory,
                                        type = component.type,
                                        selections = ArrayList<List<SelectionDomainModel>>().apply {
                                            component.selections.forEach { selections ->
                                                add(ArrayList<SelectionDomainModel>().apply {
                                                    selections.forEach { selection ->
                                                        add(
                                                            SelectionDomainModel(
                                                                selection.title,
                                                                selection.tags,
                                                                selection.id,
                                                                selection.relatedSelections,
                                                                selection.default
                                                            )
                                                        )
                                                    }

                                                })
                                            }
                                        },
                                        specificInfo = component.specificInfo
                                    )
                                )
                            }
                        },
                        title = market.title,
                        active = market.active,
                        icon = market.icon ?: "",
                        sons = toMarketDomainModels(market.children),
                        forbidAddMore = market.forbidAddMore
                    )
                )
            }
        }
    }
}

package app.ui.offers

import account.attributes.AccountAttributesChecker
import account.core.AccountController
import account.core.AccountGateway
import account.core.AccountRepository
import account.core.AccountStore
import account.di.AccountModule
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import app.casino.mapping.ComponentMapper
import app.casino2.CategoryPresenterModel
import app.definitions.DefinitionLambda
import com.evdavio.apiclient.data.models.account.PersonalDetailsResponse
import com.evdavio.apiclient.data.models.account.lotto.LottoResultModel
import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioResponseModel
import com.evdavio.feature.account.domain.data.converter.toPersonalAccountAddress
import com.evdavio.feature.casino.domain.models.AccountCategories
import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import data.dto.RecordDto
import domain.model.RecordModel
import org.json.JSONObject
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

// The kind selects which conversion is applied; any value above 7 registers the account definitions.
class MappingLambda(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Unchecked casts: passing a value of the wrong type for the kind throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 runs only for its effect on the semantics receiver and yields Unit.
                (value as SemanticsPropertyReceiver).heading()
                Unit
            }
            // The list becomes the success payload; the second list is always empty here.
            1 -> GetComponentsUseCaseResult.Success(value as List<Nothing>, emptyList())
            2 -> {
                val record = value as RecordDto
                // Arguments are positional, so reordering fields of the same type in either class
                // would swap values silently.
                RecordModel(
                    record.firstFlag,
                    record.secondFlag,
                    record.thirdFlag,
                    record.fourthFlag,
                    record.firstAmount,
                    record.secondAmount,
                    record.firstLongValue,
                    record.fifthFlag,
                    record.sixthFlag,
                    record.thirdAmount,
                    record.firstText,
                    record.secondText,
                    record.optionalValue,
                    record.secondLongValue,
                    record.thirdText,
                    record.fourthText,
                    record.seventhFlag,
                    record.eighthFlag,
                    record.textList
                )
            }
            3 -> EvtaVioRepositoryImpl.mapOpenBetsPage(value as EvtaVioResponseModel)
            4 -> PushGatewayTimeoutService.parseTimeout(value as JSONObject)
            5 -> {
                val result = value as AccountCategories
                // Categories keep their order, and each one's components are mapped through
                // ComponentMapper.
                val categories = result.categories.map { category ->
                    CategoryPresenterModel(
                        category.id,
                        category.name,
                        category.url,
                        ComponentMapper.mapComponents(category.components)
                    )
                }
                HomeResult.CategoriesResult.Success(ArrayList(categories), result.isFavouritesAvailable)
            }
            6 -> (value as PersonalDetailsResponse).toPersonalAccountAddress()
            // Kind 7 returns the value unchanged after checking its type.
            7 -> value as LottoResultModel
            else -> {
                // Koin factory definitions build a new instance on every resolution.
                val module = value as Module
                module.factory<AccountController>(definition = AccountModule.AccountControllerFactory()).onOptions()
                module.factory<AccountStore>(definition = AccountModule.StoreFactory()).onOptions()
                module.factory<AccountGateway>(definition = AccountModule.GatewayFactory()).onOptions()
                module.factory<AccountRepository>(definition = AccountModule.RepositoryFactory()).onOptions()
                // Unlike the four above, the checker is registered without onOptions.
                module.factory<AccountAttributesChecker>(definition = DefinitionLambda(1))
                Unit
            }
        }
    }
}

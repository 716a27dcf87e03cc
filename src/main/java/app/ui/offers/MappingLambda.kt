/*
 * Sends one untyped value to one of several conversions, chosen by the kind fixed at construction.
 * The conversions mark a semantics node, wrap results, map bet, account and category models, or
 * register security-settings factories in a Koin module. Each branch casts the input to the type
 * it expects, so a value of the wrong type fails with a ClassCastException. Branches that act only
 * through side effects return Unit.
 */
package app.ui.offers

import androidx.biometric.BiometricManager as AccountAttributesChecker
import android.content.Context
import securitysettings.InitializeSecuritySettingsUseCase as AccountController
import securitysettings.GetBiometricStatusUseCase as AccountGateway
import securitysettings.IsBiometricEnabledUseCase as AccountRepository
import securitysettings.SetBiometricEnabledUseCase as AccountStore
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import app.casino.mapping.ComponentMapper
import app.casino2.CategoryPresenterModel
import com.evdavio.apiclient.data.models.account.PersonalDetailsResponse
import com.evdavio.apiclient.data.models.account.lotto.LottoResultModel
import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioResponseModel
import com.evdavio.feature.account.domain.data.converter.toPersonalAccountAddress
import com.evdavio.feature.casino.domain.models.AccountCategories
import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.evtavio.domain.data.repository.EvtaVioRepositoryImpl
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import app.jalvedor.events.Refresh as RecordDto
import elrevia.RefreshBet as RecordModel
import org.json.JSONObject
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

// The kind selects which conversion is applied; any value above 7 registers the account definitions.
class MappingLambda(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Casts to generic types such as List<Nothing> are unchecked, so a list with the wrong element
     * type passes here and fails only where its items are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Marks the receiving semantics node as a heading for accessibility services, then
            // returns Unit rather than the receiver.
            0 -> {
                (value as SemanticsPropertyReceiver).heading()
                Unit
            }
            // The given list becomes the first argument, and the second is always an empty list.
            1 -> GetComponentsUseCaseResult.Success(value as List<Nothing>, emptyList())
            2 -> {
                val record = value as RecordDto
                // The arguments are positional, so their order must match the constructor's
                // parameter order; swapping two fields of the same type here would still compile.
                RecordModel(
                    record.suspended,
                    record.notAvailable,
                    record.isSpAllowed,
                    record.isEwAllowed,
                    record.oddsEW,
                    record.taxDeductPrc,
                    record.sportId,
                    record.removeStakeForBonusBet,
                    record.bonusFundsEligible,
                    record.maxStake,
                    record.title,
                    record.key,
                    record.lineDistance,
                    record.periodId,
                    record.subtitle1,
                    record.subtitle2,
                    record.isAcceptLineDistanceAvailable,
                    record.inRunning,
                    record.outcomeLegs
                )
            }
            3 -> EvtaVioRepositoryImpl.mapOpenBetsPage(value as EvtaVioResponseModel)
            4 -> PushGatewayTimeoutService.parseTimeoutModel(value as JSONObject)
            5 -> {
                val result = value as AccountCategories
                // Each category keeps its id, name and url, while its components go through the
                // shared component mapper.
                val categories = result.categories.map { category ->
                    CategoryPresenterModel(
                        category.id,
                        category.name,
                        category.url,
                        ComponentMapper.mapComponents(category.components)
                    )
                }
                // The mapped categories are placed in a new ArrayList before being wrapped
                // together with the favourites flag.
                HomeResult.CategoriesResult.Success(ArrayList(categories), result.isFavouritesAvailable)
            }
            6 -> (value as PersonalDetailsResponse).toPersonalAccountAddress()
            // No conversion happens here: the value is returned as it is once the cast confirms
            // its type.
            7 -> value as LottoResultModel
            else -> {
                // This branch is reached for any kind outside 0 to 7, including negative values.
                val module = value as Module
                // The security settings use cases, each built from what the scope holds for its
                // dependencies (account manager, biometric status and flag, key-value store).
                module.factory<AccountController>(definition = { AccountController(get(), get(), get()) }).onOptions()
                // Koin factory definitions build a new instance on each resolution, and every
                // get() resolves its dependency by type from the scope.
                module.factory<AccountStore>(definition = { AccountStore(get()) }).onOptions()
                module.factory<AccountGateway>(definition = { AccountGateway(get()) }).onOptions()
                module.factory<AccountRepository>(definition = { AccountRepository(get()) }).onOptions()
                // This factory asks the scope for a Context and builds the biometric manager from
                // it.
                module.factory<AccountAttributesChecker>(definition = { AccountAttributesChecker.from(get<Context>()) })
                Unit
            }
        }
    }
}

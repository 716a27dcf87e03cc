/*
 * One invoke serves two definitions, chosen by kind, and casts its untyped arguments to whatever
 * the chosen branch expects. Kind 0 reads them as a Koin scope and parameters, then resolves the
 * flow use case and a qualified CoroutineScope. Any other kind reads them as two Retrofit
 * responses and copies their bodies into a new ZallaBexModel.
 */
package app.di.modules

import account.inbox.FlowAccountHasKycStrategiesUseCase
import account.inbox.FlowAccountUpdatesUseCase
import com.evdavio.apiclient.data.models.common.StaticPagesBaseModel
import com.evdavio.apiclient.data.models.widget.ComponentBaseModel
import com.evdavio.feature.velderio.domain.zallabex.ZallaBexModel
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import qualifier.ScopeQualifier
import qualifier.ScopeQualifierFactory
import retrofit2.Response
import org.koin.core.scope.Scope

// Kind 0 builds the KYC strategies use case; any other kind combines the two sports home responses.
public class ZallaBexDefinitions(public val kind: Int) : Function2<Any?, Any?, Any> {
    public override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                // Wrong argument types throw ClassCastException here, when the definition is
                // invoked, not when it is registered.
                val `$this$single`: Scope = first as Scope
                val it: ParametersHolder = second as ParametersHolder
                val flowAccountUpdatesUseCase: FlowAccountUpdatesUseCase =
                    `$this$single`.get<FlowAccountUpdatesUseCase>();
                val qualifier: ScopeQualifier = ScopeQualifierFactory.named();
                val coroutineScope: CoroutineScope = `$this$single`.get<CoroutineScope>(qualifier);
                return FlowAccountHasKycStrategiesUseCase(flowAccountUpdatesUseCase, coroutineScope);
            }
            else -> {
                // Argument order matters: the first argument is the static pages response and the
                // second is the components response.
                val staticPagesModelResponse: Response<*> = first as Response<*>
                val components: Response<*> = second as Response<*>
                val model = ZallaBexModel()
                // A null body, such as from an unsuccessful response, passes through the nullable
                // cast into the model without failing.
                model.componentModel = components.body() as ComponentBaseModel?
                model.staticPages = staticPagesModelResponse.body() as StaticPagesBaseModel?
                return model
            }
        }
    }
}

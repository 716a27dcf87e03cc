/*
 * Unwraps ApiResult values from a flow and passes their results downstream as deposit limit
 * confirmation translations.
 */
package rdl

import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationTranslations
import com.evdavio.core.api.models.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class ApiResultUnwrapper(private val downstream: FlowCollector<DepositLimitConfirmationTranslations>) : FlowCollector<Any?> {

    /**
     * A null value or a null result emits nothing; a non-null result that is not translations
     * throws on the cast.
     */
    override suspend fun emit(value: Any?) {
        (value as ApiResult<*>?)?.result?.let {
            downstream.emit(it as DepositLimitConfirmationTranslations)
        }
    }
}

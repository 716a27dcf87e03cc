/*
 * Small function objects adapt callbacks: TabRowItems fills a lazy list with one tab button per
 * element, ActionLambda clears a boolean state before forwarding a string, and
 * PersonalStakesUpdate stores a stakes body and then returns a response captured earlier.
 */
package app.velderio.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.accountmanager.data.AccountRepository
import app.accountmanager.mapping.PersonalStakesMapper
import com.evdavio.apiclient.data.models.account.PersonalStakesModel
import retrofit2.Response

internal class TabRowItems(private val tabItems: List<*>, private val onItemClick: (Int?) -> Unit) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // A null key means items are identified by their position, and ItemLambda supplies the
        // content type.
        p1.items(
            tabItems.size,
            null,
            ItemLambda(NoOpLambda, tabItems),
            LazyItemsContent(tabItems, onItemClick)
        )
    }
}

/* Lambda Class */
internal class ActionLambda(private val callback: ((String) -> Unit), private val state: MutableState<Boolean>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The flag is cleared first, so the callback already sees false.
        state.value = false
        callback(it)
    }
}

internal class PersonalStakesUpdate(
    private val response: Response<*>,
    private val repository: AccountRepository
) : Function1<Response<PersonalStakesModel>, Response<*>> {
    override fun invoke(stakes: Response<PersonalStakesModel>): Response<*> {
        val model = stakes.body()
        // body() is null for unsuccessful responses; in that case nothing is written, but the
        // captured response is still returned.
        if (model != null) {
            val transaction = repository.accountManager.transaction()
            transaction.stakes = PersonalStakesMapper.map(model)
            transaction.commit()
        }
        return response
    }
}

/*
 * Function object whose behaviour is picked by an integer code. 0 logs an ExpandedSport, 1 maps
 * contact-us links, 2 pulls out the games list, and any other value builds a FooterView from a
 * Context.
 */
package app.consumers

import android.content.Context
import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.apiclient.data.models.contactus.FetchContactUsModel
import com.evdavio.feature.footer.ui.views.FooterView
import com.evdavio.feature.obrevo.domain.data.repository.ContactUsRepositoryImpl

class ResultMapper(private val mapper: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mapper) {
        // ExpandSportAction uses this case in doOnNext. The cast throws if the value is not an
        // ExpandedSport, and the case returns Unit.
        0 -> {
            p1 as ExpandedSport
            println("=> ExpandSport")
            Unit
        }

        1 -> with(ContactUsRepositoryImpl) { (p1 as FetchContactUsModel).mapLinks() }
        2 -> (p1 as GamesModel).result.games

        else -> FooterView(p1 as Context, null)

    }
}

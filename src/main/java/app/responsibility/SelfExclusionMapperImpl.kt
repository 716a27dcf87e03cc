/*
 * Builds the self-exclusion UI model. It puts a "—" placeholder period in front of the source time
 * periods and keys each period by its list position. A cause list is built only when the source
 * has causes.
 */
package app.responsibility

import com.evdavio.apiclient.data.models.account.SelfExclusionTimePeriodModel
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.apiclient.data.models.account.sgp.SelfExclusionModel

internal class SelfExclusionMapperImpl : SelfExclusionMapper {
    override fun map(source: SelfExclusionModel): SelfExclusionUI {
        val defaultPeriod =
            listOf(
                SelfExclusionTimePeriodModel(
                    id = "-1",
//                    TODO: translations
                    description = "—",
                )
            )
        // The placeholder always sits at index 0, so the source periods start at index 1.
        val periods: MutableList<SelfExclusionTimePeriodModel> = mutableListOf<SelfExclusionTimePeriodModel>().apply {
            addAll(defaultPeriod)
            addAll(source.timeperiods)
        }

        // When there are no causes the result is null, not an empty list. Otherwise the first
        // entry is the translated prompt, or "—" when the lookup returns null.
        val causes = if (source.causes.isNotEmpty()) {
            arrayListOf<String>().apply {
                add(source.translations.byKeyCode("causes.select_a_cause") ?: "—")
                addAll(source.causes.map { it.description })
            }
        } else {
            null
        }

        return SelfExclusionUI(
            source = source,
            periods = periods.mapIndexed { index, model ->
                index.toString() to model.description.replace(oldChar = ' ', newChar = '\n')
            }.toMap(),
            causes = causes,
        )
    }
}

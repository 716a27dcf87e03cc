/*
 * Works as a one-argument function whose behaviour is picked by the kind given at construction.
 * Depending on that kind, it casts the argument to the expected type and then returns Unit, a
 * looked-up coordinator, the argument itself or a field of it. The cast is the only check on the
 * argument, so a value of the wrong type throws.
 */
package app.competitions.ui

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCards
import com.evdavio.feature.search.domain.models.SearchResultWrapperModel
import auth.injection.AuthSubcomponent
import app.di15.ComponentRegistry

class CompetitionResultMapper(
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as String
            Unit
        }
        1 -> {
            value as CreationExtras
            // The CreationExtras argument is not read; the coordinator comes from the registered
            // AuthSubcomponent.
            val bindings = ComponentRegistry.get(AuthSubcomponent::class.java)
            bindings.coordinator
        }
        2 -> {
            val scope = value as ContentDrawScope
            scope.drawContent()
            // Masks the drawn content with a transparent-to-black gradient so it fades in from the start edge
            val gradient = Brush.horizontalGradient(
                listOf(
                    Color.Transparent,
                    Color.Black
                )
            )
            // DstIn keeps the content already drawn only where the gradient is opaque, so the
            // content is hidden at the left edge and fully shown at the right.
            scope.drawRect(brush = gradient, blendMode = BlendMode.DstIn)
            Unit
        }
        3 -> {
            // The repository's identityCards: the cards are returned unchanged.
            val model = value as PortalSupportCards
            model
        }
        else -> {
            val wrapper = value as SearchResultWrapperModel
            wrapper.result
        }
    }
}

/*
 * Hosts the account closure screen: onCreate reads four string resources, packs them with the
 * lazily created translations into Koin parameters, then sets Compose content that gets the view
 * model from Koin and renders ScreenContent inside ThemedContainer.
 */
package com.evdavio.feature.valnevan.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.ui.providers.DelegatingInvoker
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.ui.widgets.ThemedContainer

class ValneVanActivity : AppCompatActivity() {

    /**
     * Built on first access, which is the cast in onCreate; if the produced value is not a
     * ValneVanTranslations, that cast throws ClassCastException.
     */
    private val translations by lazy(DelegatingInvoker(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = applicationContext.getString(R.string.self_close_warning_dialog_description)
        val closeDescription = applicationContext.getString(R.string.header_self_close)
        val confirmationMessage = applicationContext.getString(R.string.confirmation_text)
        val shortDescription = applicationContext.getString(R.string.short_description_text)
        // Built once here; the view model factory below hands back the same holder.
        val parameters = parametersOf(
            ValneVanViewModel.TextsFromResource(
                brandName = title,
                privacyNoticeLink = closeDescription,
                sgLink = confirmationMessage,
                email = shortDescription,
            ),
            translations as ValneVanTranslations,
        )
        setContent {
            // koinViewModel ties the instance to the activity's view model store, so the
            // parameters are used only when it is first created and a recreated activity gets the
            // existing instance.
            val viewModel = koinViewModel<ValneVanViewModel> { parameters }
            ThemedContainer {
                // The qualified this names the activity explicitly from inside the nested lambdas.
                ScreenContent(viewModel = viewModel, activity = this@ValneVanActivity)
            }
        }
    }
}

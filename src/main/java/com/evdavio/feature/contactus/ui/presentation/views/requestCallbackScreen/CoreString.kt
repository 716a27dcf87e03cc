package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evdavio.bettingapp.R

/** Texts of the kit that do not come from the operator's translations. */
enum class CoreString(@StringRes val resId: Int) {
    SEND(R.string.core_send),
}

/** Collects the parts of a text; [semanticsText] joins them. */
class SemanticsTextBuilder {
    internal val parts = mutableListOf<CoreString>()

    fun text(coreString: CoreString) {
        parts += coreString
    }
}

/** The text that [build] describes, its parts read from the resources and joined by spaces. */
@Composable
fun semanticsText(build: SemanticsTextBuilder.() -> Unit): String =
    SemanticsTextBuilder().apply(build).parts.map { stringResource(it.resId) }.joinToString(" ")

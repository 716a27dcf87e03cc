/*
 * Dispatches on type to one of three callbacks, each casting its argument and the two stored
 * values to the types that branch expects. Type 0 rebuilds the additional page entry at the
 * event's index from the new frequency through SowListLambda, then runs the result through
 * applyValidation. Type 1 reports a text field's name and a Boolean state value to a callback. Any
 * other type pauses or starts a video holder depending on visibility.
 */
package com.evdavio.feature.sow.ui

import app.clicks.MultiCaseHandler
import app.livedata.extensions.makeGone
import app.livedata.extensions.replaceAt
import app.questionnaire.SowListLambda
import app.signup.model.FormField
import androidx.compose.runtime.State as StateScope
import com.evdavio.feature.casino.ui.views.recyclerview.holders.VideoGameViewHolder
import kotlin.jvm.internal.Ref

internal class PlaybackCallback(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.type) {
            0 -> {
                val content = p1 as SowUiState.Success
                val viewModel = this.first as SowViewModel
                val sowEventHandler = viewModel.sowEventHandler
                val frequencyEvent = second as AdditionalPageEvent.AdditionalPageItemFrequencyChanged
                val index = frequencyEvent.index
                val f = frequencyEvent.value
                val updatedPage = content.additionalPage?.let { additionalPage ->
                    val l = SowListLambda(1, f, sowEventHandler)
                    // This replaceAt overload maps the old entry, and the mapped result is cast
                    // back to Additional, so a different type throws ClassCastException.
                    additionalPage.copy(listAdditional = additionalPage.listAdditional.replaceAt(index) { l(it) as AdditionalPageUiState.Additional })
                }
                val l = MultiCaseHandler(updatedPage, 8)
                sowEventHandler.applyValidation(content) { l(it) as SowUiState.Success }
            }

            1 -> {
                val state = p1 as StateScope<Boolean>
                @Suppress("UNCHECKED_CAST")
                val callback = this.first as (String, Boolean) -> Unit
                val field = second as FormField.Text
                val name = field.name
                // The state is read when invoke runs, so the callback gets the value current at
                // that moment.
                val isValid = state.value

                callback.invoke(name, isValid)
                Unit
            }

            else -> {
                val isVisible = p1 as Boolean
                // readyRef is a mutable holder, so a change by its owner is seen on the next call.
                val readyRef = this.first as Ref.BooleanRef
                val holder = second as VideoGameViewHolder
                // Branch order matters: a hidden view pauses whatever the flag is, and a visible
                // view only plays when readyRef.element is true. A view that is visible but not
                // ready is left as it is.
                when {
                    !isVisible -> {
                        holder.videoView.pause()
                    }

                    !readyRef.element -> {}
                    else -> {
                        // Fades the video view in, starts playback, then hides the poster view.
                        holder.videoView.animate().alpha(1.0f)
                        holder.videoView.start()
                        holder.posterView.makeGone()
                    }
                }
                Unit
            }
        }
    }
}

/*
 * Row of equal-width step views over a linear progress indicator. Assigning stepModels posts a
 * rebuild that recreates the views, resets the index to 0 and reattaches the click listeners.
 * Index changes post a restyle of every step. stepViews is recomputed from the container's
 * children, so it stays empty until the posted rebuild has run.
 */
package com.evdavio.feature.auth.ui.views.custom.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.ui.binding3.StepperProgressBinding
import app.livedata.extensions.setMargins
import listeners.StepClickListener
import app.core.factory.Logger2 as Logger

class StepperView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: StepperProgressBinding

    private var currentStepIndex = DEFAULT_STEP_INDEX

    var stepModels: List<StepModel> = emptyList()
        set(value) {
            field = value
            // Several assignments each post a rebuild, and every one reads the latest list.
            post { rebuildSteps(this) }
        }

    private val progressBar: LinearProgressIndicator
        get() = binding.progress
    private val stepsContainer: LinearLayout
        get() = binding.stepsContainer

    private val stepViews: List<StepItemView>
        get() {
            return stepsContainer.children.filterIsInstance<StepItemView>().toList()
        }

    init {
        binding = StepperProgressBinding.inflate(LayoutInflater.from(context), this)
    }

    var onStepSelected: Function1<Int, Boolean> = { true }
        set(value) {
            field = value
            // Posted so it runs after a rebuild that was posted earlier and sees the new step
            // views.
            post { attachStepClickListeners(this) }
        }

    fun getCurrentStepIndex(): Int {
        return currentStepIndex
    }

    fun setCurrentStepIndex(index: Int) {
        // The check is against stepModels: with three models, index 2 is accepted and index 3 is
        // only logged.
        if (index >= 0 && index < stepModels.size) {
            currentStepIndex = index
            post { updateStepStates(this) }
        } else {
            Logger.d("Step index (" + index + ") out of range " + stepModels.indices)
        }
    }

    fun setCurrentStepError(isError: Boolean) {
        // Does nothing until the view for the current step has been built.
        if (currentStepIndex < stepViews.size) {
            stepViews.get(currentStepIndex).state = if (isError) StepModel.StepState.ERROR else StepModel.StepState.ACTIVE
        }
    }

    companion object {
        private const val DEFAULT_STEP_INDEX = 0

        fun rebuildSteps(view: StepperView) {
            view.stepsContainer.removeAllViews()

            // If any step has a title, every step shows its title area.
            val hasTitles = view.stepModels.any { step ->
                !step.title.isBlank()
            }

            for (step in view.stepModels) {
                val stepView = StepItemView(view.getContext())
                stepView.model = step
                stepView.setTitleVisible(hasTitles)
                view.stepsContainer.addView(stepView)
                // Width 0 with weight 1 splits the row equally among the steps.
                val params = stepView.getLayoutParams() as LinearLayout.LayoutParams
                params.width = 0
                params.weight = 1f
                stepView.setLayoutParams(params)
            }

            view.stepsContainer.setVisibility(if (view.stepModels.isEmpty()) View.GONE else View.VISIBLE)

            if (!view.stepModels.isEmpty()) {
                view.setCurrentStepIndex(DEFAULT_STEP_INDEX)
                // Reassigning triggers the setter, which posts listener attachment for the views
                // just created.
                view.onStepSelected = view.onStepSelected
            }

            // The new views are still unmeasured here, so the alignment that reads their sizes is
            // deferred.
            view.stepsContainer.post { alignProgressBar(view) }
        }

        private fun updateStepStates(view: StepperView) {
            for (i in 0..<view.stepViews.size) {
                val state =
                    if (i <= view.currentStepIndex) StepModel.StepState.ACTIVE else StepModel.StepState.INACTIVE
                view.stepViews.get(i).state = state
            }

            view.progressBar.progress = view.currentStepIndex
        }

        fun alignProgressBar(view: StepperView) {
            if (!view.stepViews.isEmpty()) {
                // The bar runs from the centre of the first step to the centre of the last. For
                // example, a 100 px first step gives a 50 px start margin, and a 40 px label with
                // a 4 px bar gives an 18 px top offset.
                val firstMeasuredSize = view.stepViews.get(DEFAULT_STEP_INDEX).measuredWidth / 2
                val lastMeasuredSize = view.stepViews.get(view.stepViews.lastIndex)
                    .measuredWidth / 2
                val progressBarOffset =
                    view.stepViews.get(DEFAULT_STEP_INDEX).labelTextView.measuredHeight / 2 - view.progressBar
                        .measuredHeight / 2

                // With four steps, max is 3, so index 1 fills one third of the bar.
                view.progressBar.max = view.stepViews.lastIndex
                view.progressBar.setMargins(
                    firstMeasuredSize,
                    progressBarOffset,
                    lastMeasuredSize
                )
            }
        }

        fun attachStepClickListeners(view: StepperView) {
            // Each step gets a new listener that holds its own index, replacing any earlier one.
            view.stepViews.forEachIndexed { index, stepView ->
                stepView.setOnClickListener(StepClickListener(view, index))
            }
        }
    }
}

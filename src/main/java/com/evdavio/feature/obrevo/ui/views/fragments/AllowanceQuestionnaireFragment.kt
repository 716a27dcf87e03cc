/*
 * Shows a questionnaire as a list, acting as the ActionView of an injected QuestionnairePresenter.
 * onCreate injects, onViewCreated attaches the view, disables submit and sets up the list,
 * onResume fetches questions only when none are loaded and subscribes for answers, onPause
 * disposes that subscription and cancels both use cases, and onDestroyView detaches. The callbacks
 * below build the list from a QuestionSet, switch between the shimmer and the spinner, toggle the
 * submit control and report errors by toast, by finishing the activity or by a dialog.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ShimmerListBinding
import app.callbacks7.QuestionnairePresenter
import app.di15.ComponentRegistry
import app.interactor.InteractorImpl
import app.renderer.factory.AnswerRendererFactory
import app.rows5.TextRow
import app.obrevo.di.AllowanceQuestionnaireInjector
import app.view.ActionView
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.FullScreen
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.ProgressType
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.Spinner
import com.evdavio.feature.obrevo.ui.R
import com.evdavio.feature.obrevo.ui.views.dialog.AllowanceQuestionnaireSuccessDialogFragment
import questionnaire.QuestionSet
import telronor.adapter.BaseOptionsAdapter
import toast.FeedbackNotifier
import javax.inject.Inject

internal class AllowanceQuestionnaireFragment :
    BindingFragment<ShimmerListBinding>(ShimmerListBinding::inflate),
    ActionView {

    @Inject
    lateinit var presenter: QuestionnairePresenter

    @Inject
    lateinit var customNotifications: FeedbackNotifier

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        ComponentRegistry.getComponent(AllowanceQuestionnaireInjector::class.java)
            .injectAllowanceQuestionnaire(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onPause() {
        presenter.apply {
            //Dispose the answers subscription if still active
            val subscription = this.subscription
            // onResume subscribes again on every resume, so each pause ends the subscription it
            // opened.
            if (subscription != null && !subscription.isDisposed) {
                subscription.dispose()
            }
            //Cancel all the use cases
            getQuestions.cancel()
            submitAnswers.cancel()
        }
        //Super call
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        //If questionnaire is not loaded then load it
        if (presenter.currentQuestionnaire == null) {
            presenter.view?.showProgress(FullScreen)
            // QuestionsCallback is an inner class of the presenter, built fresh for each fetch;
            // null is passed as the parameters.
            presenter.getQuestions.execute(presenter.QuestionsCallback(), null)
        }
        presenter.subscribeForAnswers()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Set here, before onResume, so presenter.view?.showProgress there reaches this fragment.
        presenter.setView(this)

        //Submit button disabled by default
        setSubmitEnabled(false)
        binding.apply {
            itemList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(),
                    LinearLayoutManager.VERTICAL, false)
            }

            // emptyText acts as the submit control; onOccupationSelected sets its label from the
            // translations.
            emptyText.setOnClickListener { presenter.submit() }
        }
    }

    override fun onOccupationSelected(data: QuestionSet) {
        //Renderer factory to use
        val factory = AnswerRendererFactory(presenter.answerSubject)
        val t = data.source.translations
        //Create list which will have mandatory + questions
        val list = mutableListOf<Any>()
        list.add(TextRow(t.byKeyCode("all_questions_are_mandatory")))
        list.addAll(data.questions)
        binding.apply {
            itemList.adapter = BaseOptionsAdapter(list, InteractorImpl(factory))
            emptyText.text = t.byKeyCode("submit")
        }
    }

    override fun initialRequestError() {
        customNotifications.showShortMessage(getString(R.string.something_went_wrong_error))
        // Finishes the hosting activity, not just this fragment.
        activity?.finish()
    }

    override fun showErrorMessage(message: String, button: String) {
        // Passing false selects the info icon in the dialog, not the check.
        val dialog =
            AllowanceQuestionnaireSuccessDialogFragment.newInstance(
                false, message,button)
        dialog.show(requireFragmentManager(),"aqsdf")
    }

    override fun submitError() {
        customNotifications.showShortMessage(getString(R.string.something_went_wrong_error))
    }

    override fun hideProgress(type: ProgressType) {
        //Actions to do based on the type of progress
        when (type) {
            // INVISIBLE rather than GONE keeps the shimmer's layout space; the Spinner case
            // touches only loadingProgress.
            FullScreen -> binding.apply {
                itemList.visibility = View.VISIBLE
                contentContainer.visibility = View.VISIBLE
                shimmerView.visibility = View.INVISIBLE
            }
            Spinner -> {
                binding.loadingProgress.visibility = View.INVISIBLE
            }
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.apply {
            emptyText.isEnabled = enabled
            contentContainer.isEnabled = enabled

        }
    }

    override fun showProgress(type: ProgressType) {
        when (type) {
            FullScreen -> binding.apply {
                itemList.visibility = View.INVISIBLE
                contentContainer.visibility = View.INVISIBLE
                shimmerView.visibility = View.VISIBLE
            }
            Spinner -> {
                binding.loadingProgress.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun newInstance(): AllowanceQuestionnaireFragment {
            return AllowanceQuestionnaireFragment()
        }
    }
}

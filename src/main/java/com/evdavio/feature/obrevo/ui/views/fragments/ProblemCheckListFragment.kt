/*
 * Shows the problem checklist in one of two forms chosen by a feature flag. When the flag is on,
 * it shows a Compose FAQ screen. When it is off, it shows an XML layout whose list a presenter
 * fills. On that layout path, onViewCreated makes this fragment the presenter's view. onResume
 * starts loading the checklist card unless the presenter already holds one, and onPause cancels
 * the request. Results arrive through the DetailView callbacks: showProgress, hideProgress,
 * onDetailLoaded and initialRequestError.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import telronor.adapter.BaseOptionsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.apiclient.data.models.account.byKeyCode
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.obrevo.ui.R
import app.composables.FaqScreen
import app.responsibility.ProblemCheckListCard
import app.view.DetailView
import androidx.core.content.ContextCompat
import app.ui.decoration.DividerItemDecoration as BorderDecoration
import app.obrevo.di.ProblemCheckListInjector2
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.startAnimationThenSetVisibility
import app.interactor.InteractorImpl
import app.vallavex.LeakWatchedFragment
import toast.FeedbackNotifier
import app.callbacks7.ProblemCheckListPresenter
import app.di15.ComponentRegistry
import app.renderer.factory.SingleRendererFactory
import app.rows5.LabelRow
import javax.inject.Inject

class ProblemCheckListFragment: LeakWatchedFragment(), DetailView {

    companion object {
        fun newInstance(): ProblemCheckListFragment {
            return ProblemCheckListFragment()
        }
    }

    @Inject
    lateinit var presenter: ProblemCheckListPresenter

    @Inject
    lateinit var customNotifications: FeedbackNotifier

    @Inject
    lateinit var featureFlag: FeatureFlag

    private lateinit var composeView: ComposeView

    /**
     * These IDs belong to the inflated XML layout, so they are only used on the non-Compose path.
     */
    private val progressView by lazyFindFragmentView<View>(R.id.progress_view)
    private val contentView by lazyFindFragmentView<View>(R.id.content_view)
    private val recyclerView by lazyFindFragmentView<RecyclerView>(R.id.problem_check_list)
    private val additionalInfoText by lazyFindFragmentView<AppCompatTextView>(R.id.additional_info)
    private val backButton by lazyFindFragmentView<AppCompatButton>(R.id.back_button)

    /**
     * The fade-in runs from transparent to opaque. Its duration is set later in hideProgress,
     * because resources cannot be read while the fragment is being constructed.
     */
    private val showAnimation = AlphaAnimation(0f,  1f).also {
        it.interpolator = AccelerateDecelerateInterpolator()
    }
    private val hideAnimation = AlphaAnimation(1f,  0f).also {
        it.interpolator = AccelerateDecelerateInterpolator()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ComponentRegistry.getComponent(ProblemCheckListInjector2::class.java).injectProblemCheckList(this)

        // composeView is only assigned on this branch, so onViewCreated must see the same flag
        // value or its lateinit access throws.
        return if (featureFlag.isEnabled("AD_8096_SAFER_GAMBLING_PROBLEM_CHECKLIST")) {
            (ComposeView(requireContext())).also { composeView = it }
        } else {
            inflater.inflate(R.layout.view_problem_check_list, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (featureFlag.isEnabled("AD_8096_SAFER_GAMBLING_PROBLEM_CHECKLIST")) {
            composeView.setContent {
                FaqScreen(onBackPressed = { activity?.finish() })
            }
        } else {
            // The presenter gets its view here, before onResume starts loading, so the load
            // callbacks reach this fragment.
            presenter.view = this
            backButton.setOnClickListener { activity?.finish() }

            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.setHasFixedSize(true)
            // If the drawable lookup returns null, the list is shown without dividers.
            ContextCompat.getDrawable(requireContext(), R.drawable.m_border_middle)?.let {
                recyclerView.addItemDecoration(BorderDecoration(it))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A request starts only while presenter.problemCheckList is null, so a value kept on the
        // presenter prevents a second fetch on every resume.
        if (presenter.problemCheckList==null) {
            presenter.view?.showProgress()
            // The callback is an inner class of the presenter, and the use case runs with it and a
            // null second argument.
            val listener = presenter.ProblemCheckListCallback()
            presenter.getProblemCheckListCard.execute(listener, null)
        }
    }

    override fun onPause() {
        // The request is cancelled on every pause. Because onResume restarts it while no list is
        // stored, a load cut off by pausing is retried on return.
        presenter.getProblemCheckListCard.cancel()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached only after the view is torn down, so it stops calling into
        // views that no longer exist.
        presenter.detach()
    }

    /**
     * INVISIBLE rather than GONE keeps the content's layout space while the spinner shows.
     */
    override fun showProgress() {
        progressView.visibility = View.VISIBLE
        contentView.visibility = View.INVISIBLE
    }

    override fun hideProgress() {
        // Both animations get the same resource duration so the spinner fades out exactly as the
        // content fades in.
        showAnimation.duration = resources.getInteger(R.integer.fade_animation_duration).toLong()
        hideAnimation.duration = resources.getInteger(R.integer.fade_animation_duration).toLong()
        progressView.startAnimationThenSetVisibility(hideAnimation, View.INVISIBLE)
        contentView.startAnimationThenSetVisibility(showAnimation, View.VISIBLE)
    }

    /**
     * A failed first load shows a short error message and then closes the activity instead of
     * leaving an empty screen.
     */
    override fun initialRequestError() {
        customNotifications.showShortMessage(getString(R.string.default_api_error))
        activity?.finish()
    }

    override fun onDetailLoaded(card: ProblemCheckListCard) {
        // Each checklist question becomes a LabelRow. The adapter is replaced entirely on every
        // load.
        recyclerView.adapter = BaseOptionsAdapter(
            list = card.problemCheckList.questions.map { LabelRow(it) },
            interactor = InteractorImpl(SingleRendererFactory())
        )

        backButton.text = card.translations.byKeyCode("PROBLEM_CHECK_LIST.back_to_safer_gambling_controls")

        val additionalInfoFirst = card.translations.byKeyCode("PROBLEM_CHECK_LIST.additional_info.paragraphs.1")
        val additionalInfoSecond = card.translations.byKeyCode("PROBLEM_CHECK_LIST.additional_info.paragraphs.2")
        // The two paragraphs are joined with a blank line between them, so "A" and "B" become
        // "A\n\nB".
        additionalInfoText.text = String.format("%s\n\n%s", additionalInfoFirst, additionalInfoSecond)
    }
}

/*
 * Shows a list of selection rows and a list of chosen legs in a shimmer-list layout, and keeps the
 * legs list's height and the expand/collapse button in step with how many legs there are.
 * onViewCreated builds two BaseOptionsAdapter instances, one over the selections list and one over
 * the legs list. The OptionsListener callbacks then change those lists and notify the matching
 * adapter. setMarkets and updateRange post their work to the main looper. The leg callbacks notify
 * RecyclerView adapters directly, so they belong on the main thread. Height limits come from
 * maxCollapsedLegs and heightFactor, each computed lazily once.
 */
package app.pelladex.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.PelladexFragmentBinding
import app.pelladex.rows.PellaDexLegRow
import app.callbacks.TaskRunnable
import app.callbacks3.ProviderLambda
import app.includes.IncludedBinding
import app.interactor.InteractorImpl
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setHeight
import app.livedata.extensions.updateVisibility
import app.core.factory.Logger2 as Logger
import app.recycler.Renderable
import app.rows.FeedRowFactory
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.core.view.shimmer.views.ShimmerListView
import com.facebook.shimmer.ShimmerFrameLayout
import telronor.adapter.BaseOptionsAdapter

abstract class PellaDexFragment :
  BindingFragment<PelladexFragmentBinding>(PellaDexBindingInflater), OptionsListener {

  /**
   * Both adapters are lateinit and are assigned only in onViewCreated when an activity with an
   * application context is attached; reading them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var adapterSelections: BaseOptionsAdapter
  lateinit var adapterLegs: BaseOptionsAdapter
  /**
   * These lists are handed to the adapters in onViewCreated; the callbacks below change them and
   * then send the matching notify call.
   */
  val selections: ArrayList<Renderable> = ArrayList()
  val legs: ArrayList<PellaDexLegRow> = ArrayList()

  abstract fun initViews()


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initViews runs before the adapters are created, so an implementation must not touch
    // adapterSelections or adapterLegs there.
    initViews()

    activity?.applicationContext?.let {
      adapterSelections = BaseOptionsAdapter(
        selections,
        InteractorImpl(FeedRowFactory())
      )
      binding.secondaryList.apply {
        layoutManager = LinearLayoutManager(context)
        isFocusable = false
        setHasFixedSize(true)
        adapter = adapterSelections
      }
      adapterLegs = BaseOptionsAdapter(
        legs,
        InteractorImpl(FeedRowFactory())
      )
      binding.pellaDexLegsRecyclerview.apply {
        layoutManager = LinearLayoutManager(context)
        isFocusable = false
        setHasFixedSize(true)
        adapter = adapterLegs
      }.itemAnimator?.addDuration = 900L

    }
    // Pull-to-refresh is turned off, and the selections area starts hidden until a leg arrives.
    binding.refreshLayout.isEnabled = false
    setSelectionsVisible(false)
  }

  /**
   * Read once on first access and then cached; with the button checked, reaching this leg count
   * caps the list at heightFactor.
   */
  val maxCollapsedLegs: Int by lazy { ProviderLambda(this, 1)() as Int }

  fun setSelectionsVisible(visibility: Boolean) {
    // Showing is skipped when the group is already visible, while hiding runs every time false is
    // passed.
    if (visibility && !binding.pellaDexSelectionsGroup.isVisible) {
      binding.pellaDexSelectionsGroup.makeVisible()
      binding.pellaDexMoreMarketsText.makeVisible()
    } else if (!visibility) {
      binding.pellaDexSelectionsGroup.makeGone()
      binding.pellaDexMoreMarketsText.makeGone()
    }
  }

  fun selectedLegs(): ArrayList<PellaDexLegRow> = legs

  final override fun setMarkets(data: List<Renderable>) {
    android.os.Handler(Looper.getMainLooper()).post(TaskRunnable(1, this, data))
  }

  @Suppress("UNCHECKED_CAST")
  final override fun updateRange(fromIndex: Int, toIndex: Int, data: List<*>) {
    // Posting lets callers on any thread update the selections; the list cast is unchecked and is
    // not verified here.
    android.os.Handler(Looper.getMainLooper()).post(RenderTask(this, data as List<Renderable>, fromIndex, toIndex))
  }
  /**
   * Computed once by PellaDexLambda arity 0 from the window and view heights at first read, then
   * fixed; it is used as the capped list height in pixels.
   */
  val heightFactor: Float by lazy { PellaDexLambda(this, 0)() as Float }
  final override fun onOptionSelected(betArgs: PellaDexLegRow) {
    // The leg is appended first, so the size checks below already count it and notifyItemInserted
    // targets the last index.
    legs.add(betArgs)
    if (legs.isNotEmpty()) {
      setSelectionsVisible(true)
    }
    // The button's visibility follows whether there are more than three legs.
    binding.pellaDexExpandCollapseButton.updateVisibility(legs.size > 3, true)

    val isAutoHeight = binding.pellaDexLegsRecyclerview.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
    // Only the first matching branch runs; with maxCollapsedLegs 6, a third leg with the button
    // unchecked and a WRAP_CONTENT list gets the extended default height, a fifth leg with it
    // checked only relayouts, and a seventh with it checked gets heightFactor unless already
    // equal.
    when {
      legs.size >= 3 && !binding.pellaDexExpandCollapseButton.isChecked && isAutoHeight -> {
        val height = binding.pellaDexLegsRecyclerview.resources.getDimension(R.dimen.pelladex_default_leg_height_extended).toInt()
        binding.pellaDexLegsRecyclerview.setHeight(height)
      }

      binding.pellaDexExpandCollapseButton.isChecked &&
          legs.size >= 3 && legs.size < maxCollapsedLegs -> binding.pellaDexLegsRecyclerview.forceLayout()

      binding.pellaDexExpandCollapseButton.isChecked && legs.size >= maxCollapsedLegs
          && binding.pellaDexLegsRecyclerview.layoutParams.height != heightFactor.toInt() ->
        binding.pellaDexLegsRecyclerview.setHeight(heightFactor.toInt())

      legs.size < 3 -> binding.pellaDexLegsRecyclerview.forceLayout()
    }

    Logger.d("notifyItemInserted")
    adapterLegs.notifyItemInserted(legs.size - 1)
  }


  final override fun onRefresh() {
    binding.secondaryList.scrollToPosition(0)
  }

  /**
   * Out-of-range positions are ignored and no notify call is sent.
   */
  final override fun removeRow(position: Int) {
    if (position >= 0 && position < legs.size) {
      legs.removeAt(position)
      if (legs.size == 0) {
        setSelectionsVisible(false)
      } else if (legs.size <= 3 && binding.pellaDexExpandCollapseButton.visibility != View.INVISIBLE) {
        binding.pellaDexExpandCollapseButton.isChecked = false
        binding.pellaDexExpandCollapseButton.takeIf { it.visibility != View.INVISIBLE }?.makeInvisible()
      }

      // The range is inclusive, so with maxCollapsedLegs 6 the counts 3 through 6 qualify.
      val belowMaxCollapsedLegs = legs.size in 3..maxCollapsedLegs

      // True when fewer than three legs remain, or when the button is checked and the count is
      // within 3..maxCollapsedLegs; for example, 2 legs gives true and 5 legs with the button
      // unchecked gives false.
      val extendDashboard = !(legs.size >= 3 &&
          (!binding.pellaDexExpandCollapseButton.isChecked || !belowMaxCollapsedLegs))

      // When extending, a fixed height goes back to WRAP_CONTENT and a list that already wraps
      // just relayouts; otherwise the height is left alone.
      when {
        binding.pellaDexLegsRecyclerview.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT
            && extendDashboard -> binding.pellaDexLegsRecyclerview.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        extendDashboard -> binding.pellaDexLegsRecyclerview.forceLayout()
      }

      Logger.d("notifyItemRemoved")
      adapterLegs.notifyItemRemoved(position)
    }

  }

  /**
   * Replaces the leg at an existing position rather than growing the list; positions outside 0
   * until legs.size are ignored.
   */
  final override fun insertOption(position: Int, betArgs: PellaDexLegRow) {
    if (position >= 0 && position < legs.size) {
      legs[position] = betArgs
      adapterLegs.notifyItemChanged(position)
    }
  }

  /**
   * Replaces the whole leg list; an empty list hides the selections area, but a non-empty one does
   * not show it here.
   */
  final override fun setOptions(data: List<PellaDexLegRow>) {
    legs.clear()
    legs.addAll(data)
    if (data.isEmpty()) {
      setSelectionsVisible(false)
    }
    Logger.d("notifyDataSetChanged")
    adapterLegs.notifyDataSetChanged()
  }


  /**
   * Binding factory given to BindingFragment: it inflates the layout and then binds its views.
   */
  object PellaDexBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PelladexFragmentBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean):

        PelladexFragmentBinding {
      // Inflated unattached and added only when attachToParent is true, which then needs a
      // non-null container or the !! throws.
      val boundView = inflater.inflate(R.layout.shimmer_list, container, false)
      if (attachToParent) {
        container!!.addView(boundView)
      }

      return bind(boundView)
    }

    // Throws with the resource name of the first required view that is missing
    private fun <T : View> View.requireChild(id: Int): T =
      findViewById<T>(id) ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(id)
      )

    /**
     * Each required view is looked up and the first missing one throws; lookups whose results are
     * discarded still require the view to exist. The root must be a SwipeRefreshLayout, and it
     * fills both the first and last constructor slots.
     */
    fun bind(rootView: View): PelladexFragmentBinding {
      val id_AppBarLayout = rootView.requireChild<View>(R.id.AppBarLayout)
      val id_back_arrow = rootView.requireChild<LinearLayout>(R.id.back_arrow)
      val id_back_arrow_icon = rootView.requireChild<ImageView>(R.id.back_arrow_icon)
      val id_cardView = rootView.requireChild<CardView>(R.id.cardView)
      val id_filterToggle = rootView.requireChild<ToggleButton>(R.id.filterToggle)
      val id_listView = rootView.requireChild<RecyclerView>(R.id.listView)
      rootView.requireChild<ImageView>(R.id.refresh_button)
      val id_title = rootView.requireChild<TextView>(R.id.title)
      val id_titleLayout = rootView.requireChild<FrameLayout>(R.id.titleLayout)
      val id_secondaryList = rootView.requireChild<RecyclerView>(R.id.secondaryList)
      val id_contentGroup = rootView.requireChild<Group>(R.id.contentGroup)
      val id_picture = rootView.requireChild<ShimmerFrameLayout>(R.id.picture)
      val id_titleText = rootView.requireChild<TextView>(R.id.titleText)
      val id_bg = rootView.requireChild<View>(R.id.bg)
      val id_includeSpotlight = rootView.requireChild<View>(R.id.includeSpotlight)
      val includedSpotlight = IncludedBinding.bind(id_includeSpotlight)
      rootView.requireChild<FrameLayout>(R.id.unauthorizedFragment)
      val id_2131428054 = rootView.requireChild<View>(2131428054)
      val id_2131428313 = rootView.requireChild<View>(2131428313)
      val id_2131429148 = rootView.requireChild<View>(2131429148)
      rootView.requireChild<ShimmerListView>(R.id.retry_shimmer_list_view)
      val id_retry_results_text_view = rootView.requireChild<TextView>(R.id.retry_results_text_view)
      val id_retry_progress_footer_id =
        rootView.requireChild<ContentLoadingProgressBar>(R.id.retry_progress_footer_id)
      val refreshLayout = rootView as SwipeRefreshLayout
      rootView.requireChild<ShimmerListView>(R.id.shimmerListView)

      return PelladexFragmentBinding(
        refreshLayout,
        id_AppBarLayout,
        id_back_arrow,
        id_back_arrow_icon,
        id_cardView,
        id_filterToggle,
        id_listView,
        id_title,
        id_titleLayout,
        id_secondaryList,
        id_contentGroup,
        id_picture,
        id_titleText,
        id_bg,
        includedSpotlight,
        id_2131428054,
        id_2131428313,
        id_2131429148,
        id_retry_results_text_view,
        id_retry_progress_footer_id,
        refreshLayout
      )
    }

  }

}

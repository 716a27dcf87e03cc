/*
 * Horizontally scrolling picker that shows keyed options in a RecyclerView and keeps the option
 * closest to the center selected. setOptions builds one SelectableItem per map entry and installs
 * the adapter; once the view is attached and laid out, onGlobalLayout pads the list so the end
 * items can reach the center and installs a SnapScrollListener. When scrolling stops, that
 * listener calls onSnapped, which moves the selection flag, redraws the changed rows, and
 * publishes the key on selectedKeyObservable and the index to onSelectionChangeListener. keys,
 * items and selectedIndex share one index order, taken from the map's iteration order.
 */
package com.evdavio.components.horizontalScrollable

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.casino.adapter.CallbackDispatcher
import app.casino.adapter.CasinoRendererFactory
import app.casino.adapter.InvertedTouchListener
import app.casino.adapter.SelectableItem
import app.ids.ResourceIds
import app.interactor.InteractorImpl
import app.ui.binding2.RecyclerBinding
import androidx.viewbinding.ViewBindings
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import com.evdavio.bettingapp.R
import telronor.adapter.BaseOptionsAdapter

class HorizontalScroller<T>(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs), SnapScrollListener.SnapCallback, ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * keys[i] is the map key of items[i]; both are replaced together in setOptions.
     */
    private var keys: List<String> = emptyList()
    private var items: List<SelectableItem<T>> = emptyList()
    var attrs: AttributeSet? = null
    /**
     * Position scrolled to after layout and on becoming visible; it is -1 if setOptions got an
     * initialKey that is not in the map.
     */
    private var selectedIndex = 0
    /**
     * A PublishSubject only delivers to current subscribers, so keys emitted before subscribing
     * are not replayed.
     */
    private val selectedKeySubject: PublishSubject<String> = PublishSubject.create()
    private var scrollListener: SnapScrollListener? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null
    val selectedKeyObservable: Observable<String> get() = selectedKeySubject
    private val selectedColor: ColorStateList
    private val unselectedColor: ColorStateList
    private val borderColor: ColorStateList?
    val binding: RecyclerBinding

    interface OnSelectionChangeListener {

        fun onSelectionChanged(selectedIndex: Int)
    }

    var onSelectionChangeListener: OnSelectionChangeListener? = null

    /**
     * Index 0 of ResourceIds.secondaryIds is the optional border color; indices 1 and 2 are the
     * selected and unselected text colors, and requireNotNull throws IllegalArgumentException if
     * either is missing.
     */
    init {
        this.attrs = attrs
        val typedArray = getContext().theme.obtainStyledAttributes(
                attrs,
                ResourceIds.secondaryIds,
                0,
                0)
        selectedColor = requireNotNull(typedArray.getColorStateList(1))
        unselectedColor = requireNotNull(typedArray.getColorStateList(2))
        borderColor = typedArray.getColorStateList(0)
        typedArray.recycle()
        // Inflated with attachToRoot false and then added, so root is the inflated layout itself,
        // which is cast to ConstraintLayout below.
        val root = LayoutInflater.from(getContext()).inflate(R.layout.recycler_view, this, false)
        addView(root)
        val view = root
        // i holds the ID currently being looked up, so the exception names the first missing view;
        // the recycler is only looked up when the container exists.
        var i = R.id.container
        val container: FrameLayout? = ViewBindings.findChildViewById(view, i)
        var recyclerView: RecyclerView? = null
        if (container != null) {
            i = R.id.recycler_list
            recyclerView = ViewBindings.findChildViewById(view, i)
        }
        if (container == null || recyclerView == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        }
        binding = RecyclerBinding(
                root as ConstraintLayout,
                container,
                recyclerView)
    }

    override fun onSnapped(position: Int) {
        // Positions outside the items, for example before any options are set, are ignored.
        if (position in items.indices) {
            // Every selected item is cleared and its row redrawn before the new one is marked, so
            // at most one item stays selected.
            items.forEachIndexed { index: Int, item: SelectableItem<T> ->
                when {
                    item.selected -> {
                        item.selected = false
                        binding.recyclerList.adapter?.notifyItemChanged(index)
                    }
                }
            }

            selectedIndex = position
            items[position].selected = true
            binding.recyclerList.adapter?.notifyItemChanged(position)
            // Example: with keys [a, b, c] and position 1, "b" is emitted and the listener
            // receives 1.
            selectedKeySubject.onNext(keys[position])
            if (onSelectionChangeListener != null) onSelectionChangeListener!!.onSelectionChanged(position)
        }
    }

    override fun onScrollStarted() {}

    fun setOptions(initialKey: String, mapOfValues: Map<String, T>) {
        // keys and items are both built by iterating the same map, so their indexes line up.
        keys = mapOfValues.map { it.key }
        selectedIndex = keys.indexOf(initialKey)
        items = mapOfValues.map { (key, value) ->
            SelectableItem<T>(0).apply {
                    this.value = value
                    selected = key == initialKey
                    selectedTextColor = selectedColor
                    textColor = unselectedColor
                    onItemClick = CallbackDispatcher(this@HorizontalScroller, 0)
                    enabled = true
            }
        }.toList()
        binding.recyclerList.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = BaseOptionsAdapter(items, InteractorImpl(CasinoRendererFactory<T>()))
            recycler.setHasFixedSize(true)

            // Removing the decoration first keeps it from being added twice when setOptions runs
            // again on the same recycler.
            itemDecoration?.let {
                recycler.removeItemDecoration(it)
                recycler.addItemDecoration(it)
            }

        }

        // Stroke of width 2 in the border's default color; the cast throws ClassCastException
        // unless the container background is a GradientDrawable.
        borderColor?.let {
            (binding.emptyContainer.background as GradientDrawable).setStroke(2, it.defaultColor)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed either in onGlobalLayout, once sizes are known, or on
        // detach.
        binding.recyclerList.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the callback and removing the listeners keeps snaps from reaching this view
        // after detach.
        scrollListener?.callback = null
        binding.recyclerList.let {
            scrollListener?.run { it.removeOnScrollListener(this) }
            it.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    override fun onGlobalLayout() {
        binding.recyclerList.let {
            val centerX = (it.right + it.left) / 2
            // The first item's width is used for centering; it is 0 while no holder exists yet,
            // which defers setup to a later layout pass.
            val viewWidth = it.findViewHolderForAdapterPosition(0)?.itemView?.width ?: 0

            if (centerX > 0 && viewWidth > 0) {
                // Example: recycler left 0 and right 1000 with item width 200 give centerX 500 and
                // padding 400 on each side, so the first and last items can sit centered.
                it.setPadding(centerX - viewWidth / 2, 0, centerX - viewWidth / 2, 0)

                // Setup happens only here, and the layout listener is removed right after, so it
                // runs once per attach.
                scrollListener = SnapScrollListener(centerX)
                scrollListener!!.callback = this
                it.addOnScrollListener(scrollListener!!)
                it.scrollToPosition(selectedIndex)
                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    /**
     * Scrolls back to the selected item once the view becomes visible.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (items.isNotEmpty() && visibility == View.VISIBLE) {
            binding.recyclerList.scrollToPosition(selectedIndex)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The enabled flag is also copied into every item.
        binding.recyclerList.setOnTouchListener(InvertedTouchListener(enabled))
        items.forEach {
            it.enabled = enabled
        }
    }
}

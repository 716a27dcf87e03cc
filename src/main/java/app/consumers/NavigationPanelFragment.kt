/*
 * Fragment that shows the navigation panel and acts as the presenter's ErrorViewContract. It
 * renders the rows the presenter supplies and switches the shimmer and error views on and off.
 * Dependencies are injected in onActivityCreated, and the presenter is attached there. While the
 * fragment is started, bus events open the second-level sheet. The presenter is detached in
 * onDestroy.
 */
package app.consumers

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import cta.CtaProcessorRegistry
import app.cta3.BottomMenuAction
import app.di15.ComponentRegistry
import app.interactor.InteractorImpl
import app.navigation.di.NavigationPanelComponent
import app.recycler.Renderable
import app.velderio.rowfactory.SportsRowFactory
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.core.view.shimmer.views.BVShimmer
import com.evdavio.navigationpanel.NavigationSecondLevelFragment
import javax.inject.Inject
import menuevents.NavigationSectionSelected
import org.greenrobot.eventbus.Subscribe
import telronor.adapter.BaseOptionsAdapter

open class NavigationPanelFragment : Fragment(), ErrorViewContract, View.OnClickListener {
    @Inject
    lateinit var presenter: NavigationPresenter

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var tracker: CtaProcessorRegistry

    /**
     * Created in onCreate for this fragment, and its pending loads are cancelled in onDestroy.
     */
    private lateinit var imageLoader: ImageLoader
    /**
     * Stays null until the first refresh builds it, and is reused after that.
     */
    private var adapter: BaseOptionsAdapter? = null
    private lateinit var recyclerView: RecyclerView

    private lateinit var shimmer: BVShimmer
    private lateinit var errorView: ConstraintLayout
    private lateinit var errorText: TextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Until this injection runs, presenter, bus and tracker are unset. onStart's bus
        // registration relies on it having already happened.
        ComponentRegistry
            .getComponent(NavigationPanelComponent::class.java).inject(this)
        // Once the view is set, the presenter can call refresh and the loading and error methods
        // back on this fragment.
        presenter.view = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_retry -> presenter.fetchData()
            // The header button sends a parameterless bottom-menu CTA through the injected
            // registry.
            R.id.button_header -> tracker.processCta(BottomMenuAction.ParameterlessBottomMenuAction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageLoader = ImageLoader.newInstance(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_navigation_panel, container, false)
        this.shimmer = view.findViewById(R.id.shimmerView)
        // The shimmer starts stopped and runs only after the presenter calls showLoading.
        this.shimmer.stopLoading()
        this.errorView = view.findViewById(R.id.container_error_view)
        // The error views are kept so that showErrorView and hideErrorView can change them later.
        this.errorText = view.findViewById<View>(R.id.text_error) as TextView
        view.findViewById<View>(R.id.button_retry).setOnClickListener(this)
        view.findViewById<View>(R.id.button_header).setOnClickListener(this)
        this.recyclerView = view.findViewById(R.id.navigationListView)
        this.recyclerView.layoutManager = LinearLayoutManager(context)
        this.recyclerView.setHasFixedSize(false)
        this.recyclerView.setBackgroundResource(R.drawable.background_navigation_panel_profile)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached together with cancelling image loads, so both end with the
        // fragment.
        this.presenter.detach()
        this.imageLoader.cancelLoads(this)
    }

    @Subscribe
    open fun onEvent(sectionSelected: NavigationSectionSelected) {
        val navigationSecondLevelFragment =
            NavigationSecondLevelFragment.newInstance(sectionSelected.section, sectionSelected.title, sectionSelected.items)
        // fragmentManager is asserted non-null, so this requires the fragment to be attached when
        // the event arrives.
        navigationSecondLevelFragment.show(fragmentManager!!, "SECOND_LEVEL")
    }

    override fun onResume() {
        super.onResume()
        val screen = this.javaClass.simpleName
        // Both the screen name and the class name come from the runtime class, so subclasses are
        // logged under their own name.
        AnalyticsEvents.logScreenView(screen, screen)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so section events reach this fragment only between
        // start and stop.
        this.bus.register(this)
    }

    override fun onStop() {
        super.onStop()
        this.bus.unregister(this)
    }

    /**
     * The first call builds the adapter around the given list. Later calls do not pass renderables
     * on and only call notifyDataSetChanged.
     */
    override fun refresh(renderables: List<Renderable>) {
        val adapter: BaseOptionsAdapter? = this.adapter
        if (adapter == null) {
            // Each row is built by a SportsRowFactory that shares this fragment's bus and image
            // loader.
            this.adapter = BaseOptionsAdapter(renderables, InteractorImpl(SportsRowFactory(this.bus, imageLoader)))
            this.recyclerView.adapter = this.adapter
            return
        }
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        shimmer.stopLoading()
    }

    override fun showLoading() {
        shimmer.startLoading()
    }

    override fun hideErrorView() {
        errorView.visibility = View.GONE
    }

    override fun showErrorView(errorMessage: String?) {
        // Skipped when the fragment is not added, because getString needs an attached context. A
        // null or empty message falls back to the default error string.
        if (isAdded) {
            errorText.text = if (TextUtils.isEmpty(errorMessage))
                getString(R.string.error_default)
            else
                errorMessage
            errorView.visibility = View.VISIBLE
        }
    }
}

/*
 * Builds the row adapter for a row type. bind stores the fragment and creates an image loader for
 * it. It then injects dependencies, including bus, through a component fetched once from the
 * registry, and picks a factory by type. Default rows get an ItemRowAdapter over MainRowFactory,
 * which also receives the banner flow and the disposables. Compact rows get a ClickableRowAdapter
 * over SimpleRowFactory.
 */
package rows

import androidx.fragment.app.Fragment
import app.di15.ComponentRegistry
import app.recycler.rows.MainRowFactory
import app.recycler.rows.SimpleRowFactory
import casino.base.BaseChildFragment
import casino.injection.CasinoFragmentInjector
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.core.bus.Bus
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import com.evdavio.feature.banners.domain.models.BannerPresenterModel
import events.Flow2
import events.BetSlipSelection as k0_2

class RowPresenter(val type: RowType) {

    var fragment: BaseChildFragment? = null
    var imageLoader: ImageLoader? = null

    private var eventHandler: CasinoFragmentInjector? = null

    /**
     * Replaced on each bind, and null until bind has run.
     */
    var row: SpanAwareRowAdapter? = null
    @Inject
    lateinit var bus: Bus

    fun bind(
        fragment: Fragment,
        onClickEvent: k0_2,
        compositeDisposable: CompositeDisposable,
        presenter: Flow2<BannerPresenterModel>?
    ) {
        // The fragment must be a BaseChildFragment, or the cast throws before anything else is
        // set.
        this.fragment = fragment as BaseChildFragment
        imageLoader = ImageLoader.Default.newInstance(fragment)

        // The injector is looked up only on the first bind and reused after that.
        if (eventHandler == null) {
            eventHandler = ComponentRegistry.getComponent(
                CasinoFragmentInjector::class.java
            )
        }

        // Injection has to happen before the adapters are built, since they read the lateinit bus,
        // which throws if unset.
        eventHandler?.inject(this)
        imageLoader?.let {
            when (type) {
                is RowType.DefaultRowType -> {
                    row = ItemRowAdapter(
                        MainRowFactory(
                            imageLoader = it,
                            bus = bus,
                            onClickEvent = onClickEvent,
                            presenter = presenter,
                            compositeDisposable = compositeDisposable
                        )
                    )
                }
                is RowType.CompactRowType -> {
                    row = ClickableRowAdapter(
                        commonRowFactory = SimpleRowFactory(
                            imageLoader = it,
                            bus = bus,
                            onClickEvent = onClickEvent
                        )
                    )
                }
            }
        }
    }

    /**
     * The subtypes are objects, so the when in bind covers every case without an else branch.
     */
    sealed class RowType {
        object DefaultRowType : RowType()
        object CompactRowType : RowType()
    }

    class ItemRowAdapter(
        commonRowFactory: CommonRowFactory
    ) : SpanAwareRowAdapter(
        commonRowFactory = commonRowFactory
    )

    class ClickableRowAdapter(
        commonRowFactory: CommonRowFactory
    ) : SpanAwareRowAdapter(
        commonRowFactory = commonRowFactory
    )
}

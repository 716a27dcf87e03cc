/*
 * Maps an integer view type to the LayoutItem that renders it, for lists whose rows can hold lists
 * of their own. Most branches build a renderer straight from the shared bus and imageLoader. The
 * rest first build a new row factory, wrap it in an InteractorImpl and pass that to the renderer,
 * so the inner list resolves its own view types through that factory. View types not matched here
 * go to CommonRowFactory.getRenderer. The constructor only stores its four values and nothing is
 * built until getRenderer runs, and the class is open so subclasses can claim view types ahead of
 * these.
 */
package app.rows

import events.BetSlipSelection
import io.reactivex.disposables.CompositeDisposable
import adapter.LayoutItem
import app.interactor.InteractorImpl
import app.renderers2.BuilderGenericRenderer
import app.rows2.MainRowFactory
import app.rows2.SecondaryRowFactory
import app.recycler.rows.PromoRendererFactory
import app.inplay.render.BusImageAdapter
import app.inplay.render.BusImageHolderFactory
import app.inplay.render.BusImageItemFactory
import app.inplay.render.BusRendererAdapter
import app.inplay.render.ClickableBusImageHolderFactory
import app.inplay.render.EventsRendererAdapter
import app.inplay.render.HorizontalCardRendererAdapter
import app.inplay.render.HorizontalEventsRendererAdapter
import app.inplay.render.HorizontalImageRendererAdapter
import app.inplay.render.HorizontalRendererAdapter
import app.inplay.render.ImageCardRendererAdapter
import app.inplay.render.ImageRendererAdapter
import app.inplay.render.InPlayWidgetRendererAdapter
import app.inplay.render.SyreVikRendererAdapter
import app.inplay.render.PlainAdapter
import app.inplay.render.PlainCardAdapter
import app.inplay.render.PlainGenericAdapter
import app.inplay.render.PlainRendererBuilderHolderFactory
import app.inplay.render.RendererAdapter
import app.inplay.render.RendererBusAdapter
import app.inplay.render.RendererBusImageHolderFactory
import app.inplay.render.RendererBuilderHolderFactory
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.core.bus.Bus
import kotlinx.coroutines.flow.MutableSharedFlow
import occupation.viewholders.RegistrationOffersOrSectionTitleViewHolderFactory

/**
 * bus and imageLoader feed most branches below, while onClickEvent and compositeDisposable are
 * read only by the 2131624972 branch.
 */
open class BaseRowFactory(
    val bus: Bus, val imageLoader: ImageLoader, val onClickEvent: MutableSharedFlow<Any>, val compositeDisposable: CompositeDisposable
) : CommonRowFactory() {

    /**
     * Builds new objects on every call and caches none, so asking twice for the same view type
     * gives two distinct renderers, each with its own inner factory and interactor where a branch
     * uses them. The view type is passed unchanged to whichever renderer is chosen, and a subclass
     * that overrides this method reaches these branches only through super.
     */
    override fun getRenderer(viewType: Int): LayoutItem {
        return when (viewType) {
            // Inner rows here resolve through a SecondaryRowFactory built from the same bus and
            // imageLoader, not through a BetRowFactory, so they see that factory's view types.
            2131624974 -> {
                val rowFactory = SecondaryRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                InPlayWidgetRendererAdapter(viewType, interactor, bus)
            }
            2131624986 -> {
                // Nested rows get a fresh BetRowFactory on every call. Because it comes from the
                // two-argument constructor, it holds a new click flow and a new CompositeDisposable, not this
                // factory's onClickEvent and compositeDisposable.
                val rowFactory = BetRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                PlainRendererBuilderHolderFactory(viewType, interactor)
            }
            2131624968 -> {
                ImageRendererAdapter(viewType, bus, imageLoader)
            }
            2131624970 -> {
                ImageCardRendererAdapter(viewType, bus, imageLoader)
            }
            2131624985 -> {
                BusImageHolderFactory(viewType, bus, imageLoader)
            }
            // Same inner BetRowFactory and InteractorImpl pairing as above, but this renderer is
            // also handed the bus and imageLoader directly.
            2131624988 -> {
                val rowFactory = BetRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                RendererBusImageHolderFactory(viewType, bus, imageLoader, interactor)
            }
            2131624987 -> {
                BusImageItemFactory(viewType, bus, imageLoader)
            }
            // Two view types share one renderer class, and because viewType is passed through, the
            // adapter still learns which of the two matched.
            2131624978, 2131624981 -> {
                val rowFactory = BetRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                HorizontalRendererAdapter(viewType, interactor, bus)
            }
            2131624984 -> {
                val rowFactory = BetRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                RendererAdapter(viewType, interactor)
            }
            2131624980 -> {
                val rowFactory = BetRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                HorizontalCardRendererAdapter(viewType, interactor, bus)
            }
            2131624979 -> {
                BusImageAdapter(viewType, bus, imageLoader)
            }
            2131624967 -> {
                val rowFactory = BetRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                RendererBusAdapter(viewType, interactor, bus)
            }
            2131624971 -> {
                val rowFactory = BetRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                RendererBuilderHolderFactory(viewType, interactor)
            }
            // Written inline but built the same way as the block branches: a two-argument
            // BetRowFactory inside a new InteractorImpl, one new pair per call.
            2131624976 -> HorizontalImageRendererAdapter(
                viewType, InteractorImpl(
                    BetRowFactory(
                        bus, imageLoader
                    )
                ), bus
            )
            2131624647 -> {
                SyreVikRendererAdapter(viewType, bus)
            }

            // Inner rows here resolve through a MainRowFactory rather than a BetRowFactory.
            2131624443 -> {
                val rowFactory = MainRowFactory(bus, imageLoader)
                val interactor = InteractorImpl(rowFactory)
                BuilderGenericRenderer(viewType, interactor, bus)
            }

            // The Plain renderers in this and the next branches receive only the view type, so
            // they get neither the bus nor the image loader.
            2131624983 -> {
                PlainGenericAdapter(viewType)
            }
            2131624973 -> {
                PlainAdapter(viewType)
            }
            2131624982 -> {
                ClickableBusImageHolderFactory(viewType, bus, imageLoader)
            }
            2131624977 -> {
                PlainCardAdapter(viewType)
            }

            // The only branch that passes this factory's compositeDisposable and onClickEvent on,
            // so the promo rows share them with whoever built this factory, unlike the inner
            // BetRowFactory instances elsewhere, which get fresh ones.
            2131624972 -> {
                BusRendererAdapter(
                    viewType,
                    InteractorImpl(PromoRendererFactory(2131107555, imageLoader, bus, compositeDisposable, onClickEvent as BetSlipSelection)),
                    bus
                )
            }
            // These two branches repeat the inline pattern: a new two-argument BetRowFactory per
            // call, wrapped in an InteractorImpl.
            2131624965 -> HorizontalEventsRendererAdapter(viewType, InteractorImpl(BetRowFactory(bus, imageLoader)), bus)
            2131624031 -> EventsRendererAdapter(viewType, bus, imageLoader, InteractorImpl(BetRowFactory(bus, imageLoader)))
            2131624966 -> RegistrationOffersOrSectionTitleViewHolderFactory(viewType, 1)

            else -> super.getRenderer(viewType)
        }
    }

}

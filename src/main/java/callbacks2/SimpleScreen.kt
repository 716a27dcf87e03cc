/*
 * Bundles several one-argument callbacks into one Function1, and the kind field picks which one
 * runs. Kind 0 passes a nullable String to a RegistrationFragment and kind 1 passes a
 * SelfExclusionCard to a SelfExclusionPresenter. Kind 2 renders a CasinoHomeViewState into a
 * CasinoHomeFragment. Any other kind handles a key event for a TextFieldKeyHandler and returns
 * whether it was consumed. The receiver comes from the FunctionReferenceImpl base and is cast to
 * the type its kind expects.
 */
package callbacks2

import android.content.Context
import android.view.KeyCharacterMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.callbacks7.SelfExclusionPresenter
import app.currency2.MultiCallbackAdapter
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.responsibility.SelfExclusionCard
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment
import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeViewState
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchFragment
import com.google.android.material.tabs.TabLayoutMediator
import editing.CommitText
import keyinput.KeyEventHolder
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import textinput.KeyCommandAction
import textinput.TextFieldKeyHandler
import textselection.FieldPreparedSelection
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

/**
 * The base-class arguments describe the referenced function, while only kind decides what invoke
 * runs. A receiver of the wrong type for its kind fails with ClassCastException at the cast.
 */
class SimpleScreen(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Builds the kind 0 reference with one argument, naming RegistrationFragment.showErrorMessage,
     * which takes a String and returns void.
     */
    constructor(receiver: Any?) : this(
        1,
        receiver,
        RegistrationFragment::class.java,
        "showErrorMessage",
        "showErrorMessage(Ljava/lang/String;)V",
        0,
        0
    )

    /**
     * Kinds 0 to 2 return Unit, and every other kind returns a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val msg = p1 as String?
                (receiver as RegistrationFragment).showErrorMessage(msg)
                return Unit
            }

            1 -> {
                (receiver as SelfExclusionPresenter).onDataLoaded(p1 as SelfExclusionCard)
                return Unit
            }

            2 -> {
                val state = p1 as CasinoHomeViewState
                val f = receiver as CasinoHomeFragment
                // The spinner stays on while either flag is set, so isRefreshing false with
                // isLoading true still shows it.
                f.swipeRefreshLayout().isRefreshing = state.isRefreshing || state.isLoading
                f.collectionsSignPost.setImageResource(if (state.isCollectionsSelected) 2131232368 else 2131232367)
                f.pendingFilters = state.pendingFilters
                val errorMessage = state.errorMessage
                // A non-null error message shows the error view and skips the rest of this state,
                // including search, banners and translations.
                if (errorMessage != null) {
                    f.showErrorView(errorMessage)
                } else {
                    val sd = f.searchDelegate
                    val categories = state.categories
                    if (categories != null) {
                        sd.searchButton.makeVisible()
                        sd.searchInputDefaultBackground.setOnClickListener { sd.openSearch() }
                        // Compares the state's flag with what the search delegate currently shows,
                        // so a change in favourites alone forces the rebuild below.
                        val historyChanged: Boolean = state.hasFavourites != sd.favouritesVisible
                        val adapterCats = f.pagerAdapter?.data?.categories ?: emptyList()
                        // The rebuild runs when the categories differ from the last applied list
                        // or from the adapter's list, or when favourites changed. A repeated state
                        // with equal lists skips it.
                        if (f.tabItems != categories || adapterCats != categories || historyChanged) {
                            f.tabItems = categories
                            // Visibility comes from the fragment rather than state.hasFavourites,
                            // and it is stored on the delegate for the next comparison.
                            val favouritesVisible = f.hasFavourites()
                            sd.favouritesVisible = favouritesVisible
                            f.favouriteSection.updateVisibility(favouritesVisible, false)
                            val adapter = f.pagerAdapter
                            // Titles are one leading string followed by every category title, so
                            // three categories give four titles.
                            val list = ArrayList<String>(categories.size)
                            list.add(f.getString(2132083295))
                            for (category in categories) {
                                list.add(category.title)
                            }
                            if (adapter != null) {
                                adapter.data.titles = list
                                adapter.data.categories = categories
                                adapter.notifyDataSetChanged()
                            }
                            // With autoRefresh false the mediator does not regenerate tabs on
                            // adapter changes, so each rebuild attaches a fresh one. The
                            // custom-view loop below relies on the tabs it creates.
                            TabLayoutMediator(
                                f.tabs,
                                f.viewPager(),
                                false,
                                MultiCallbackAdapter(f, 8)
                            ).attach()
                            if (f.pageItems().size > 1) {
                                val tabAdapter = f.pagerAdapter
                                if (tabAdapter != null) {
                                    val tabCount = f.tabsLayout.tabCount
                                    for (position in 0 until tabCount) {
                                        val tab = f.tabsLayout.getTabAt(position)
                                        if (tab != null) {
                                            val contextRef = tabAdapter.contextRef
                                            // Falls back to the tab layout's context when
                                            // contextRef yields null, and inflates without a
                                            // parent.
                                            val customTabView = LayoutInflater.from(
                                                (contextRef.get() as Context?) ?: f.tabs.context
                                            ).inflate(2131624196, null)
                                            // The first two tabs keep the plain layout
                                            if (position >= 2) {
                                                // Take five tabs as an example. Positions 0 and 1
                                                // keep the bare view. Position 2 gets the main
                                                // background and appearance, with the marker view
                                                // visible. Positions 3 and 4 get the other style,
                                                // with that view gone. A null context leaves only
                                                // the label text set.
                                                val label =
                                                    customTabView.findViewById<TextView>(2131428269)
                                                label.text = tabAdapter.data.titles[position]
                                                val context = contextRef.get() as Context?
                                                if (context != null) {
                                                    val mainColor = position == 2
                                                    val textAppearance =
                                                        if (mainColor) 2132148666 else 2132148667
                                                    label.background =
                                                        if (mainColor) ContextCompat.getDrawable(
                                                            context,
                                                            2131231298
                                                        ) else ContextCompat.getDrawable(
                                                            context,
                                                            2131231299
                                                        )
                                                    // setPadding takes pixels, so this does not scale
                                                    // with density.
                                                    label.setPadding(25, 25, 25, 25)
                                                    TextViewCompat.setTextAppearance(label, textAppearance)
                                                    customTabView.findViewById<View>(2131428268).visibility =
                                                        if (mainColor) View.VISIBLE else View.GONE
                                                }
                                            }

                                            tab.setCustomView(customTabView)
                                        }
                                    }
                                }
                            }

                            // With exactly one page, the tabs are hidden and the banner height
                            // becomes -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
                            if (f.pageItems().size == 1) {
                                f.tabs.visibility = View.GONE
                                val params = f.banner.layoutParams
                                params.height = -2
                                f.banner.layoutParams = params
                            } else {
                                f.tabs.visibility = View.VISIBLE
                            }

                            // The tab layout's first child holds the tab views. Hiding its first
                            // two children and jumping to page 2 without animation leaves the
                            // first visible tab selected.
                            val tabStrip = f.tabs.getChildAt(0) as ViewGroup
                            tabStrip.getChildAt(0).makeGone()
                            tabStrip.getChildAt(1).makeGone()
                            f.viewPager().setCurrentItem(2, false)
                            f.onTabsUpdated()
                        }

                        // This runs for every state that has categories, whether or not the tabs
                        // were rebuilt. When mainTabs has no value, 8 (View.GONE) is passed.
                        f.updateTabsLayout(
                            f.mainTabs.value.let {
                                if (it != null) it.visibility else 8
                            },
                            f.pageItems().size
                        )
                        // This is the only place the error view is hidden, so a state without
                        // categories leaves it as it was.
                        f.hideErrorView()
                    }

                    val sdf = f.suppliersDelegate
                    val suppliers = state.suppliers
                    if (suppliers != null) {
                        // Suppliers become rows only while the delegate is enabled, and are
                        // otherwise dropped.
                        if (sdf.isEnabled) {
                            sdf.supplierRows = suppliers.map { sdf.supplierMapper.convert(it) }
                        }
                    }

                    val banners = state.banners
                    if (banners != null) {
                        f.showBanners(banners)
                    }

                    val query = state.searchQuery
                    if (query != null) {
                        f.viewPager().setCurrentItem(0, false)
                        // "f0" is the tag ViewPager2 gives the fragment of the first page
                        val searchFragment =
                            f.childFragmentManager.findFragmentByTag("f0") as? CasinoSearchFragment
                        // If no fragment carries that tag, the search is skipped, but the page
                        // switch still happens.
                        searchFragment?.searchFor(query, sdf.selectedSupplierIds())
                        // A query of "a" still searches but leaves isSearchActive unchanged, while
                        // "ab" sets it to true.
                        if (query.length >= 2) {
                            f.isSearchActive = true
                        }
                    }

                    // The results are cleared only when no new query is present and the pager is
                    // on the first page.
                    if (state.isSearchReset && query == null && f.viewPager().currentItem == 0) {
                        val searchFragment =
                            f.childFragmentManager.findFragmentByTag("f0") as? CasinoSearchFragment
                        searchFragment?.showResults(false, emptyList(), "", 0)
                        f.isSearchActive = false
                    }

                    if (state.isRefreshing) {
                        // During a refresh the delegate's flag is resynced, which changes the
                        // historyChanged comparison for the next state.
                        sd.favouritesVisible = f.hasFavourites()
                    }

                    f.secondaryNavigationLayout.visibility =
                        if (state.showSecondaryNavigation) View.VISIBLE else View.GONE
                    val pagerAdapter = f.pagerAdapter
                    val translations = state.translations
                    if (pagerAdapter != null) {
                        // Translations reach the adapter only if it exists, but collectionsText is
                        // updated either way.
                        pagerAdapter.data?.translations = translations
                    }

                    f.collectionsText.text = translations.categories.title
                }

                return Unit
            }

            else -> {
                // Every kind other than 0, 1 and 2 ends up here, so p1 must be a KeyEventHolder.
                val nativeKeyEvent = (p1 as KeyEventHolder).nativeKeyEvent
                val handler = receiver as TextFieldKeyHandler
                val action = nativeKeyEvent.action
                var consumedByText = true
                val keyEventText: CommitText?
                if (action == 0 && !Character.isISOControl(nativeKeyEvent.unicodeChar)) {
                    val deadKeys = handler.deadKeyCombiner
                    val unicodeChar = nativeKeyEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // A dead key: keep the accent until the next key combines with it
                        deadKeys.pendingDeadChar = unicodeChar and Int.MAX_VALUE
                        codePoint = null
                    } else {
                        val pending = deadKeys.pendingDeadChar
                        if (pending != null) {
                            deadKeys.pendingDeadChar = null
                            // getDeadChar returns 0 when the accent does not combine with this
                            // character. The plain character is then committed, and the accent is
                            // lost because pending was already cleared.
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }

                    keyEventText = if (codePoint != null) {
                        CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    keyEventText = null
                }

                val vs = handler.selectionState
                val editable = handler.editable
                var consumed = false
                if (keyEventText != null) {
                    // On a read-only field the typed text is not applied and the event reports
                    // false.
                    if (editable) {
                        handler.applyCommands(listOf(keyEventText))
                        vs.cachedPosition = null
                    } else {
                        consumedByText = false
                    }
                    consumed = consumedByText
                } else if (ComposeKeyEvent(nativeKeyEvent).type == KeyEventType.KeyDown) {
                    val command = handler.keyMapping.map(nativeKeyEvent)
                    if (command != 0) {
                        // Commands that change the text only run on editable fields
                        val editsText = when (command) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        // For example, command 20 edits text, so it is skipped on a read-only
                        // field and returns false, while command 5 runs on any field. A value
                        // outside 1 to 48 throws before this check.
                        if (!editsText || editable) {
                            // Starts as true and is handed to KeyCommandAction, and its value
                            // after the action runs is returned.
                            val handled = Ref.BooleanRef()
                            handled.element = true
                            val commandAction = KeyCommandAction(command, handler, handled)
                            val layoutResult = handler.textState.layoutResult()
                            val prev = handler.value
                            val offsetMapping = handler.offsetMapping
                            val selection = FieldPreparedSelection(prev, offsetMapping, layoutResult, vs)
                            commandAction.invoke(selection)
                            // onValueChange fires only when the selection or text differs from the
                            // previous value.
                            if (selection.selection != prev.selection || selection.annotatedString != prev.annotatedString) {
                                val newValue = prev.copy(
                                    annotatedString = selection.annotatedString,
                                    selection = selection.selection
                                )
                                handler.onValueChange.invoke(newValue)
                            }

                            val undoManager = handler.undoManager
                            if (undoManager != null) {
                                // This is set after every command that ran, even one that changed
                                // nothing.
                                undoManager.forceNextSnapshot = true
                            }

                            consumed = handled.element
                        }
                    }
                }

                return consumed
            }
        }
    }
}

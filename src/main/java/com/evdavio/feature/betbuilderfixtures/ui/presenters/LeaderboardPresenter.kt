/*
 * Shows a betting leaderboard screen and keeps it in step with live data. A fetch goes through the
 * leaderboard use case, and LeaderboardFullDataObserver turns the result into a list of
 * renderables, which it hands either to showItems for one board group or to showDetails for the
 * full list. currentBoard decides which branch runs: picking a group or a date sets it and fetches
 * again. After each successful load, the presenter subscribes to odds for the selected board, and
 * an odds callback triggers a fresh fetch. Suggested outcomes get per-outcome price subscriptions
 * and can load more pages through SuggestedBetsObserver.
 */
package com.evdavio.feature.betbuilderfixtures.ui.presenters

import pelladex.fixtures.presenters.FetchBoardAction
import pelladex.fixtures.presenters.FetchNextPageAction
import pelladex.fixtures.presenters.OutcomePriceUpdater
import pelladex.fixtures.presenters.RankingUpdateAction
import banners.widget.BannerWidget
import callback.ApiObserver
import com.evdavio.apiclient.data.models.worldcup.BoardModel
import com.evdavio.apiclient.data.models.worldcup.RankingListModel
import com.evdavio.apiclient.data.models.worldcup.RankingModel
import com.evdavio.apiclient.data.models.worldcup.SuggestedOutcomesResultModel
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.betbuilderfixtures.domain.models.LeaderboardFullDataModel
import app.format.DotShortYearFormat
import app.format.SlashDateFormat
import app.format.formatOrEmpty
import worldcup.leaderboard.GetBoard
import worldcup.leaderboard.GetSuggestedOutcomes
import worldcup.leaderboard.LeaderboardUseCases
import app.core.factory.Logger2 as Logger
import app.coroutines2.BasePresenter
import app.recycler.Renderable
import renderables.CasinoTextRenderable
import renderables.DateSelectorRenderable
import renderables.LeaderBoardRenderable
import renderables.LeaderBoardRowRenderable
import renderables.LeaderboardHeaderRenderable
import renderables.ShowMoreRenderable
import renderables.SlugLinkRenderable
import renderables.SlugRenderable
import renderables.StatusDatesRenderable
import renderables.SuggestedOutcomeRenderable
import renderables.TitleRow
import app.rows6.ColorRowItem
import app.callbacks3.BindingFunction1
import app.cashier.ui2.DispatchFunction1
import app.cashier.view.CashierDepositView
import worldcup.LeaderOddsListener
import worldcup.OutcomeListener

class LeaderboardPresenter(
    val widget: BannerWidget,
    private val getLeaderboardData: LeaderboardUseCases,
    val getBoard: GetBoard,
    val getSuggestedOutcomes: GetSuggestedOutcomes,
    private val manageLeaderSubscriptions: LeaderOddsListener,
    private val manageOutcomeSubscriptions: OutcomeListener

) : BasePresenter<CashierDepositView>() {

    /**
     * Filled with board name, start date and end date, giving one label per board in the date
     * switcher.
     */
    private val dateRangeFormat = "%s: %s - %s"
    /**
     * Cleared on each fetch and set only through showOrHideLeaderBanner.
     */
    var loadingInProgress = false
    var leaderboardId: Long = 0L
    var selectedBoardIndex: Int = 0
    /**
     * Holds the banner row last shown by bannerListener; while it is empty, attachView initialises
     * the banner widget.
     */
    var components: List<Renderable> = emptyList()
    /**
     * An empty boardKey here means no board has been picked yet, which sends the next result down
     * the full-list branch.
     */
    var currentBoard = BoardModel()

    fun attachView(view: CashierDepositView) {
        // The view must be set before fetchLeaderboard, since the observer callbacks reach it
        // through the nullable view property.
        this.view = view
        view.showTimeout()
        if (components.isEmpty()) {
            // After detach, bannerListener is null, so a later attach skips widget initialisation.
            bannerListener?.let { widget.initialize(it) }
        }
        fetchLeaderboard()
    }

    override fun detach() {
        super.detach()
        getBoard.cancel()
        getLeaderboardData.detach()
        getBoard.cancel()
        getSuggestedOutcomes.cancel()
        manageLeaderSubscriptions.unsubscribe()
        // Dropping the listener stops banner callbacks from writing into components once the view
        // is gone.
        bannerListener = null
    }

    /** Loads the current board again (the refresh button of the leaderboard screen). */
    fun refreshLeaderboard() = fetchLeaderboard()

    fun fetchLeaderboard() {
        // Resets the flag before a new load so state from the previous board does not carry over.
        loadingInProgress = false
        // Drops the current board's odds subscription before loading; the observer subscribes
        // again for the selected board on success.
        manageLeaderSubscriptions.unsubscribe()
        view?.showLoading()
        getLeaderboardData.fetchLeaderboard(
            LeaderboardFullDataObserver(),
            LeaderboardUseCases.LeaderboardKey(currentBoard.boardKey)
        )
    }

    private fun buildBoardComponents(
        availableBoards: List<BoardModel>,
        currentLeaderboard: RankingListModel,
        userCard: RankingModel,
        suggestedBets: SuggestedOutcomesResultModel,
        showSlugsUrl: String,
        termsUrl: String,
        footerDescription: String,
        showSwitch: Boolean,
        boardIndex: Int
    ): List<Renderable> {
        // Rows are appended in a fixed order: date switcher, ranking cards and status, user card,
        // casino promo, suggested outcomes, then the two slug links and the colour row.
        var resultComponents = emptyList<Renderable>()
        // Only shown when the group holds more than one board, as the caller passes
        // availableBoards.size > 1.
        if (showSwitch) {
            val switcherDates = availableBoards.map { board ->
                String.format(
                    dateRangeFormat,
                    board.name,
                    board.date.formatOrEmpty(DotShortYearFormat.instance),
                    board.endDate.formatOrEmpty(DotShortYearFormat.instance)
                )
            }
            resultComponents = resultComponents.plus(
                // A picked date makes its board current and loads it.
                DateSelectorRenderable(ArrayList(switcherDates), boardIndex, DispatchFunction1(this, availableBoards)))
        }
        // showSwitch doubles as highlightFirst, so cards are marked favourite only in groups with
        // several boards.
        val leaderBoardResults = buildCardComponents(
            currentLeaderboard,
            showSwitch,
            availableBoards[boardIndex],
            showMore = false
        )
        resultComponents = resultComponents.plus(leaderBoardResults)

        // A ranking of -1 leaves out the user card section.
        if (userCard.ranking != -1) {
            resultComponents = resultComponents.plus(
                listOf(
                    TitleRow(TitleRow.ItemType.USERCARD),
                    buildRankingCard(userCard, isHighlighted = true),
                )
            )
        }

        if (availableBoards[boardIndex].casinoPromoTitle.isNotEmpty()) {
            val promoComponent =
                CasinoTextRenderable(availableBoards[boardIndex].casinoPromoTitle)

            resultComponents = resultComponents.plus(listOf(promoComponent))
        }

        // Always asks for the title row, unlike the paging observer, which appends outcomes under
        // an existing title.
        val suggestedBetsComponents = buildSuggestedOutcomeComponents(
            suggestedBets,
            availableBoards[boardIndex].boardKey,
            footerDescription,
            true,
            availableBoards[boardIndex].promoTitle
        )
        resultComponents = resultComponents.plus(suggestedBetsComponents)
        resultComponents = resultComponents.plus(
            listOf(
                SlugLinkRenderable(showSlugsUrl),
                SlugRenderable(termsUrl),
                ColorRowItem(selectedBoardIndex)
            )
        )
        return resultComponents
    }

    internal fun buildCardComponents(
        closedLeaderboard: RankingListModel,
        highlightFirst: Boolean,
        board: BoardModel,
        showMore: Boolean
    ): List<Renderable> {
        // An empty first page shows the board header and dates in place of ranking rows; with
        // showMore set, an empty list still falls to the else branch, which yields only the status
        // row and footer.
        return if (!showMore && closedLeaderboard.cardList.isEmpty()) {
            var resultComponents = emptyList<Renderable>()
            resultComponents = resultComponents.plus(
                listOf(
                    LeaderboardHeaderRenderable(
                        board.promoTitle,
                        board.eventDescription,
                        board.prize,
                        board.boardType
                    )
                )
            )
            val statusComponent = StatusDatesRenderable(
                board.status,
                board.date.formatOrEmpty(SlashDateFormat.instance),
                board.endDate.formatOrEmpty(SlashDateFormat.instance)
            )
            resultComponents = resultComponents.plus(listOf(statusComponent))
            resultComponents
        } else {
            var leaderBoardResult: List<Renderable> =
                closedLeaderboard.cardList
                    .map { item -> buildRankingCard(item, board.inRunningPrize, isFavourite = highlightFirst) }
            val statusComponent = StatusDatesRenderable(
                board.status,
                board.date.formatOrEmpty(SlashDateFormat.instance),
                board.endDate.formatOrEmpty(SlashDateFormat.instance)
            )
            leaderBoardResult = leaderBoardResult.plus(listOf(statusComponent))
            // The footer carries both a plain reload lambda and a FetchBoardAction for this board
            // and page, along with hasMorePages.
            val footerShowMore = ShowMoreRenderable(
                true,
                showMore,
                { fetchLeaderboard() },
                closedLeaderboard.hasMorePages,
                FetchBoardAction(this, board, closedLeaderboard, highlightFirst)
            )
            leaderBoardResult = leaderBoardResult.plus(listOf(footerShowMore))
            leaderBoardResult
        }
    }

    private fun buildSuggestedOutcomeComponents(
        suggestedBets: SuggestedOutcomesResultModel,
        boardKey: String,
        footerDescription: String,
        includeTitleComponent: Boolean,
        promoTitle: String
    ): List<Renderable> {
        // Returns early, so an empty result adds no title and subscribes to nothing.
        if (suggestedBets.suggestedOutcomes.isEmpty()) return emptyList()
        var suggestedOutcomesComponents: List<Renderable> = if (includeTitleComponent) {
            listOf(
                TitleRow(
                    TitleRow.ItemType.SUGGESTED_BETS,
                    promoTitle
                )
            )
        } else {
            emptyList()
        }
        // Subscribes to each outcome's price feed and attaches an updater for it before the rows
        // are built, so every displayed outcome has a listener.
        suggestedBets.suggestedOutcomes.forEach { item ->
            manageOutcomeSubscriptions.subscribeOutcome(item.id)
            manageOutcomeSubscriptions.addListener(item.id, OutcomePriceUpdater(this, item.id))
        }
        val resultComponents = suggestedOutcomesComponents.plus(
            suggestedBets.suggestedOutcomes
                .mapIndexed { index, item ->
                    SuggestedOutcomeRenderable(item, footerDescription, leaderboardId, index)
                }
        )
        // Reuses the variable for the paging footer; the list with the title and rows is already
        // held in resultComponents.
        suggestedOutcomesComponents = if (suggestedBets.hasMorePages) {
            listOf(
                ShowMoreRenderable(
                    false,
                    false,
                    {},
                    true,
                    FetchNextPageAction(this, boardKey, suggestedBets, footerDescription, promoTitle)
                )
            )
        } else {
            emptyList()
        }
        return resultComponents.plus(suggestedOutcomesComponents)
    }


    //region Listeners
    private var bannerListener: OnViewWidgetChanged? = object : OnViewWidgetChanged {
        override fun onHideComponent(component: Renderable?, position: Int) {}

        // A shown banner replaces components with that single row and pushes it to position 1 of
        // the view.
        override fun onShowComponent(component: Renderable?, position: Int) {
            Logger.d("Refresh Banner")
            component?.let {
                components = listOf(component)
                view?.showRecommendations(1, components)
            }
        }
    }

    inner class LeaderboardFullDataObserver : ApiObserver<LeaderboardFullDataModel>() {
        override fun onSuccess(value: LeaderboardFullDataModel) {
            // With no board chosen, the first board of the first group is used, so the response
            // must hold at least one non-empty group.
            var selectBoard = if (currentBoard.boardKey.isEmpty())
                value.availabeLeaderBoard.boards[0][0]
            else
                currentBoard

            // Finds the group whose boards include the current key; with an empty key, or a key no
            // longer in the response, this is empty.
            val availableBoards =
                value.availabeLeaderBoard.boards.find { leaderBoards -> leaderBoards.any { board -> board.boardKey == currentBoard.boardKey } }
                    ?: emptyList()

            // Both conditions are needed for the single-group view; otherwise the full list is
            // rebuilt from group 0.
            if (currentBoard.boardKey.isNotEmpty() && availableBoards.isNotEmpty()) {
                view?.let { currentView ->
                    val status = currentView.getStatus()
                    currentView.showItems(
                        ArrayList(buildBoardComponents(
                            availableBoards,
                            value.currentLeaderBoard,
                            value.userCard,
                            value.suggestedBets,
                            value.availabeLeaderBoard.pages.linkSlug.orEmpty(),
                            value.availabeLeaderBoard.pages.termsAndConditionsSlug.orEmpty(),
                            selectBoard.footerDescription,
                            availableBoards.size > 1,
                            availableBoards.indexOfFirst { board -> board.boardKey == currentBoard.boardKey }
                        )), status
                    )
                }
            } else {
                Logger.d("Load full list")
                // Full list order: a group selector when there are two or more groups, then the
                // banner rows, then group 0 built at index 0.
                view?.showDetails(
                    ArrayList((if (value.availabeLeaderBoard.boards.size > 1)
                        listOf<Renderable>(
                            LeaderBoardRenderable(value.availabeLeaderBoard.boards.map { it[0].boardDescription })
                            { index ->
                                currentBoard = value.availabeLeaderBoard.boards[index][0]
                                fetchLeaderboard()
                            }
                        )
                    else emptyList()
                    ).plus(components).plus(
                        buildBoardComponents(
                            value.availabeLeaderBoard.boards[0],
                            value.currentLeaderBoard,
                            value.userCard,
                            value.suggestedBets,
                            value.availabeLeaderBoard.pages.linkSlug.orEmpty(),
                            value.availabeLeaderBoard.pages.termsAndConditionsSlug.orEmpty(),
                            selectBoard.footerDescription,
                            value.availabeLeaderBoard.boards[0].size > 1,
                            0
                        )
                    ))
                )
            }

            // Sends the first ranking card's odds, or an empty value when there are no cards.
            view?.showConfirmation(
                selectBoard.boardKey,
                leaderboardId,
                selectBoard.footerDescription,
                value.currentLeaderBoard.cardList.getOrNull(0)?.odds.orEmpty(),
                selectBoard.hasFixturesAvailable
            )

            view?.hideLoading()
            // The subscription is made only after a successful load; fetchLeaderboard removes it
            // again before the next one.
            manageLeaderSubscriptions.subscribeLeaderBoard(selectBoard.boardKey)
            // Any odds push reloads the whole leaderboard through the same fetch path.
            manageLeaderSubscriptions.oddsCallback = { fetchLeaderboard() }
        }

        override fun onApiError(exception: BvApiException) {
            // Each error path hides the loading state shown in fetchLeaderboard as well as showing
            // the message.
            view?.showError(exception.message)
            view?.hideLoading()
        }

        override fun onNetworkError(exception: NetworkConnectionException) {
            view?.showError(exception.customErrorMessage.orEmpty())
            view?.hideLoading()
        }

    }

    /**
     * Builds one ranking row from a card, taking market and event text from the first item, or
     * empty strings when there are no items.
     */
    private fun buildRankingCard(
        item: RankingModel,
        subtitle: String = "",
        isHighlighted: Boolean = false,
        isFavourite: Boolean = false
    ): LeaderBoardRowRenderable = LeaderBoardRowRenderable(
        item.ranking,
        item.odds,
        item.itemList.getOrNull(0)?.marketDescription.orEmpty(),
        item.itemList.getOrNull(0)?.eventDescription.orEmpty(),
        subtitle,
        isHighlighted,
        isFavourite,
        item.itemList.sumOf { it.numberOfAccounts } - (item.itemList.getOrNull(0)?.numberOfAccounts ?: 0),
        BindingFunction1(1, this, LeaderboardPresenter::class.java, "showOrHideLeaderBanner", "showOrHideLeaderBanner(Z)V", 0, 3),
        RankingUpdateAction(this, item, isHighlighted)
    )

    private fun showOrHideLeaderBanner(show: Boolean) {
        loadingInProgress = show
    }

    /**
     * Handles a further page of suggested outcomes for the row at rowIndex, using the board key,
     * footer text and promo title it was built with.
     */
    inner class SuggestedBetsObserver(
        private val rowIndex: Int,
        private val boardKey: String,
        private val footerDescription: String,
        private val promoTitle: String
    ) : ApiObserver<SuggestedOutcomesResultModel>() {

        override fun onSuccess(value: SuggestedOutcomesResultModel) {
            // Updates the quantity at rowIndex before inserting the new outcome rows at that
            // position.
            view?.updateQuantity(rowIndex, 1)
            view?.showRecommendations(
                rowIndex,
                buildSuggestedOutcomeComponents(value, boardKey, footerDescription, false, promoTitle)
            )
            view?.hideLoading()
        }

        override fun onApiError(exception: BvApiException) {
            view?.showError(exception.message)
            view?.hideLoading()
        }

        override fun onNetworkError(exception: NetworkConnectionException) {
            view?.showError(exception.customErrorMessage.orEmpty())
            view?.hideLoading()
        }
    }
    //endregion

    companion object
}

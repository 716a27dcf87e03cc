/*
 * Lets the user pick one player name or one possible score from a list, posts the pick as a sticky
 * bus event, and then closes. The lists come from arguments on first creation and from saved state
 * after that. Whichever list is non-null chooses the adapter, the clear button's text and
 * listener, and listType. onItemClick then uses listType to map the tapped position back to a
 * model. The bus is injected in onAttach, before any click can use it.
 */
package com.evdavio.feature.velderio.ui.views.dialogs.inplay.eventlevel

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import coupon.model.PlayerNameHolder
import coupon.model.TeamScore as TeamScoreHolder
import app.di15.ComponentRegistry
import app.livedata.extensions.makeVisible
import app.inplay.di.EventLevelInjector
import javax.inject.Inject
import app.vallavex.LeakWatchedSupportFragment
import app.ui.listeners.ActionClickListener
import app.ui.listeners.SportsClickListener
import inplay.PlayerName
import inplay.TeamScore
import app.text2.MiscHelpers

class ScorecastFilterDialogFragment : LeakWatchedSupportFragment(), AdapterView.OnItemClickListener {

    @Inject
    lateinit var bus : Bus
    /**
     * This starts empty but is always replaced in onActivityCreated, and it may become null there.
     */
    private var playerNames: List<PlayerName>? = listOf()
    private var possibleScores: List<TeamScore>? = listOf()
    /**
     * This stays empty until a list is bound; a click then matches no branch and only dismisses.
     */
    private var listType: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (ComponentRegistry.getComponent(EventLevelInjector::class.java) as EventLevelInjector).injectFilterDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sb_layout_score_cast_filter_dialog, null, false)
        // The title feature is requested before onCreateView returns, while the window content is
        // not yet set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After recreation, the saved lists take over from the arguments, and onSaveInstanceState
        // writes them back under the same keys.
        playerNames = if (savedInstanceState == null) {
            arguments?.getParcelableArrayList(PLAYER_NAMES)
        } else {
            savedInstanceState.getParcelableArrayList(PLAYER_NAMES)
        }
        possibleScores = if (savedInstanceState == null) {
            arguments?.getParcelableArrayList(POSSIBLE_SCORES)
        } else {
            savedInstanceState.getParcelableArrayList(POSSIBLE_SCORES)
        }

        // With neither list present, nothing is bound and the clear button keeps its layout
        // visibility.
        if (playerNames != null || possibleScores != null) {
            val listView = this@ScorecastFilterDialogFragment.view!!.findViewById<ListView>(R.id.listView)
            activity?.apply {
                applicationContext?.apply {
                    val clearBtn = this@ScorecastFilterDialogFragment.view?.findViewById<TextView>(R.id.clearBtn)
                    // If both lists are present, player names win and the scores are not shown.
                    if (playerNames != null) {
                        listType = PLAYER_NAMES
                        listView.adapter = PlayerNamesAdapter(this, playerNames ?: emptyList())
                        clearBtn?.apply {
                            setText(R.string.clear_player_name)
                            setOnClickListener(SportsClickListener(this@ScorecastFilterDialogFragment, 0))
                        }
                    } else if (possibleScores != null) {
                        listType = POSSIBLE_SCORES
                        listView.adapter = PossibleScoresAdapter(this, possibleScores ?: emptyList())
                        clearBtn?.apply {
                            setText(R.string.clear_possible_score)
                            setOnClickListener(ActionClickListener(this@ScorecastFilterDialogFragment, 0))
                        }
                    }
                    clearBtn?.makeVisible()
                    // The click listener is set only when a list was bound, so onItemClick always
                    // sees a matching listType.
                    listView.onItemClickListener = this@ScorecastFilterDialogFragment
                }
            }
        }
    }

    override fun onItemClick(adapterView: AdapterView<*>, theView: View, position: Int, id: Long) {
        when (listType) {
            PLAYER_NAMES ->
                playerNames?.get(position)?.run {
                    bus.postSticky(PlayerNameHolder(
                        playerId = position,
                        playerName = this.playerName
                    ))
                }
            POSSIBLE_SCORES ->
                possibleScores?.get(position)?.run {
                    bus.postSticky(TeamScoreHolder(
                        position = position,
                        team = this.team,
                        score = this.score
                    ))
                }
        }
        // The dialog closes after every tap, even when no event was posted.
        dismiss()
    }

    /**
     * Both keys are always written, so a later restore reads the same list that was shown.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null lists are saved as null.
        outState.putParcelableArrayList(PLAYER_NAMES, playerNames as ArrayList<out Parcelable>?)
        outState.putParcelableArrayList(POSSIBLE_SCORES, possibleScores as ArrayList<out Parcelable>?)
    }

    inner class PlayerNamesAdapter(context: Context, playerNamesModel: List<PlayerName>) :
        BaseScorecastAdapter<PlayerName>(context, playerNamesModel) {

        override fun getItemText(position: Int): String? {
            return getItem(position)?.playerName
        }
    }

    inner class PossibleScoresAdapter(
        context: Context, possibleScoresModel: List<TeamScore>) : BaseScorecastAdapter<TeamScore>(context, possibleScoresModel) {

        override fun getItemText(position: Int): String? {
            return MiscHelpers.concatStrings(getItem(position)?.team, " ", getItem(position)?.score)
        }
    }

    /**
     * Reuses a recycled row when one is offered and inflates one otherwise. Subclasses only supply
     * the label for each position.
     */
    abstract inner class BaseScorecastAdapter<T>(context: Context, model: List<T>) :
        ArrayAdapter<T>(context, 0, model) {

        override fun getView(position: Int, theView: View?, parent: ViewGroup): View {
            val view =
                theView ?: LayoutInflater.from(context).inflate(R.layout.sb_list_item_score_cast, parent, false)
            (view as TextView).text = getItemText(position) ?: ""
            return view
        }

        abstract fun getItemText(position: Int): String?
    }

    /**
     * This dismisses before calling super, so the dialog does not outlive the screen going to the
     * background.
     */
    override fun onStop() {
        dismissAllowingStateLoss()
        super.onStop()
    }

    companion object {
        private const val noSelection = 0
        private const val PLAYER_NAMES = "PLAYER_NAMES"
        private const val POSSIBLE_SCORES = "POSSIBLE_SCORES"
    }
}

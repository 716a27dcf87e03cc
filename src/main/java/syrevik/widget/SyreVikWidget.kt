/*
 * Drives a SyreVik widget row from a view model through coroutines. initialize starts two
 * collectors on one main-thread scope: state turns into show, refresh or hide of the row, and
 * events turn into an outcomes dialog or an error snackbar. It then hands the widget model to the
 * view model, asks for the first UI state and subscribes to notifications for each lucky dip.
 * setParameters must come first so the view model gets the right model. destroy cancels the scope,
 * ending both collectors and any update, while pause stops only notifications.
 */
package syrevik.widget

import androidx.appcompat.app.AppCompatActivity
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.widget.SyreVikWidgetModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.commons.presentation.views.widget.OnViewWidgetChanged
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.presenters.widgets.SyreVikEvent
import com.evdavio.feature.velderio.ui.presenters.widgets.RenderState as SyreVikWidgetState
import com.evdavio.feature.velderio.ui.presenters.widgets.refreshLuckyDips
import com.evdavio.feature.velderio.ui.presenters.widgets.SyreVikWidgetViewModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.widgets.SyreVikWidgetRow
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import toast.SnackbarType
import toast.showErrorSnackbarRes

/**
 * Connects SyreVikWidgetViewModel state and events to a SyreVikWidgetRow. The row is nullable,
 * but destroy, setParameters and the event handlers use row!! and throw if it is null.
 */
class SyreVikWidget(
    val viewModel: SyreVikWidgetViewModel,
    val row: SyreVikWidgetRow?
) : Widget {

    var rowPosition = INITIAL_POSITION
    var changedListener: WeakReference<OnViewWidgetChanged>? = null
    var model: WidgetModel = WidgetModel()

    /**
     * Main.immediate runs collector work straight away when already on the main thread, and
     * SupervisorJob keeps one failing collector from cancelling the other.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    override fun destroy() {
        // Cancelling the context cancels the supervisor job, so both collectors stop and later
        // launch calls from update never run.
        scope.coroutineContext.cancel()
        viewModel.notificationJob?.cancel()
        changedListener = null
        row!!.contentRow = null
    }

    override fun initialize(changedListener: OnViewWidgetChanged?) {
        this.changedListener = WeakReference(changedListener)

        scope.launch {
            viewModel.state.collect {
                when (it) {
                    is SyreVikWidgetState.Visible -> {
                        // A refresh only replaces the items and does not call onShowComponent; a
                        // non-refresh Visible state goes through show, which also notifies the
                        // listener.
                        if (it.isRefresh) {
                            refresh(it.renderables)
                        } else {
                            show(it.renderables)
                        }
                    }

                    is SyreVikWidgetState.Hidden -> setHidden()
                }
            }
        }

        scope.launch {
            viewModel.events.collect {
                when (it) {
                    is SyreVikEvent.ShowDialogEvent -> {

                        val context = row!!.contentRow?.context
                        // The dialog and snackbar need an AppCompatActivity; if the row's context
                        // is anything else, or the row has no content view, the event is dropped.
                        val activity: AppCompatActivity? = context as? AppCompatActivity

                        activity?.apply {
                            // Only one outcomes dialog at a time
                            if (supportFragmentManager.findFragmentByTag("LD_OUTCOMES_FRAGMENT") == null) {

                                // The title is formatted with the outcome count, so three outcomes
                                // put 3 into the title string's placeholder; the message lists one
                                // outcome per line.
                                val title = getString(R.string.lucky_dip_max_selections_dialog_title).format(it.outcomes.size)

                                BVDialogFragment.createDialog(
                                    BVDialogFragment.DialogData(
                                        messageText = it.outcomes.joinToString("\n"),
                                        title = title,
                                        cancellable = true,
                                        buttonPositiveText = getString(R.string.ok),
                                        buttonNegativeText = null
                                    )
                                )
                                    .show(
                                        supportFragmentManager,
                                        "LD_OUTCOMES_FRAGMENT"
                                    )
                            }
                        }
                    }

                    is SyreVikEvent.ErrorEvent -> {

                        val context = row!!.contentRow?.context
                        val activity: AppCompatActivity? = context as? AppCompatActivity

                        activity?.apply {
                            showErrorSnackbarRes(this, R.string.snackbar_generic_error, SnackbarType.ErrorType)
                        }
                    }
                }
            }
        }

        // Inside viewModel.apply the name model resolves to the view model's property, so the
        // widget's model is copied to a local first to assign it across.
        val localModel = model
        viewModel.apply {
            model = localModel
            // This runs after the model is assigned, so the first UI state is built from this
            // widget's model.
            updateUiState(false)

            // One notifications address is taken per lucky dip; with no SyreVik model nothing is
            // subscribed.
            syreVikModel?.let { luckyDips ->
                subscribeNotifications(ArrayList(luckyDips.luckyDips.map { it.notificationsAddress }))
            }
        }
    }

    override fun pause() {
        // The state and event collectors keep running; only destroy stops them.
        viewModel.notificationJob?.cancel()
    }

    override fun refresh(renderables: List<Renderable>) {
        row?.replaceItems(renderables)
    }

    override fun refreshItem(renderable: Renderable, position: Int) {
        row?.updateItem(renderable, position)
    }

    override fun setHidden() {
        changedListener?.get()?.onHideComponent(row,rowPosition)
    }

    override fun setParameters(param: Pair<WidgetModel, Int>) {
        val model = param.first
        val position = param.second
        this.model = model
        rowPosition = position
        // The settings title is the default, with "" when absent. A SyreVikWidgetModel payload
        // then overrides it with its header title.
        row!!.title = (model.settings["title"]?.toString()) ?: ""
        // If the payload is not a SyreVikWidgetModel, the settings title stays and cta is left as
        // it was.
        val syreVikModel = model.payload as? SyreVikWidgetModel
        if (syreVikModel != null) {
            val header = syreVikModel.header
            row.title = header.title
            row.cta = header.action
        }
    }

    override fun show(renderables: List<Renderable>) {
        row?.replaceItems(renderables)
        changedListener?.get()?.onShowComponent(row,rowPosition)
    }

    override fun update() {
        // refreshLuckyDips runs in the widget's scope, so it is cancelled with the scope on
        // destroy.
        scope.launch { viewModel.refreshLuckyDips() }
    }

    override fun changeWidgetRowPosition(position: Int) {
        rowPosition = position
    }

    override fun widgetRowPosition() = rowPosition

    companion object {
        /**
         * rowPosition holds this value until setParameters or changeWidgetRowPosition sets a real
         * position.
         */
        const val INITIAL_POSITION = 0
    }
}

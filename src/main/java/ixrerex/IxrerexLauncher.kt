/*
 * Connects a ComponentActivity to the identity-verification screen through the Activity Result
 * API. register stores the activity and the callback and creates the result launcher. launch hands
 * this launcher and the token to DeferredAction. The returned result passes through
 * onActivityResult, which reports a finished event, sends feedback when ids are present and then
 * calls the callback. unregister drops the references, so the launcher no longer holds the
 * activity.
 */
package ixrerex

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ixrerex.IxrerexEvents
import app.ixrerex.IxrerexFeedbackUseCase
import app.kyc.IxrerexResult
import app.ui.offers.DeferredAction
import kotlinx.coroutines.launch

/**
 * Opens the identity-verification SDK screen for an upload token (DeferredAction's branch 1 builds
 * the intent) and hands its outcome back, after sending the upload feedback.
 */
class IxrerexLauncher(
    private val uiHandler: IxrerexUiHandler,
    private val feedbackUseCase: IxrerexFeedbackUseCase,
) {
    /**
     * Null before register and after unregister; when it is null, the feedback coroutine is not
     * started.
     */
    var activity: ComponentActivity? = null
        private set
    /**
     * Set only by register; unregister checks isInitialized, so calling it before register does
     * not throw.
     */
    lateinit var result: ActivityResultLauncher<Intent>
        private set
    private var onResult: ((IxrerexResult) -> Unit)? = null

    /** Must run in the activity's onCreate, before it is started. */
    fun register(activity: ComponentActivity, onResult: (IxrerexResult) -> Unit) {
        this.activity = activity
        this.onResult = onResult
        // The callback reads onResult only when a result arrives, so an unregister in between
        // stops delivery.
        result = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(it) }
    }

    fun unregister() {
        if (::result.isInitialized) result.unregister()
        activity = null
        onResult = null
    }

    fun launch(token: String) {
        DeferredAction(1, this, token).invoke()
    }

    fun onEvent(event: IxrerexEvents) {
        uiHandler.onEvent(event)
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        val data = activityResult.data
        // Only RESULT_OK counts as success. When no data intent comes back, all three extras read
        // as null.
        val ixrerexResult = IxrerexResult(
            isSuccess = activityResult.resultCode == Activity.RESULT_OK,
            accountId = data?.getStringExtra(EXTRA_ACCOUNT_ID),
            workflowId = data?.getStringExtra(EXTRA_WORKFLOW_ID),
            errorCode = data?.getStringExtra(EXTRA_ERROR_CODE),
        )
        onEvent(IxrerexEvents.Finished(ixrerexResult.isSuccess))
        val accountId = ixrerexResult.accountId
        val workflowId = ixrerexResult.workflowId
        // Feedback needs the session's ids; a cancelled screen gives none and sends nothing.
        if (accountId != null && workflowId != null) {
            // The feedback runs in the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed first.
            activity?.lifecycleScope?.launch {
                feedbackUseCase(IxrerexFeedbackUseCase.Params(accountId, workflowId, ixrerexResult.isSuccess, ixrerexResult.errorCode))
            }
        }
        // The callback runs at once and does not wait for the feedback coroutine.
        onResult?.invoke(ixrerexResult)
    }

    companion object {
        const val EXTRA_ACCOUNT_ID = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_ACCOUNT_ID"
        const val EXTRA_WORKFLOW_ID = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_WORKFLOW_ID"
        const val EXTRA_ERROR_CODE = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_ERROR_CODE"
    }
}

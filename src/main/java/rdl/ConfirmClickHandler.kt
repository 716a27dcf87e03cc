package rdl

import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.evdavio.rdl.RDLConfirmationService
import kotlinx.coroutines.launch

/**
 * Click callback that receives the dialog that was clicked: kind 0 accepts the deposit limit, 1 declines it.
 */
class ConfirmClickHandler(
    private val service: RDLConfirmationService,
    private val lifecycleOwner: LifecycleOwner,
    private val resources: Resources,
    private val kind: Int = 0,
) : (DialogFragment) -> Unit {
    
    override fun invoke(dialog: DialogFragment) {
        // Dismissed first so the dialog closes without waiting for the request.
        dialog.dismiss()
        // The job is cancelled if the owner's lifecycle is destroyed before it finishes.
        lifecycleOwner.lifecycle.coroutineScope.launch {
            // Kind 0 is the accept path, any other kind the decline path.
            service.onClickDepositLimit(kind == 0, resources)
        }
    }
}

/*
 * Fragment that inflates action_view and, once the view exists, gives its action button a
 * DialogActionClickListener built from this fragment and the value 4.
 */
package app.account.twofactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.livedata.extensions.lazyFindFragmentView
import app.clicklisteners.DialogActionClickListener

class ActionFragment : LegacyTwoFaFragment() {

    /**
     * Resolved on first access, so it is first read in onViewCreated, after the view exists.
     */
    private val actionButton by lazyFindFragmentView<Button>(R.id.actionButton)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.action_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionButton.setOnClickListener(DialogActionClickListener(this, 4))
    }
}

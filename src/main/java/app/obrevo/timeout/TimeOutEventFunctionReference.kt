/*
 * Turns a view model's event handler and a TextView's text setter into plain function values
 * through bound method references.
 */
package app.obrevo.timeout

import android.widget.TextView
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutComposeViewModel
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent

// State & Events

fun timeOutEventHandler(viewModel: TimeOutComposeViewModel): (TimeOutEvent) -> Unit = viewModel::onEvent

fun textSetter(textView: TextView): (CharSequence) -> Unit = textView::setText

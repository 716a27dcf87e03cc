package app.livedata.extensions

import android.content.Context
import android.net.Uri
import android.widget.ArrayAdapter
import android.widget.Spinner

// kind 0 fills a spinner with the given items; any other kind builds a channel value from a string and a Uri.
internal class SpinnerOrChannelLambda(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : (Any?) -> Any? {
  constructor(spinner: Spinner, context: Context) : this(0, spinner, context)

  public override operator fun invoke(data: Any?): Any? {
    when (kind) {
        0 -> {
            // data must be a List, payload a Context and target a Spinner, or the casts throw.
            val s = data as List<*>
            val adapter = ArrayAdapter<Any?>(payload as Context, R.layout.simple_spinner_dropdown_item)
            adapter.addAll(s)
            (target as Spinner).adapter = adapter
            return Unit
        }
        else -> return com.urbanairship.channel.v_2(target as String, (payload as Uri?).toString())
    }
  }
}

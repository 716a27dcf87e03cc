/*
 * A text input view that wires an AddressAdapter into the autocomplete field found in its layout,
 * and passes address results between that adapter and a consumer. The view and the adapter link to
 * each other: setAdapter hands the adapter the field, and a click listener on the field reads the
 * adapter's presenter. onAddressFound goes to the adapter, and onAddressData goes to the consumer
 * given to setCallBack. That consumer is lateinit, so setCallBack must run before any address data
 * arrives or the call throws.
 */
package app.address

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import app.account.listeners.BrimeTixCallback
import app.adapters2.AddressAdapter
import app.adapters2.FilterableListAdapter
import com.evdavio.apiclient.data.models.account.BrimeTixModel
import com.evdavio.core.view.input.CustomTextInputView
import com.evdavio.feature.auth.ui.views.custom.AutoCompleteTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.functions.Consumer

open class AddressInputView constructor(context: Context, attrs: AttributeSet) :
    CustomTextInputView(context, attrs), BrimeTixCallback {

    /**
     * Null when the layout's edit text is not an AutoCompleteTextInputEditText; every call through
     * it then does nothing.
     */
    private val editText2: AutoCompleteTextInputEditText?
    private lateinit var callback: Consumer<Map<String, String>>

    override fun getLayoutResId(): Int =
        R.layout.scrollview_autocomplete_field

    init {
        // Runs from the base class init, so a subclass override runs before the subclass's own
        // property initializers.
        onPreInflate()

        val tvTextField = rootView.findViewById<TextInputLayout>(R.id.tvTextField)
        editText2 = (tvTextField.editText as? AutoCompleteTextInputEditText)

        setupListeners()
    }

    open fun setupListeners() {

    }

    override fun onPreInflate() {

    }

    /**
     * Throws if no adapter has been set on the field, because a null result cannot be cast to this
     * non-null type.
     */
    private val adapter: FilterableListAdapter<Any?>
        get() = editText2?.adapter as FilterableListAdapter<Any?>


    fun setAdapter(adapter: AddressAdapter) {
        editText2?.setAdapter(adapter)
        // The adapter keeps the field, so AddressItemClickListener can reach the input through it.
        adapter.autoCompleteInput = editText2
        editText2?.onItemClickListener = AddressItemClickListener(adapter)
    }

    /**
     * Only works when the adapter set on the field is an AddressAdapter; any other adapter makes
     * the cast throw.
     */
    override fun onAddressFound(model: BrimeTixModel?) {
        (adapter as AddressAdapter).onAddressFound(model)
    }

    override fun onAddressData(address: MutableMap<String, String>) {
        callback.accept(address)
    }


    open fun setCallBack(callback: Consumer<Map<String, String>>) {
        this.callback = callback
    }

    fun setOnItemSelectedListener(l: AdapterView.OnItemSelectedListener) {
        editText2?.onItemSelectedListener = l
    }
}

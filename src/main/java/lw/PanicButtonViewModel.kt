package lw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.apiclient.data.services.account.PanicButtonApiService
import com.evdavio.apiclient.data.services.account.TranslationApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.panicbutton.domain.data.TranslationsMapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kw.TranslationsEntity

/** What the panic button shows: its label, the hint under it, and whether it shows at all. */
data class PanicButtonState(val label: String, val hint: String, val visible: Boolean)

/**
 * The panic button: loads its texts (the backend's translations under [TRANSLATIONS_KEY]) and, when pressed,
 * asks the backend for the 24-hour self-exclusion. It shows for a signed-in session only (the break is the account's); [confirmation] then carries the text to confirm it with,
 * [error] the text of a refusal or failed request.
 */
class PanicButtonViewModel(
    private val panicApi: PanicButtonApiService,
    private val translationApi: TranslationApiService,
    private val mapper: TranslationsMapper = TranslationsMapper(),
    private val accounts: AccountManagerProxy = AccountManagerProxy.getInstance(),
) : ViewModel() {
    @Volatile private var loaded = false
    @Volatile private var loggedIn = false
    private val disposables = CompositeDisposable()
    private val _state = MutableLiveData<PanicButtonState>()
    private val _progressVisible = MutableLiveData(false)
    private val _confirmation = MutableLiveData<String>()
    private val _error = MutableLiveData<String>()

    @Volatile var translations: TranslationsEntity = mapper.toEntity(emptyMap())
        private set

    val state: LiveData<PanicButtonState> = _state
    val progressVisible: LiveData<Boolean> = _progressVisible
    val confirmation: LiveData<String> = _confirmation
    val error: LiveData<String> = _error

    init {
        disposables.add(
            translationApi.getTranslationByKey("$TRANSLATIONS_KEY.*")
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->
                    // keycode "<TRANSLATIONS_KEY>.errors.try_again" -> ".errors.try_again", the mapper's keys
                    val map = model.result.orEmpty().associate { it.keycode.removePrefix(TRANSLATIONS_KEY) to it.text }
                    translations = mapper.toEntity(map)
                    loaded = true
                    publish()
                }, { _state.postValue(PanicButtonState("", "", false)) }),
        )
        viewModelScope.launch {
            accounts.stateFlow.map { it.settings.isLoggedIn() }.distinctUntilChanged().collect { loggedIn = it; publish() }
        }
    }

    @Synchronized private fun publish() =
        _state.postValue(PanicButtonState(translations.panic24hBreak, translations.panic24hBreakShortDesc, loaded && loggedIn))

    /** The button was pressed: the 24-hour break is asked for once at a time. */
    fun onPanicClicked() {
        if (_progressVisible.value == true) return
        _progressVisible.value = true
        disposables.add(
            panicApi.panicSelfExclusion()
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    _progressVisible.postValue(false)
                    if (response.status?.isSuccess == true) {
                        _confirmation.postValue(response.result?.confirmationTitle ?: translations.panic24hConfirmation1)
                    } else {
                        _error.postValue(translations.panicErrors24hBreak)
                    }
                }, {
                    _progressVisible.postValue(false)
                    _error.postValue("${translations.panicErrorsRequestIsNotCompleted} ${translations.panicErrorsTryAgain}".trim())
                }),
        )
    }

    override fun onCleared() = disposables.clear()

    companion object {
        const val TRANSLATIONS_KEY = "javascript.panic_button"
    }
}

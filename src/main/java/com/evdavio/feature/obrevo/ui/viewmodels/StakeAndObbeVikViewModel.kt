/*
 * Wires RxJava streams between the injected interactor, the `editor` and `rowsState` objects and
 * the LiveData the screen observes. A value on `validationSubject` loads limits on the io
 * scheduler and hands the result to the editor on the main thread. Each `editorActions` item is
 * combined with the editor's error streams to drive category, period and editor-state updates. A
 * done event saves the latest editor request, and a refresh event on the rows removes limits; both
 * results go to `onSuccess`. `onSuccess` reloads the limits and then closes the screen or shows an
 * error. Every subscription is held in `disposables` until `onCleared`.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks5.ActionFunction
import app.compat.SingleLiveEvent
import app.limits3.LossLimitModels
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.obrevo.domain.interactors.StakeAndObbeVikInteractor
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import strings.StringProvider
import com.evdavio.feature.obrevo.R

internal class StakeAndObbeVikViewModel : ViewModel() {

    /**
     * Read only inside stream callbacks, so injection must finish before the first emission on
     * `validationSubject`, `doneEvents` or `refreshEvent`, or the lateinit access throws.
     */
    @Inject
    lateinit var interactor: StakeAndObbeVikInteractor
    /**
     * Used only by `onSuccess`, to show the generic error when a save or removal does not report
     * success.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    ///input
    val validationSubject: PublishSubject<Boolean> = PublishSubject.create()

    ///state
    val editor: StakeAndObbeVikEditor = StakeAndObbeVikEditor()
    val rowsState: LimitsUiState = LimitsUiState()
    /**
     * Set to false in init, raised when a load or removal starts, and lowered when a load returns
     * or fails.
     */
    val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    val contentVisible: MutableLiveData<Boolean> = MutableLiveData()
    val saveEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val stakeLimitText: MutableLiveData<String> = MutableLiveData()
    val lossLimitText: MutableLiveData<String> = MutableLiveData()
    val periodText: MutableLiveData<String> = MutableLiveData()
    val dialogEvent: SingleLiveEvent<BVDialogFragment.DialogData> = SingleLiveEvent()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val titleText: MutableLiveData<String> = MutableLiveData()
    val buttonText: MutableLiveData<String> = MutableLiveData()
    val subtitleText: MutableLiveData<String> = MutableLiveData()
    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    ///bindings
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Feeds four `combineLatest` streams; the editor-state stream gives its other inputs start
     * values, so it emits on the first action alone, while the category and period streams also
     * wait for `stakeErrors`, and the period stream for `lossErrors`.
     */
    val editorActions: PublishSubject<LossLimitModels.LimitsResponse2> = PublishSubject.create()

    ///observables
    val responseSubject: BehaviorSubject<LossLimitModels.Translations2> = BehaviorSubject.create()

    init {
        // Holds each editor-state result, and the done stream reads the latest one via
        // `withLatestFrom`; a done event that arrives before any editor-state result is dropped.
        val editorResults = PublishSubject.create<Notification<LossLimitModels.SetLimitsRequest>>()
        progressVisible.value = false
        saveEnabled.value = false
        contentVisible.value = true

        //limits loading
        validationSubject
            .doOnNext { progressVisible.value = true }
            .observeOn(Schedulers.io())
            .switchMapMaybe {
                // `switchMapMaybe` drops an in-flight load when a newer validation value arrives;
                // on error it hides progress and completes empty, so the outer stream stays
                // subscribed and emits nothing for that request.
                interactor.getLimits().toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { progressVisible.value = false }
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response ->
                progressVisible.value = false
                ActionFunction(this, 12).invoke(response)
            }
            .withLatestFrom(editor.stakeErrors.startWith(-1), BiFunction(editor::onEditorResponse))
            .doOnNext { contentVisible.value = true }
            .doOnError { progressVisible.value = false }
            .subscribe()
            .addTo(disposables)

        //category change
        Observable.combineLatest(editorActions, editor.stakeErrors, BiFunction(editor::onCategoryChange))
            .retry()
            .subscribe()
            .addTo(disposables)
        // Same inputs as the editor's category handler, but updates `rowsState`; `retry`
        // resubscribes after an error so later actions are still handled.
        Observable.combineLatest(editorActions, editor.stakeErrors, BiFunction(rowsState::onCategoryChange))
            .retry()
            .subscribe()
            .addTo(disposables)

        //period change
        Observable.combineLatest(
            editorActions,
            editor.stakeErrors,
            editor.lossErrors,
            Function3(editor::onPeriodChange)
        )
            .retry()
            .subscribe()
            .addTo(disposables)

        //editor state
        Observable.combineLatest(
            editorActions,
            editor.stakeErrors.startWith(-1),
            editor.lossErrors.startWith(-1),
            editor.messageSubject.startWith(""),
            Function4(editor::onEditorAction)
        )
            .doOnNext(editorResults::onNext)
            .subscribe()
            .addTo(disposables)

        //table rows toggle
        rowsState.limitsToggleEvent
            .doOnNext(rowsState::onRowCheckChange)
            .retry()
            .subscribe()
            .addTo(disposables)

        //no limit check
        rowsState.loading
            .doOnNext(rowsState::onNoLimitCheckChange)
            .retry()
            .subscribe()
            .addTo(disposables)

        // Returned when saving or removing limits fails
        val failedSave = LossLimitModels.SaveResponse(false, null)

        //done
        editor.doneEvents
            .withLatestFrom(
                editorResults,
                BiFunction { _: Any, result: Notification<LossLimitModels.SetLimitsRequest> ->
                    result.value!!
                }
            )
            .doOnNext(editor::onConfirmation)
            .observeOn(Schedulers.io())
            .switchMapSingle { request -> interactor.setLimits(request).onErrorReturnItem(failedSave) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(editor::onConfirmationResponse)
            .subscribe(::onSuccess)
            .addTo(disposables)

        //limit removal
        rowsState.refreshEvent
            .withLatestFrom(editor.stakeErrors, editorActions, Function3(rowsState::onRemovalConfirmation))
            .doOnNext { progressVisible.value = true }
            .observeOn(Schedulers.io())
            .switchMapSingle { request -> interactor.removeLimits(request as LossLimitModels.RemoveLimitsRequest).onErrorReturnItem(failedSave) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSuccess)
            .addTo(disposables)
    }

    /**
     * Handles the results of both saving and removing. It pushes the success flag into
     * `validationSubject`, which starts a fresh limits load whatever the value is. It then waits
     * for the first available translations and, on the main thread, closes on `success == true`;
     * otherwise, including for `failedSave` with its `false`, it shows the generic error.
     */
    internal fun onSuccess(response: LossLimitModels.SaveResponse) {
        validationSubject.onNext(response.success)
        // On a BehaviorSubject, `firstOrError` completes at once with the current value if one
        // exists, and otherwise waits for the first `onNext`.
        responseSubject
            .firstOrError()
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { translations ->
                if (response.success == true) closeEvent.value = Unit
                else errorMessage.value = stringProvider.getString(R.string.common_error_something_went_wrong)
            }
            .subscribe()
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposes every stream set up in init and in `onSuccess`, which also stops any pending io
        // request; the subjects themselves stay open.
        disposables.clear()
    }


}

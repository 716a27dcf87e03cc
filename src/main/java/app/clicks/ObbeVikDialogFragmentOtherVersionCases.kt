// Another version's loss-limit dialog observers (minAmount, maxAmount, amount, limitSaved and showError of a view model
// with limit types; this version's ObbeVikViewModel has none of them) from ObbeVikDialogFragment.onViewCreated.
            viewModel.minAmount.observeViewLifecycle(this@ObbeVikDialogFragment) {
                includedBinding.llMin.text = it
            }
            viewModel.maxAmount.observeViewLifecycle(this@ObbeVikDialogFragment) {
                includedBinding.llMax.text = it
            }
            viewModel.amount.observeViewLifecycle(this@ObbeVikDialogFragment) {
                // This programmatic set fires AmountTextWatcher. The watcher ignores it unless the
                // field has focus, so the value is not echoed back to the view model.
                includedBinding.llAmount.setText(it)
            }
            viewModel.limitSaved.observeViewLifecycle(
                this@ObbeVikDialogFragment
            ) {
                // After a save the button stays disabled until isSaveEnabled emits again.
                includedBinding.saveButton.isEnabled = false
            }
            // Equal repeated values are filtered out so the error visibility is not re-applied
            // needlessly.
            viewModel.showError.distinctUntilChanged().observeViewLifecycle(
                this@ObbeVikDialogFragment
            ) {
                includedBinding.llError.isVisible = it
            }

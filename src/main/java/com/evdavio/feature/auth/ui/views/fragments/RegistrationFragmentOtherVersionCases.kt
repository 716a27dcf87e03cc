// Another version's registration configuration load and error observer (registrationState, loadRegistrationConfiguration,
// error, model.UiState/UiStatus; this version's AuthenticationViewModel has none of them) from RegistrationFragment.onViewCreated.
import model.UiState
import model.UiStatus

        authenticationViewModel.run {
            // Set to LOADING before the configuration load starts.
            registrationState.value = UiState(UiStatus.LOADING)
            loadRegistrationConfiguration()
        }

        authenticationViewModel.error.observe(viewLifecycleOwner) { message ->
            showInfoMessage(message)
        }

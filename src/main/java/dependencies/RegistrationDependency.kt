package dependencies

import javax.inject.Inject

/** Injected into the sign-up form by the auth component; the form holds it and asks nothing of it. */
class RegistrationDependency @Inject constructor()

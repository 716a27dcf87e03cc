// Another version's main-activity fragment result merged by R8 into MultiCallbackAdapter; nothing in the program
// creates this kind (MainActivity sets its fragment result listeners inline).
package app.registration.phone

import android.os.Bundle
import com.evdavio.bettingapp.presentation.views.activities.MainActivity

internal fun MultiCallbackAdapter.onFragmentResult(requestKey: String, bundle: Bundle) {
        MainActivity.handleFragmentResult(target as MainActivity, requestKey, bundle)
    }

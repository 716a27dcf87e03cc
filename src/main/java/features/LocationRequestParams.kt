package features

import com.google.android.gms.location.CurrentLocationRequest

/** The parameters of a location request sent to the location service. */
typealias LocationRequestParams = CurrentLocationRequest

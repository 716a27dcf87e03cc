package features

/** Location service features a bound client may offer: the request with a status callback, or the basic request. */
enum class LocationFeatures {
    CALLBACK_REQUEST,
    BASIC_REQUEST,
}

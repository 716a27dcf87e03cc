package deviceinfo

/** What the app reports about the device it runs on. */
class DeviceDetails(val manufacturer: String, val model: String, val osVersion: String)

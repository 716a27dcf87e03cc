package devicestorage

import java.io.File

/** The app's private folder on the device, where files it keeps (such as documents to upload) go. */
class DeviceStorage(val directory: File)

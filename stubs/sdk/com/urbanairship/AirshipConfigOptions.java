// Stand-in for the Airship push SDK (not served here): the configuration handed to notification providers.
package com.urbanairship;

public class AirshipConfigOptions {
}

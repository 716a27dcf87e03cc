// Stand-in for play-services-wallet's ApiTaskResult: a Google Pay sheet's result and its status.
package com.google.android.gms.wallet.contract

import com.google.android.gms.common.api.Status

class ApiTaskResult<T>(val result: T?, val status: Status)

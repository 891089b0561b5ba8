// Stand-in for the maker's co.novemberfive logging service, which no registry serves: writes to android.util.Log.
package co.novemberfive.android.serviceprovider.core.logging

import android.util.Log

class LoggingService {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}

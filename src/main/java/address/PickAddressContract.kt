/*
 * Launches SearchPlacesActivity with no extras and reads a PlaceSearch parcelable back from the
 * result. A result other than RESULT_OK, or a missing intent, gives null.
 */
package address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.caltelin.driver.ui.search.PlaceSearch
import com.caltelin.driver.ui.search.SearchPlacesActivity

/** Opens the place search; its result is the picked place (extra "place"), or null when closed. */
class PickAddressContract : ActivityResultContract<Unit, PlaceSearch?>() {
    override fun createIntent(context: Context, input: Unit): Intent = Intent(context, SearchPlacesActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): PlaceSearch? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        // From API 33 the typed getParcelableExtra is used, because the untyped one is deprecated
        // there. Older versions have only the untyped call, which infers PlaceSearch from the
        // return type.
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("place", PlaceSearch::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("place")
        }
    }
}

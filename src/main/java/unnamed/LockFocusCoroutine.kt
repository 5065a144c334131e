/*
 * After 500 milliseconds, releases the search fragment's focus lock.
 */
package unnamed

import fyeo.tvplayer.tv.search.ui.SearchFragment
import kotlinx.coroutines.delay

internal suspend fun lockFocusCoroutine(fragment: SearchFragment) {
    delay(500)
    fragment.isFocusLocked = false
}

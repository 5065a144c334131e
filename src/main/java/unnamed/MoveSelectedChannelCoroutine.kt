/*
 * Only suspends for 100 milliseconds; it has no other effect.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun moveSelectedChannelCoroutine() {
    delay(100)
}

/*
 * Waits 500 milliseconds, then refreshes the guide's channels without keeping the list position.
 */
package unnamed

import fyeo.tvplayer.tv.tvguide.ui.TvGuideChannelsListFragment
import kotlinx.coroutines.delay

internal suspend fun currentTimeChangedCoroutine(fragment: TvGuideChannelsListFragment) {
    delay(500)

    fragment.updateChannels(keepPosition = false)
}

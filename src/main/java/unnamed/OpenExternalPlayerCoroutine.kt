/*
 * Loads a channel by id on the IO dispatcher and opens it in an external player at the fragment's
 * current timestamp.
 */
package unnamed

import fyeo.tvplayer.tv.tvguide.ui.TvGuideChannelsListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.openExternalPlayerCoroutine(fragment: TvGuideChannelsListFragment, id: Long, forcePlay: Boolean) {
    val channel = withContext(Dispatchers.IO) { DelayedChannelLoad(id) } ?: return
    // Skips opening if the scope was cancelled during the load.
    if (!isActive) return

    fragment.openExternalPlayer(channel, fragment.currentTimestamp, channel.channelId, forcePlay)
}

/*
 * Refreshes the channel list's interactive state every five seconds until its coroutine is
 * cancelled.
 */
package unnamed

import fyeo.tvplayer.tv.player.ui.channels.PlayerChannelsListFragment
import kotlinx.coroutines.delay

internal suspend fun interactiveStateCoroutine(fragment: PlayerChannelsListFragment) {
    while (true) {
        fragment.updateInteractiveState()

        delay(5000)
    }
}

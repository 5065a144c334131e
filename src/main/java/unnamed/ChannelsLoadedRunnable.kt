/*
 * Restarts a two-second wait, then shows the channels found by number once the fragment is ready
 * and its channels are loaded.
 */
package unnamed

import ar.tvplayer.core.util.launchInFragment
import fyeo.tvplayer.tv.player.ui.PlayerFragment
import kotlinx.coroutines.delay

internal class ChannelsLoadedRunnable(private val fragment: PlayerFragment) : Runnable {

    override fun run() {
        // Cancelling first means repeated runs keep only the newest wait.
        fragment.channelsByNumberJob?.cancel()
        fragment.channelsByNumberJob = launchInFragment(fragment) {
            // Wait 2 seconds, then show the channels found by number
            delay(2000)

            if (!fragment.isReady) return@launchInFragment

            if (fragment.isChannelsLoaded) {
                fragment.showChannelsByNumber()
            }
        }
    }
}

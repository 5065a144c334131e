/*
 * After a ten-second wait, sets keep-screen-on on the host activity's window, skipping it when
 * either is null.
 */
package unnamed

import android.view.WindowManager
import fyeo.tvplayer.tv.player.ui.PlayerHostFragment
import kotlinx.coroutines.delay

internal suspend fun keepScreenOnCoroutine(hostFragment: PlayerHostFragment) {
    delay(1000 * 10)
    hostFragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

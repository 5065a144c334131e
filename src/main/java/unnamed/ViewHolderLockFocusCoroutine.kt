/*
 * After 500 milliseconds, releases the focus lock on one guide channel row's view holder.
 */
package unnamed

import fyeo.tvplayer.tv.tvguide.ui.TvGuideChannelsListFragment
import kotlinx.coroutines.delay

internal suspend fun viewHolderLockFocusCoroutine(viewHolder: TvGuideChannelsListFragment.ChannelsAdapter.ViewHolder) {
    delay(500)
    viewHolder.isFocusLocked = false
}

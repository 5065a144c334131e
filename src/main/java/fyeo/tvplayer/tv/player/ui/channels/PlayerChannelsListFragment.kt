/*
 * A fragment whose only method has an empty body.
 */
package fyeo.tvplayer.tv.player.ui.channels

import androidx.fragment.app.Fragment

class PlayerChannelsListFragment : Fragment() {
    fun updateInteractiveState() {}
}

/*
 * Holds the player-side fragments. PlayerHostFragment shows an empty layout and, once its view
 * exists, runs keepScreenOnCoroutine in its lifecycle scope. The tests expect the keep-screen-on
 * window flag to appear only after ten seconds. PlayerFragment holds a job slot and two readiness
 * flags, and has an empty show method.
 */
package fyeo.tvplayer.tv.player.ui

import android.os.Bundle
import android.view.*
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ar.tvplayer.core.util.launchInFragment
import kotlinx.coroutines.Job
import unnamed.keepScreenOnCoroutine

class PlayerHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = LinearLayout(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        launchInFragment(this) { keepScreenOnCoroutine(this@PlayerHostFragment) }
    }
}

class PlayerFragment : Fragment() {
    var channelsByNumberJob: Job? = null
    var isReady = false
    var isChannelsLoaded = false

    fun showChannelsByNumber() {}
}

package fyeo.tvplayer.tv.player.ui

import android.os.Bundle
import android.view.*
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

class PlayerHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = LinearLayout(context).apply { id = 2 }
}

class PlayerFragment : Fragment() {
    var channelsByNumberJob: Job? = null
    var isReady = false
    var isChannelsLoaded = false

    fun showChannelsByNumber() {}
}

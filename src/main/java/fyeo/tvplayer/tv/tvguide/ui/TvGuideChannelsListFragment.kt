/*
 * Shows the open playlist's channels as a vertical column of focusable text rows, and opens a
 * row's stream when it is clicked. The view model is scoped to the activity. Each list emitted by
 * its mediator builds a ChannelsAdapter, whose constructor clears and refills the rows, so
 * creating an adapter is what redraws the list. If a playlist is open when the view is created,
 * updateChannels runs loadChannelsCoroutine and then focuses the first row, unless keepPosition is
 * set.
 */
package fyeo.tvplayer.tv.tvguide.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.fragment.app.*
import ar.tvplayer.core.util.launchInFragment
import unnamed.*

class TvGuideChannelsListFragment : Fragment() {
    private val viewModel: ChannelsListViewModel by activityViewModels()
    // The row container, assigned in onCreateView; it must exist before any adapter is built.
    private lateinit var rows: LinearLayout
    var currentTimestamp = System.currentTimeMillis()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FrameLayout(context).apply {
        rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        addView(rows)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter instance is thrown away once its init has drawn the rows. Observation stops
        // with the view's lifecycle.
        viewModel.mediator.observe(viewLifecycleOwner) { ChannelsAdapter(it) }
        // With no playlist nothing loads and the list stays empty.
        if (viewModel.source != null) updateChannels(false)
    }

    fun updateChannels(keepPosition: Boolean) = launchInFragment(this) {
        // The second argument is true only while the guide's channel LiveData is still unset.
        loadChannelsCoroutine(viewModel, viewModel.channelsForTvGuideLiveData == null, false, emptyList<String>())
        if (!keepPosition) {
            moveSelectedChannelCoroutine()
            // getChildAt returns null when there are no rows, so focus is requested only if at
            // least one exists.
            rows.getChildAt(0)?.requestFocus()
        }
    }

    // The channel URL becomes the intent data, and the three values travel as extras under fixed
    // keys.
    fun openExternalPlayer(channel: Channel, timestamp: Long, channelId: Long, forcePlay: Boolean) = startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(channel.url))
            .putExtra("timestamp", timestamp).putExtra("channelId", channelId).putExtra("forcePlay", forcePlay)
    )

    fun animateMenuFocus(view: View) {}

    fun updateFocusAnchor(view: View) {}

    inner class ChannelsAdapter(channels: List<Channel>) {
        init {
            // Clears old rows first, so repeated emissions don't stack duplicates.
            rows.removeAllViews()
            channels.forEach { ViewHolder(it) }
        }

        inner class ViewHolder(channel: Channel) {
            var isFocusLocked = false

            init {
                rows.addView(TextView(context).apply {
                    // For example, channel 2 named Two shows as "2 Two".
                    text = "${channel.channelId} ${channel.name}"
                    isFocusable = true
                    setOnClickListener {
                        launchInFragment(this@TvGuideChannelsListFragment) {
                            openExternalPlayerCoroutine(this@TvGuideChannelsListFragment, channel.channelId, false)
                        }
                    }
                })
            }
        }
    }
}

/*
 * Opens the playlist file named by the launch intent's data path and shares it through the static
 * Playlist.open slot. It then builds a bare layout with id 1 that holds the player host and the TV
 * guide fragments.
 */
package fyeo.tvplayer.tv

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import fyeo.tvplayer.tv.player.ui.PlayerHostFragment
import fyeo.tvplayer.tv.tvguide.ui.TvGuideChannelsListFragment
import java.io.File
import unnamed.Playlist

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no intent data this stores null, and the guide then loads nothing.
        Playlist.open = intent.data?.path?.let { Playlist(File(it).readText()) }
        setContentView(LinearLayout(this).apply { id = 1 })
        // Only on a fresh start: after recreation the fragment manager restores both fragments,
        // and adding them again would duplicate them.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(1, PlayerHostFragment()).add(1, TvGuideChannelsListFragment()).commit()
    }
}

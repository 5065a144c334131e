/*
 * Robolectric tests that start MainActivity with a temporary three-channel playlist and advance
 * the main looper's virtual clock. They check the guide rows and the initial focus, the intent a
 * row click starts, and the delayed keep-screen-on flag.
 */
package fyeo.tvplayer.tv

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Three entries, which parse to ids 1 to 3: One, Two and Three.
     */
    private val playlist = File.createTempFile("list", ".m3u").apply {
        writeText("#EXTM3U\n#EXTINF:0,One\nhttp://one\n#EXTINF:0,Two\nhttp://two\n#EXTINF:0,Three\nhttp://three")
    }

    /**
     * Passing null data starts the activity with no playlist.
     */
    private fun start(data: Uri? = Uri.fromFile(playlist)) =
        Robolectric.buildActivity(MainActivity::class.java, Intent(null, data)).setup().get()

    /**
     * Advances the looper's clock and runs every task that falls due within that time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Fragment index 1 is the guide, added second. Its root's first child is the row column, and a
     * missing row comes back as null.
     */
    private fun MainActivity.row(index: Int) =
        ((supportFragmentManager.fragments[1].view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(index) as TextView?

    @Test
    fun guideListsChannelsWithFirstSelected() {
        val activity = start()
        idle(1000)
        assertEquals(listOf("1 One", "2 Two", "3 Three"), (0..2).map { "${activity.row(it)!!.text}" })
        assertTrue(activity.row(0)!!.isFocused)
    }

    @Test
    fun startsWithoutPlaylist() {
        val activity = start(null)
        idle(1000)
        assertNull(activity.row(0))
    }

    @Test
    fun rowClickOpensExternalPlayer() {
        val activity = start()
        idle(1000)
        activity.row(1)!!.performClick()
        Thread.sleep(500)
        idle(0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("http://two", intent.dataString)
        assertTrue(intent.hasExtra("timestamp"))
    }

    @Test
    fun hostKeepsScreenOnAfterTenSeconds() {
        val window = start().window
        idle(9000)
        // At nine seconds the flag must still be clear, and it must be set one second later.
        assertEquals(0, window.attributes.flags and FLAG_KEEP_SCREEN_ON)
        idle(1000)
        assertNotEquals(0, window.attributes.flags and FLAG_KEEP_SCREEN_ON)
    }
}

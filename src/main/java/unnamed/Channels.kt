/*
 * Parses playlist text into numbered channels and keeps the opened playlist in a static slot. It
 * also provides the view models, LiveData factories and observers that carry channel lists and
 * options to the UI. ChannelsListViewModel.source reads Playlist.open on every access.
 * ChannelsObserver pushes each list into the mediator that the guide fragment watches.
 */
package unnamed

import androidx.lifecycle.*

class Channel(val channelId: Long, val name: String, val url: String)

class Playlist(text: String) {
    private val lines = text.lines()
    // lines() of an empty text yields one empty line, so index 0 always exists.
    val options = lines[0]
    // Each line starting with #EXTINF gives one channel, numbered from 1 in order. Its name is the
    // text after the first comma, and its URL is the following line. For example, "#EXTINF:0,Two"
    // at index 3 is the second match, so it gives id 2, name Two and URL lines[4].
    val channels = lines.indices.filter { lines[it].startsWith("#EXTINF") }
        .mapIndexed { index, line -> Channel(index + 1L, lines[line].substringAfter(','), lines[line + 1]) }

    companion object {
        var open: Playlist? = null
    }
}

/**
 * Null when no playlist is open or no channel has that id.
 */
fun DelayedChannelLoad(id: Long) = Playlist.open?.channels?.find { it.channelId == id }

class ChannelsListViewModel : ViewModel() {
    val source get() = Playlist.open
    val mediator = MediatorLiveData<List<Channel>>()
    var channelsForTvGuideLiveData: LiveData<List<Channel>>? = null
    var optionsLiveData: LiveData<String>? = null
    var options: String? = null
}

class PlayerViewModel : ViewModel() {
    fun findChannelsByNumber(number: String) {}
}

object ChannelsLiveDataFactory {
    /**
     * Keeps channels whose name contains every query item's string form, ignoring case. An empty
     * query keeps all channels, and reversed flips the order.
     */
    fun create(source: Playlist, reversed: Boolean, searchQuery: Collection<*>): LiveData<List<Channel>> =
        MutableLiveData(source.channels.filter { channel -> searchQuery.all { channel.name.contains("$it", true) } }
            .let { if (reversed) it.reversed() else it })
}

object OptionsLiveDataFactory {
    fun create(source: Playlist): LiveData<String> = MutableLiveData(source.options)
}

fun ChannelsObserver(viewModel: ChannelsListViewModel) = Observer<List<Channel>> { viewModel.mediator.value = it }

fun OptionsObserver(viewModel: ChannelsListViewModel) = Observer<String> { viewModel.options = it }

/*
 * Builds channel and option live data from the view model's source and registers both with its
 * mediator, channels first.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun loadChannelsCoroutine(viewModel: ChannelsListViewModel, isAppLaunch: Boolean, reversed: Boolean, searchQuery: Collection<*>) {
    // Only an app launch waits 200 milliseconds first.
    if (isAppLaunch) {
        delay(200)
    }
    // The source!! throws if the source is null, before anything is registered.
    viewModel.channelsForTvGuideLiveData = ChannelsLiveDataFactory.create(viewModel.source!!, reversed, searchQuery).also { livedata ->
        viewModel.mediator.addSource(livedata, ChannelsObserver(viewModel))
    }
    viewModel.optionsLiveData = OptionsLiveDataFactory.create(viewModel.source!!).also { livedata ->
        viewModel.mediator.addSource(livedata, OptionsObserver(viewModel))
    }
}

/*
 * Suspending wrapper that returns whatever the view model finds for the given number string.
 */
package unnamed

internal suspend fun loadChannelsByNumberCoroutine(viewModel: PlayerViewModel, number: String) = viewModel.findChannelsByNumber(number)

/*
 * Moves the guide's floating menu to a newly focused view, doing nothing if it already shows on
 * that view. A visible menu is faded out, a hidden one is shown at zero alpha, and the parent
 * animates focus; only an active scope then updates the anchor and fades the menu in.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.isVisible
import fyeo.tvplayer.tv.commons.ui.view.FloatingMenu
import fyeo.tvplayer.tv.tvguide.ui.TvGuideChannelsListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.menuButtonFocusCoroutine(parent: TvGuideChannelsListFragment, view: View) {
    val floatingMenu = parent.requireView().findViewById<FloatingMenu>(R.id.floatingMenu)
    if (floatingMenu.isVisible && floatingMenu.anchorView === view) {
        return
    }

    floatingMenu.anchorView = view


    // Fade the menu out before it is moved to the new anchor
    if (floatingMenu.isVisible) {
        val animator = ObjectAnimator.ofFloat(floatingMenu, View.ALPHA, 0f).setDuration(150)
        animator.addListener(FadeOutListener(floatingMenu))
        animator.start()
        animator.awaitEnd()
    } else {
        floatingMenu.isVisible = true
        floatingMenu.alpha = 0f
    }

    parent.animateMenuFocus(view)

    // A cancelled scope leaves the menu at zero alpha with the anchor not updated.
    if (!isActive) {
        return
    }

    parent.updateFocusAnchor(view)

    floatingMenu.animate().alpha(1f).withLayer().setDuration(150)
}

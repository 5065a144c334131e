/*
 * An animator listener bound to a view, plus an empty suspending end-await.
 */
package unnamed

import android.animation.*
import android.view.View

class FadeOutListener(view: View) : AnimatorListenerAdapter()

suspend fun Animator.awaitEnd() {}

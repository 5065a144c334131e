/*
 * A linear layout menu that keeps a reference to an anchor view.
 */
package fyeo.tvplayer.tv.commons.ui.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

class FloatingMenu(context: Context) : LinearLayout(context) {
    var anchorView: View? = null
}

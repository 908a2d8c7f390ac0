// Stand-in for the host mediation SDK that loads this adapter (not served by any registry): only
// the members the adapter and its example call.
package ir.tapsell.mediation.ad.views.banner

import android.content.Context
import android.widget.FrameLayout

class BannerContainer(context: Context) : FrameLayout(context)

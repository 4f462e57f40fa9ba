package tw.com.prinevia.ridelifegc.di

import android.app.DownloadManager
import android.content.Context
import o.e.a.d.b.b

/**
 * If getSystemService returns null, the non-null cast throws rather than handing out null.
 */
internal object DownloadManagerDefinition : Function2<o.e.b.n.a, o.e.b.k.a, DownloadManager> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ) = b.a(scope).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}

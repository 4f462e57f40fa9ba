/*
 * Contract for a customer-support backend set up by init with a domain and keys, then opening
 * support screens or logging out.
 */
package tw.com.prinevia.ridelifegc.common.support

import android.content.Context

interface SupportService {
    fun init(context: Context, domain: String, appKey: String, appId: String)

    fun openForm(context: Context)
    fun openHelperCenter(context: Context)
    fun openArticle(context: Context, articleId: Int)
    fun startChat(context: Context)
    fun logout()
}

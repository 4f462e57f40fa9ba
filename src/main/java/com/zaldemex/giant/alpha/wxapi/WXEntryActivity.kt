/*
 * Extends the Umeng WeChat callback activity with a lazily created map that memoizes findViewById
 * results by id until clearViewCache empties it.
 */
package com.zaldemex.giant.alpha.wxapi

import android.view.View
import com.umeng.socialize.weixin.view.WXCallbackActivity
import java.util.HashMap

class WXEntryActivity : WXCallbackActivity() {

    // Views already looked up by id
    private var viewCache: HashMap<Int?, View?>? = null

    fun findViewCached(id: Int): View? {
        val cache = viewCache ?: HashMap<Int?, View?>().also {
            viewCache = it
        }
        // A cached null counts as a miss, so ids that aren't found are looked up again.
        return cache[id] ?: findViewById<View?>(id).also {
            cache[id] = it
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}

/*
 * Maps the type strings "wechat", "qq" and "weibo" to share titles, app-page links and Umeng
 * SHARE_MEDIA values. It also revokes stored authorizations for those three platforms. Every
 * function is a @JvmStatic companion member, so Java can call it on the class. The lookups treat
 * unknown types differently: a fallback link, an empty title or an exception.
 */
package tw.com.prinevia.ridelifegc.util

import android.app.Activity
import android.content.Context
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import tw.com.prinevia.ridelifegc.R

/**
 * Each id fills the %d slot of appUrlFormat. With the value 0, the link ends in appid=0.
 */
private const val wechatAppId = 0

private const val qqAppId = 0

private const val weiboAppId = 0

private const val appUrlFormat = "http://app.qq.com/#id=detail&appid=%d"

class SocialShare {
    companion object {

        @JvmStatic
        fun getAppUrl(type: String): String? {
            // An unknown type gets the site root, not null. No branch returns null.
            return when (type) {
                "wechat" -> String.format(appUrlFormat, wechatAppId)
                "qq" -> String.format(appUrlFormat, qqAppId)
                "weibo" -> String.format(appUrlFormat, weiboAppId)
                else -> "http://app.qq.com"
            }
        }

        @JvmStatic
        fun getShareTitle(type: String, context: Context): String {
            return when (type) {
                "wechat" -> context.getString(R.string.userProfileWechatTitle)
                "qq" -> context.getString(R.string.userProfileQQTitle)
                "weibo" -> context.getString(R.string.userProfileWeiboTitle)
                else -> ""
            }
        }

        @JvmStatic
        fun getShareMedia(type: String): SHARE_MEDIA {
            // An unknown type throws IllegalArgumentException, so callers must pass one of the
            // three types.
            return when (type) {
                "wechat" -> SHARE_MEDIA.WEIXIN
                "qq" -> SHARE_MEDIA.QQ
                "weibo" -> SHARE_MEDIA.SINA
                else -> throw IllegalArgumentException("social type error")
            }
        }

        @JvmStatic
        fun getShareMediaList(): Array<SHARE_MEDIA> {
            // Six targets, including the WeChat circle and favorite targets and QZONE, which
            // getShareMedia cannot return.
            return arrayOf(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE,
                SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE
            )
        }

        @JvmStatic
        fun revokeAuthorizations(activity: Activity) {
            // Revokes the three platforms one after another with a null listener, so no result is
            // reported back.
            UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null)
            UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, null)
            UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.SINA, null)
        }
    }
}

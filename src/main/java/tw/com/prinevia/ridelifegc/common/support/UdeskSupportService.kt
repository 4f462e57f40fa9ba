/*
 * Backs SupportService with the Udesk SDK manager and the app's UserRepository. init registers the
 * domain and keys and disables SDK logging. openForm, openHelperCenter and startChat each build a
 * fresh UdeskConfig from the current user, so a logged-in user's details travel with the request
 * while a logged-out user gets the SDK default config.
 */
package tw.com.prinevia.ridelifegc.common.support

import android.content.Context
import android.content.Intent
import cn.udesk.UdeskSDKManager
import cn.udesk.activity.UdeskHelperArticleActivity
import cn.udesk.config.UdeskConfig
import tw.com.prinevia.ridelifegc.model.auth.UserRepository

class UdeskSupportService(
        private val udesk: UdeskSDKManager,
        private val userRepository: UserRepository
) : SupportService {

    private fun buildConfig(context: Context): UdeskConfig {
        val userData = userRepository.getUser()
        // 已登入
        if (userData != null) {
            // sdk_token holds the user id; startChat reads it back from the config to enter chat.
            val defaultUserInfo = mapOf(
                    "sdk_token" to userData.id,
                    "nick_name" to userData.nickname,
                    "email" to userData.email,
                    "cellphone" to userData.phone)

            // The custom user text field keyed by TEXT_FIELD_KEY carries a fixed string.
            val defaultUserText = mapOf(
                    TEXT_FIELD_KEY to "2.4.1")

            return UdeskConfig.Builder()
                    .setDefaultUserInfo(defaultUserInfo)
                    .setDefinedUserTextField(defaultUserText)
                    .build()
        } else {
            // 未登入
            return UdeskConfig.createDefualt()
        }
    }

    override fun init(context: Context, domain: String, appKey: String, appId: String) {
        udesk.initApiKey(context, domain, appKey, appId)
        udesk.isShowLog(false)
    }

    override fun openForm(context: Context) {
        val config = buildConfig(context)
        udesk.goToForm(context, config)
    }

    override fun openHelperCenter(context: Context) {
        val config = buildConfig(context)
        udesk.toLanuchHelperAcitivty(context, config)
    }

    override fun logout() {
        udesk.logoutUdesk()
    }

    override fun openArticle(context: Context, articleId: Int) {
        // Opens the article screen without building a config, so no user info is passed.
        context.startActivity(Intent(context, UdeskHelperArticleActivity::class.java)
                .putExtra("udesk_article_id", articleId))
    }

    override fun startChat(context: Context) {
        val config = buildConfig(context)
        val token = config.defaultUserInfo["sdk_token"]
        // Chat is entered only when the config holds an sdk_token; otherwise the call does
        // nothing.
        if(token != null) {
            udesk.entryChat(context, config, token)
        }
    }

    companion object {
        private const val TEXT_FIELD_KEY = "TextField_19814"
    }

}

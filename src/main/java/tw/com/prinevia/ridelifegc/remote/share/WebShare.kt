/*
 * Opens the bottom share board for a web link, using the community title string and the platforms
 * from ShareBase. The UMWeb is not built until a platform is tapped, and only then is
 * shareBoardClickCallback called. The board's own ShareAction then receives that link together
 * with the shared listener and the tapped platform, and share() sends it.
 */
package tw.com.prinevia.ridelifegc.remote.share

import android.app.Activity

import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener

import tw.com.prinevia.ridelifegc.R

class WebShare : ShareBase<UMWeb>() {

    override fun showShareBoard(activity: Activity, shareBoardClickCallback: () -> UMWeb) {

        val mConfig = ShareBoardConfig()
        mConfig.setTitleText(activity.getString(R.string.community_sharing_title))
                .setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)

        val shareAction = ShareAction(activity)
        shareAction
                .setDisplayList(*getShareMedias())
                .setShareboardclickCallback(object : ShareBoardlistener {
                    // The platform argument is unused; only share_media chooses where the link
                    // goes.
                    override fun onclick(platform: SnsPlatform?, share_media: SHARE_MEDIA?) {
                        with(shareAction) {
                            withMedia(shareBoardClickCallback())
                            setCallback(shareListener)
                            setPlatform(share_media)
                            share()
                        }
                    }
                })
                .open(mConfig)
    }
}

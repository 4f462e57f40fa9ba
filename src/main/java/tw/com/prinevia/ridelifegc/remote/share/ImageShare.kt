/*
 * Opens the share board at the bottom of the screen for an image, with the title string resource
 * and the platforms from ShareBase. The UMImage is built lazily, because shareBoardClickCallback
 * runs only after the user taps a platform. The same ShareAction that opened the board then takes
 * that media, the shared listener and the chosen platform, and sends it.
 */
package tw.com.prinevia.ridelifegc.remote.share

import android.app.Activity

import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener

import tw.com.prinevia.ridelifegc.R

class ImageShare : ShareBase<UMImage>() {

    override fun showShareBoard(activity: Activity, shareBoardClickCallback: () -> UMImage) {

        val mConfig = ShareBoardConfig()
        mConfig.setTitleText(activity.getString(R.string.community_sharing_title))
                .setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
        val shareAction = ShareAction(activity)
        shareAction
                .setDisplayList(*getShareMedias())
                .setShareboardclickCallback(object : ShareBoardlistener {
                    override fun onclick(platform: SnsPlatform?, share_media: SHARE_MEDIA?) {
                        // The media, listener and platform are all set on this action first, and
                        // share() comes last.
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

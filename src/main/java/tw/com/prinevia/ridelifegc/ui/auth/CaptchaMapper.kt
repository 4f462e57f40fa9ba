/*
 * Turns a fetched captcha image into a CaptchaInfo tagged with the account and type given at
 * construction, for use as an Rx map step.
 */
package tw.com.prinevia.ridelifegc.ui.auth

import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.model.auth.CaptchaImage
import tw.com.prinevia.ridelifegc.ui.auth.LoginViewModel.CaptchaInfo

class CaptchaMapper(
        private val account: String,
        private val type: Int
) : Function<CaptchaImage, CaptchaInfo>
{
    /**
     * codeId is kept so buildLogin can send it back.
     */
    override fun apply(captchaImage: CaptchaImage): CaptchaInfo = CaptchaInfo(
        account = account,
        type = type,
        captchaId = captchaImage.codeId,
        image = captchaImage.captchaByteArray
    )
}

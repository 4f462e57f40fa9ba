/*
 * Gives the lowercase string keys qq, weibo and wechat for social platforms, checked by StringDef
 * lint at compile time.
 */
package tw.com.prinevia.ridelifegc.model.annotations;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({SocialType.QQ, SocialType.WEIBO, SocialType.WECAHT})
@Retention(RetentionPolicy.SOURCE)
public @interface SocialType {
    String QQ = "qq";
    String WEIBO = "weibo";
    String WECAHT = "wechat";
}

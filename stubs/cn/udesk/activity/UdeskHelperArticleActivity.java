// Stand-in for the Udesk SDK's cn.udesk.activity.UdeskHelperArticleActivity: one help-centre article (extra udesk_article_id), as a plain activity.
package cn.udesk.activity;

import android.app.Activity;

public class UdeskHelperArticleActivity extends Activity {
}

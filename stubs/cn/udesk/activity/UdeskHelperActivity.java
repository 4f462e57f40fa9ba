// Stand-in for the Udesk SDK's cn.udesk.activity.UdeskHelperActivity: the help centre, as a plain activity.
package cn.udesk.activity;

import android.app.Activity;

public class UdeskHelperActivity extends Activity {
}

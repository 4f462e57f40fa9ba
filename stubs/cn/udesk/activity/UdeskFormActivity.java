// Stand-in for the Udesk SDK's cn.udesk.activity.UdeskFormActivity: the message form, as a plain activity.
package cn.udesk.activity;

import android.app.Activity;

public class UdeskFormActivity extends Activity {
}

// Stand-in for the Udesk SDK's cn.udesk.activity.UdeskChatActivity: the chat screen, as a plain activity.
package cn.udesk.activity;

import android.app.Activity;

public class UdeskChatActivity extends Activity {
}

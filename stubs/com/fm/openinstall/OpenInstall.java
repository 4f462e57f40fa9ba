// Stand-in for the OpenInstall SDK's com.fm.openinstall.OpenInstall: install attribution that finds no invitation data.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private OpenInstall() {
    }

    /** Nothing to set up: no server is asked. */
    public static void init(Context context) {
    }

    /** No install was attributed: empty data, no error. */
    public static void getInstall(AppInstallListener listener) {
        listener.onInstallFinish(new AppData("", ""), null);
    }

    /** The intent carries no wake-up parameters: empty data, no error. */
    public static void getWakeUp(Intent intent, AppWakeUpListener listener) {
        listener.onWakeUpFinish(new AppData("", ""), null);
    }
}

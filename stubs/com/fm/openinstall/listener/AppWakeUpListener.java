// Stand-in for the OpenInstall SDK's AppWakeUpListener: the answer to OpenInstall.getWakeUp.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppWakeUpListener {
    void onWakeUpFinish(AppData appData, Error error);
}

// Stand-in for the update plugin's check callback: how a check ended, told on the main thread.
package org.lzh.framework.updatepluginlib.callback;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateCheckCB {
    void onCheckStart();

    void hasUpdate(Update update);

    void noUpdate();

    void onCheckError(Throwable t);

    void onUserCancel();

    void onCheckIgnore(Update update);
}

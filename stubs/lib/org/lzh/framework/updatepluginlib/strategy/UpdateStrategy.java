// Stand-in for the update plugin's strategy: the app's wishes for dialogs and install.
package org.lzh.framework.updatepluginlib.strategy;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {
    boolean isShowUpdateDialog(Update update);

    boolean isShowDownloadDialog();

    boolean isAutoInstall();
}

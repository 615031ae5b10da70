// Stand-in for the update plugin's process-wide settings: update URL, the app's parser and the
// app's check worker.
package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

/**
 * Settings every UpdateBuilder starts from.
 */
public class UpdateConfig {
    private static final UpdateConfig config = new UpdateConfig();

    private String url;
    private UpdateParser jsonParser;
    private UpdateWorker checkWorker;

    private UpdateConfig() {
    }

    public static UpdateConfig getConfig() {
        return config;
    }

    public UpdateConfig url(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public UpdateConfig checkWorker(UpdateWorker checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    String getUrl() {
        return url;
    }

    UpdateParser getJsonParser() {
        return jsonParser;
    }

    UpdateWorker getCheckWorker() {
        return checkWorker;
    }
}

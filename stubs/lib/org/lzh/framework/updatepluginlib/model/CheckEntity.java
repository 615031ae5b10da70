// Stand-in for the update plugin's check request: the URL the check worker asks.
package org.lzh.framework.updatepluginlib.model;

public class CheckEntity {
    private final String url;

    public CheckEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

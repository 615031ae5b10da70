// Stand-in for the update plugin's parser hook: the app turns the server's response into an Update.
package org.lzh.framework.updatepluginlib.model;

public interface UpdateParser {
    Update parse(String response) throws Exception;
}

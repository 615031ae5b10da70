// Stand-in for the update plugin's check worker: the app's subclass fetches the update response.
package org.lzh.framework.updatepluginlib.business;

import org.lzh.framework.updatepluginlib.model.CheckEntity;

/**
 * Fetches the raw update response for a check.
 */
public abstract class UpdateWorker {

    protected abstract String check(CheckEntity entity) throws Exception;

    /**
     * Runs the app's check; called by UpdateBuilder off the main thread.
     */
    public final String run(CheckEntity entity) throws Exception {
        return check(entity);
    }
}

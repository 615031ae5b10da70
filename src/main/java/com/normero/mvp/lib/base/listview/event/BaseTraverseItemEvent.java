package com.normero.mvp.lib.base.listview.event;

import com.normero.mvp.lib.base.listview.BaseViewHolder;

import java.util.List;

/**
 * Posted on the EventBus to walk the rows of every XRecyclerView registered for the event's
 * class. Subclasses change rows in run; the list is redrawn afterwards.
 */
public class BaseTraverseItemEvent {
    protected Class<? extends BaseViewHolder> mViewHolderClass;
    protected List mList;

    /**
     * The item view holder class of the list being walked, or null.
     */
    public void currentVH(Class<? extends BaseViewHolder> viewHolderClass) {
        this.mViewHolderClass = viewHolderClass;
    }

    /**
     * The rows of the list being walked.
     */
    public void currentList(List list) {
        this.mList = list;
    }

    /**
     * Called for each row from the last to the first; returning true ends the walk.
     */
    public boolean run(Object item) {
        return false;
    }
}

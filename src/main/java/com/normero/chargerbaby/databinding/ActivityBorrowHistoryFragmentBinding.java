/*
 * Data binding that takes the borrow-history views out of the inflated tree: the root
 * LinearLayout, the included common title, the list, the empty layout and its tip. The layout
 * binds no expressions of its own, so rebinding only forwards to the title binding. dirtyFlags
 * records a title change in bit 0x1 and a full invalidation in bit 0x2.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

public class ActivityBorrowHistoryFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final TRecyclerView borrowHistoryList;
    public final LinearLayout emptyLayout;
    public final TextView emptyTip;
    public final CommonTitleBinding commonTitle;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Five slots: root 0, included title 1, views with ids 2 to 4; mapBindings fills an array
        // of that size by these indices.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"common_title"}, new int[] {1}, new int[] {R.layout.common_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.borrowHistoryList, 2);
        viewIds.put(R.id.emptyLayout, 3);
        viewIds.put(R.id.emptyTip, 4);
    }

    public ActivityBorrowHistoryFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 declares one observed local field, the title binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityBorrowHistoryFragmentBinding.includes, ActivityBorrowHistoryFragmentBinding.viewIds);
        this.borrowHistoryList = (TRecyclerView)bindings[2];
        this.emptyLayout = (LinearLayout)bindings[3];
        this.emptyTip = (TextView)bindings[4];
        this.commonTitle = (CommonTitleBinding)bindings[1];
        // Makes the title a child of this binding, so its rebind requests go through this one.
        this.setContainedBinding(this.commonTitle);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the layout tag that bind checked, now that the views are mapped.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Overwrites the all-ones start value with 2 and schedules the first pass.
        this.invalidateAll();
    }

    public static ActivityBorrowHistoryFragmentBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and the _0 suffix is accepted; any other tag,
        // including null, throws.
        if ("layout/activity_borrow_history_fragment_0".equals(view.getTag())) {
            return new ActivityBorrowHistoryFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeCommonTitle(final CommonTitleBinding commonTitleBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            // Field id 0 is a change to the whole title binding; it sets bit 0x1 and returns true
            // to ask for a rebind.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    return true;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change marked while this pass runs
        // is kept for the next one.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        this.executeBindingsOn(this.commonTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own flags are clear, pending work in the title still counts.
        return this.commonTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.commonTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeCommonTitle((CommonTitleBinding)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}

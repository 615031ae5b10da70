/*
 * Binds the message list layout: a recycler list, an empty-state layout with its tip text, and an
 * included title. Views are found through five slots. The list comes from the id mRecyclerView but
 * is stored in the field recyclerView. The dirty bits in mDirtyFlags are read and written only
 * under the object lock: invalidateAll and title changes set them, and executeBindings clears them
 * and then runs the title's bindings. No variables exist, so setVariable refuses every id.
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

public class ActivityMsgFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonTitleBinding commonTitle;
    public final LinearLayout emptyLayout;
    public final TextView emptyTip;
    private long mDirtyFlags = -1;
    public final TRecyclerView recyclerView;
    private final LinearLayout rootLayout;

    static {
        // Slot 1 holds the included common_title and slots 2 to 4 hold the views found by id,
        // which makes five slots with the root.
        sIncludes = new IncludedLayouts( 5 );
        sIncludes.setIncludes( 0, new String[]{"common_title"}, new int[]{1}, new int[]{R.layout.common_title} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.mRecyclerView, 2 );
        sViewsWithIds.put( R.id.emptyLayout, 3 );
        sViewsWithIds.put( R.id.emptyTip, 4 );
    }

    public ActivityMsgFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 1 );
        Object[] bindings = mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds );
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyTip = (TextView) bindings[4];
        this.commonTitle = (CommonTitleBinding) bindings[1];
        setContainedBinding( this.commonTitle );
        this.recyclerView = (TRecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it, and setRootTag then tags the
        // view with this binding.
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    public static ActivityMsgFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_msg_fragment_0".equals( view.getTag() )) {
            return new ActivityMsgFragmentBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit, and it overwrites the field rather than ORing into
            // it. The title is invalidated as well because its flags are kept separately.
            this.mDirtyFlags = 2;
        }
        this.commonTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.commonTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitle( (CommonTitleBinding) object, fieldId );
            default:
                return false;
        }
    }

    private boolean onChangeCommonTitle(CommonTitleBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn( this.commonTitle );
    }
}

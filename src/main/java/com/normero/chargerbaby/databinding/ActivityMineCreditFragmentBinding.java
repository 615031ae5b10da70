/*
 * Binds the credit screen layout to its views: a current credit text, an earlier-month credit
 * text, a history list and an included title. The constructor maps five slots, links the title as
 * a contained binding and ends with invalidateAll, so a first rebind is always requested.
 * mDirtyFlags is the shared state and is guarded by the object lock. Title changes and
 * invalidateAll set bits in it, and executeBindings snapshots and clears them before passing the
 * work to the title.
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

public class ActivityMineCreditFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView beforeMonthCredit;
    public final TRecyclerView creditHistoryList;
    public final CommonTitleBinding commonTitle;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView mineCredit;

    static {
        sIncludes = new IncludedLayouts( 5 );
        sIncludes.setIncludes( 0, new String[]{"common_title"}, new int[]{1}, new int[]{R.layout.common_title} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.mineCredit, 2 );
        sViewsWithIds.put( R.id.beforeMonthCredit, 3 );
        sViewsWithIds.put( R.id.creditHistoryList, 4 );
    }

    public ActivityMineCreditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, the included title, and it is numbered 0 as
        // onFieldChange expects.
        super( bindingComponent, root, 1 );
        Object[] bindings = mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds );
        this.beforeMonthCredit = (TextView) bindings[3];
        this.creditHistoryList = (TRecyclerView) bindings[4];
        this.commonTitle = (CommonTitleBinding) bindings[1];
        setContainedBinding( this.commonTitle );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.mineCredit = (TextView) bindings[2];
        setRootTag( root );
        invalidateAll();
    }

    public static ActivityMineCreditFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or belongs to another layout fails the equals check and gets
        // the RuntimeException, whose message shows the tag that was found.
        if ("layout/activity_mine_credit_fragment_0".equals( view.getTag() )) {
            return new ActivityMineCreditFragmentBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.commonTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true when any bit is set here. Otherwise it defers to the title, so a change
            // queued only in the title still counts as pending.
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

    /**
     * fieldId 0 means the whole title changed, so bit 0 is set and true tells the base class to
     * request a rebind. Any other field id is ignored.
     */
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

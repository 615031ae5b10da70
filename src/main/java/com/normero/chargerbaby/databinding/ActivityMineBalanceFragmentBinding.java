/*
 * Binds the balance screen layout: it finds the views by slot, keeps them in public fields and
 * keeps an included title binding in step with this one. The constructor maps eight slots, links
 * the title as a contained binding and marks everything dirty. Dirty state lives in mDirtyFlags
 * and is touched only under the object lock. invalidateAll and a title change set bits in it, and
 * executeBindings clears them and then runs the title's own pending bindings. The layout has no
 * variables, so only the title and invalidateAll cause a rebind.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.base.listview.TRecyclerView;

public class ActivityMineBalanceFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TRecyclerView balanceDetailList;
    public final CommonTitleBinding commonTitle;
    public final Button immediateRecharge;
    public final TextView mineBalance;
    public final TextView mineBalanceY;
    /**
     * Starts with every bit set. The constructor's closing invalidateAll sets it to 2, the
     * full-rebind bit, and bit 0 records a change in the title.
     */
    private long mDirtyFlags = -1;
    public final TextView removeBalance;
    private final LinearLayout rootLayout;
    public final TextView yaBalance;

    static {
        // Eight slots: root 0, the included title 1, and views 2 to 7 found by id. The count must
        // match the size passed to mapBindings.
        sIncludes = new IncludedLayouts( 8 );
        sIncludes.setIncludes( 0, new String[]{"common_title"}, new int[]{1}, new int[]{R.layout.common_title} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.mineBalanceY, 2 );
        sViewsWithIds.put( R.id.mineBalance, 3 );
        // This button's id comes from the R class of com.normero.lib.thirdutils, not the app's R,
        // so the layout must use that id.
        sViewsWithIds.put( com.normero.lib.thirdutils.R.id.immediateRecharge, 4 );
        sViewsWithIds.put( R.id.yaBalance, 5 );
        sViewsWithIds.put( R.id.removeBalance, 6 );
        sViewsWithIds.put( R.id.balanceDetailList, 7 );
    }

    public ActivityMineBalanceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 1 );
        Object[] bindings = mapBindings( bindingComponent, root, 8, sIncludes, sViewsWithIds );
        this.balanceDetailList = (TRecyclerView) bindings[7];
        this.immediateRecharge = (Button) bindings[4];
        this.commonTitle = (CommonTitleBinding) bindings[1];
        setContainedBinding( this.commonTitle );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that the root carried, which bind checks, before setRootTag ties
        // this binding to the root view.
        this.rootLayout.setTag( null );
        this.mineBalance = (TextView) bindings[3];
        this.mineBalanceY = (TextView) bindings[2];
        this.removeBalance = (TextView) bindings[6];
        this.yaBalance = (TextView) bindings[5];
        setRootTag( root );
        invalidateAll();
    }

    public static ActivityMineBalanceFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_mine_balance_fragment_0".equals( view.getTag() )) {
            return new ActivityMineBalanceFragmentBinding( bindingComponent, view );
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

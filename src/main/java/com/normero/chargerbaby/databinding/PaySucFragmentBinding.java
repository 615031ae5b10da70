/*
 * Maps the views of a single LinearLayout root, which includes a title bar, onto public final
 * fields so callers can use them directly. Slot 0 is the root, slot 1 the included
 * CommonTitleBinding, and slots 2 to 8 views found by id. As no variables exist, the dirty bits
 * only track the title: invalidateAll and onChangeCommonTitle set them, and executeBindings clears
 * them before rebinding the title.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class PaySucFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView activityImage;
    public final TextView borrowAddress;
    public final CommonTitleBinding commonTitle;
    public final TextView describeText;
    /**
     * Value 1 marks a title change, 2 a full invalidate; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1;
    public final TextView payDesc;
    public final TextView payMoney;
    public final TextView payStatus;
    public final TextView payTime;
    private final LinearLayout rootLayout;

    static {
        // Nine slots; the root in slot 0 includes common_title, whose binding goes to slot 1.
        sIncludes = new IncludedLayouts( 9 );
        sIncludes.setIncludes( 0, new String[]{"common_title"}, new int[]{1}, new int[]{R.layout.common_title} );
        // Slots 2 to 8 are reached through these resource ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.borrowAddress, 2 );
        sViewsWithIds.put( R.id.mPayTime, 3 );
        sViewsWithIds.put( R.id.payDesc, 4 );
        sViewsWithIds.put( R.id.payStatus, 5 );
        sViewsWithIds.put( R.id.payMoney, 6 );
        sViewsWithIds.put( R.id.mDescribeTV, 7 );
        sViewsWithIds.put( R.id.mActivityIV, 8 );
    }

    public PaySucFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, is the title binding.
        super( bindingComponent, root, 1 );
        Object[] bindings = mapBindings( bindingComponent, root, 9, sIncludes, sViewsWithIds );
        this.borrowAddress = (TextView) bindings[2];
        this.activityImage = (ImageView) bindings[8];
        this.describeText = (TextView) bindings[7];
        this.commonTitle = (CommonTitleBinding) bindings[1];
        setContainedBinding( this.commonTitle );
        this.payTime = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping.
        this.rootLayout.setTag( null );
        this.payDesc = (TextView) bindings[4];
        this.payMoney = (TextView) bindings[6];
        this.payStatus = (TextView) bindings[5];
        setRootTag( root );
        invalidateAll();
    }

    public static PaySucFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, makes this throw.
        if ("layout/activity_pay_suc_fragment_0".equals( view.getTag() )) {
            return new PaySucFragmentBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with the full-invalidate bit alone, e.g. 3 becomes 2.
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
        // Own flags are 0 here, so the answer depends on the title alone.
        return this.commonTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected since the layout declares none.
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
                    // Adds bit 0 while keeping any full-invalidate bit, turning 2 into 3.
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
            // Taking and zeroing the flags in one locked step keeps changes made during the rebind
            // for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn( this.commonTitle );
    }
}

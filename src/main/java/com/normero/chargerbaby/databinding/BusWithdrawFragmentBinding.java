/*
 * Binds a withdrawal screen's layout to typed fields: a text view, a button, an XRecyclerView list
 * and an include of the shared title. The constructor maps 5 slots, registers the title as a child
 * binding and ends with invalidateAll. Title change reports set bit 0x1 and invalidateAll sets
 * 0x2. executeBindings zeroes the flags and runs the title's pending work.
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
import com.normero.mvp.lib.base.listview.XRecyclerView;

public class BusWithdrawFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final CommonTitleBinding commonTitle;
    public final TextView moneyText;
    public final Button withdrawButton;
    public final XRecyclerView withdrawList;
    /**
     * Bit 0x1 means the title changed and 0x2 means a full invalidation, and it is guarded by
     * synchronized (this).
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // 5 slots: rootLayout at 0 hosts the title include at slot 1, and the ids fill slots 2 to
        // 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"common_title"}, new int[] {1}, new int[] {R.layout.common_title});
        viewIds = new SparseIntArray();
        // All three ids come from a library R class rather than the app's own.
        viewIds.put(com.normero.lib.thirdutils.R.id.mMoneyTV, 2);
        viewIds.put(com.normero.lib.thirdutils.R.id.mWithdrawRV, 3);
        viewIds.put(com.normero.lib.thirdutils.R.id.mWithdrawBtn, 4);
    }

    public BusWithdrawFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observed local field, id 0, which is the title.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, BusWithdrawFragmentBinding.includes, BusWithdrawFragmentBinding.viewIds);
        this.commonTitle = (CommonTitleBinding)bindings[1];
        // Makes the title a child binding of this one.
        this.setContainedBinding(this.commonTitle);
        this.moneyText = (TextView)bindings[2];
        this.withdrawButton = (Button)bindings[4];
        // The view found by mWithdrawRV must be an XRecyclerView, or this cast throws.
        this.withdrawList = (XRecyclerView)bindings[3];
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's tag is cleared once mapBindings has read it.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Last step, because invalidateAll needs commonTitle to be assigned.
        this.invalidateAll();
    }

    public static BusWithdrawFragmentBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root, and anything else throws with the tag
        // in the message.
        if ("layout/bus_withdraw_fragment_0".equals(view.getTag())) {
            return new BusWithdrawFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeCommonTitle(final CommonTitleBinding commonTitleBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            // Field id 0 sets bit 0x1 and returns true, so flags of 0 become 1 and flags of 2
            // become 3.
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
        long dirtyFlags = 0L;
        // Snapshot and reset happen under one lock, so changes reported mid-pass are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the title's pending work runs here.
        this.executeBindingsOn(this.commonTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if its own bits are set or if the title still has work.
        return this.commonTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x2.
            this.dirtyFlags = 2L;
        }
        this.commonTitle.invalidateAll();
        // Requests a later pass instead of binding immediately.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Local field 0 is the title, and any other id returns false.
                return this.onChangeCommonTitle((CommonTitleBinding)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variable id is accepted.
        return false;
    }
}

/*
 * Binds a result screen's layout to typed fields: four text views and an include of the shared
 * title. The constructor maps 6 slots once, registers the title as a child binding and calls
 * invalidateAll last. Title change reports arrive through onFieldChange and set bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the flags and runs the title's pending work.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class BusQrCodeSucFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final CommonTitleBinding commonTitle;
    private final LinearLayout rootLayout;
    public final TextView descText;
    public final TextView numText;
    public final TextView priceText;
    public final TextView statusText;
    /**
     * Bit 0x1 means the title changed and 0x2 means a full invalidation, and it is read and
     * written only under synchronized (this).
     */
    private long dirtyFlags;

    static {
        // 6 slots: rootLayout at 0 hosts the title include at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"common_title"}, new int[] {1}, new int[] {R.layout.common_title});
        viewIds = new SparseIntArray();
        // The ids map in order to slots 2 to 5: qrStatus, qrDesc, qrNum and qrPrice. The slot
        // numbers, not the order of the field declarations, decide which view each field gets.
        viewIds.put(R.id.qrStatus, 2);
        viewIds.put(R.id.qrDesc, 3);
        viewIds.put(R.id.qrNum, 4);
        viewIds.put(R.id.qrPrice, 5);
    }

    public BusQrCodeSucFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observed local field, id 0, which is the title.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, BusQrCodeSucFragmentBinding.includes, BusQrCodeSucFragmentBinding.viewIds);
        this.commonTitle = (CommonTitleBinding)bindings[1];
        this.setContainedBinding(this.commonTitle);
        (this.rootLayout = (LinearLayout)bindings[0]).setTag((Object)null);
        this.descText = (TextView)bindings[3];
        this.numText = (TextView)bindings[4];
        this.priceText = (TextView)bindings[5];
        this.statusText = (TextView)bindings[2];
        // Records this binding on the root view once all fields are set.
        this.setRootTag(root);
        // Kept after commonTitle is assigned, because invalidateAll dereferences it.
        this.invalidateAll();
    }

    public static BusQrCodeSucFragmentBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted, and any other tag throws with the
        // tag shown.
        if ("layout/bus_qr_code_suc_fragment_0".equals(view.getTag())) {
            return new BusQrCodeSucFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeCommonTitle(final CommonTitleBinding commonTitleBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            // Field id 0 on the title sets bit 0x1 and returns true, so flags of 2 become 3.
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
        // The read and the reset are atomic with respect to onChangeCommonTitle and invalidateAll.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs the title's pending work, and no text is set on this layout's own views here.
        this.executeBindingsOn(this.commonTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending while its own bits are set or while the title still has work.
        return this.commonTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x2.
            this.dirtyFlags = 2L;
        }
        this.commonTitle.invalidateAll();
        // Schedules a later pass instead of binding now.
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
        // Every variable id is refused.
        return false;
    }
}

/*
 * Binds a code screen's layout to typed fields: an edit text, a frame layout container and an
 * include of the shared title. The constructor maps 4 slots, registers the title as a child
 * binding and ends with invalidateAll. Title change reports set bit 0x1, invalidateAll sets 0x2,
 * and executeBindings clears the flags and runs the title's pending work.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.normero.chargerbaby.client.R;

public class BusQrCodeFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final EditText codeEdit;
    public final FrameLayout zxingContainer;
    public final CommonTitleBinding commonTitle;
    /**
     * Bit 0x1 means the title changed and 0x2 means a full invalidation, with every access inside
     * synchronized (this).
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // 4 slots: rootLayout at 0 hosts the title include at slot 1, and the two ids fill slots 2
        // and 3.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"common_title"}, new int[] {1}, new int[] {R.layout.common_title});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_zxing_container, 2);
        viewIds.put(R.id.borrowCode, 3);
    }

    public BusQrCodeFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observed local field, id 0, which is the title.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, BusQrCodeFragmentBinding.includes, BusQrCodeFragmentBinding.viewIds);
        this.codeEdit = (EditText)bindings[3];
        this.zxingContainer = (FrameLayout)bindings[2];
        this.commonTitle = (CommonTitleBinding)bindings[1];
        // Makes the title a child binding of this one.
        this.setContainedBinding(this.commonTitle);
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's tag is cleared once mapBindings has read it.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Must follow the assignment of commonTitle, because invalidateAll calls into it.
        this.invalidateAll();
    }

    public static BusQrCodeFragmentBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root, and throws otherwise, including when
        // the tag is null.
        if ("layout/bus_qr_code_fragment_0".equals(view.getTag())) {
            return new BusQrCodeFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeCommonTitle(final CommonTitleBinding commonTitleBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            // Field id 0 sets bit 0x1 and returns true, while any other field id leaves the flags
            // alone and returns false.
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
        // Flags are read and zeroed under the lock, so a report that lands during the pass sets
        // new bits.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The title's pending work is the only binding work done here.
        this.executeBindingsOn(this.commonTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding's bits are set or if the title still has work.
        return this.commonTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x2.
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
                // Local field 0 is the title, and the cast assumes the object is that binding.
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

/*
 * Binds the activity_give_back_charge_fragment layout to typed view fields and keeps the included
 * common_title binding in step with it. A static table maps view ids to slots in the array that
 * mapBindings fills from the inflated tree. The constructor casts each slot into a final field,
 * with the title binding in slot 1. Dirty bits, guarded by locking the instance, record pending
 * work: 0x2 means everything must be rebound, and 0x1 means the title binding reported a change.
 * executeBindings clears the bits and runs the title binding's pending work.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class ActivityGiveBackChargeFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdToIndex;
    static {
        // The root, slot 0, includes common_title into slot 1, and the size 18 covers slots 0
        // through 17.
        includes = new IncludedLayouts(18);
        includes.setIncludes(0, new String[] {"common_title"}, new int[] {1}, new int[] {R.layout.common_title});
        viewIdToIndex = new SparseIntArray();
        // Each id owns one slot: R.id.borrowStatus maps to 11, so the constructor reads
        // bindings[11] as a RadioButton.
        viewIdToIndex.put(R.id.borrowMoney, 2);
        viewIdToIndex.put(R.id.borrowContent, 3);
        viewIdToIndex.put(R.id.mIntegralLayout, 4);
        viewIdToIndex.put(R.id.mIntegralValueTV, 5);
        viewIdToIndex.put(R.id.mIntegralSwitchBtn, 6);
        viewIdToIndex.put(R.id.borrowLayout, 7);
        viewIdToIndex.put(R.id.borrowName, 8);
        viewIdToIndex.put(R.id.borrowStatusRG, 9);
        viewIdToIndex.put(R.id.buyStatus, 10);
        viewIdToIndex.put(R.id.borrowStatus, 11);
        viewIdToIndex.put(R.id.borrowLayout1, 12);
        viewIdToIndex.put(R.id.borrowNameOne, 13);
        viewIdToIndex.put(R.id.borrowStatusOneRG, 14);
        viewIdToIndex.put(R.id.buyStatusOne, 15);
        viewIdToIndex.put(R.id.borrowStatusOne, 16);
        viewIdToIndex.put(R.id.returnImmediately, 17);
    }
    // views
    public final TextView borrowContent;
    public final LinearLayout borrowLayout;
    public final LinearLayout borrowLayout1;
    public final TextView borrowMoney;
    public final TextView borrowName;
    public final TextView borrowNameOne;
    public final RadioButton borrowStatus;
    public final RadioButton borrowStatusOne;
    public final RadioGroup borrowStatusOneRG;
    public final RadioGroup borrowStatusRG;
    public final RadioButton buyStatus;
    public final RadioButton buyStatusOne;
    public final CommonTitleBinding commonTitle;
    public final LinearLayout integralLayout;
    public final CheckBox integralSwitchBtn;
    public final TextView integralValueTV;
    private final LinearLayout rootLayout;
    public final Button returnImmediately;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityGiveBackChargeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves local field id 0, which onFieldChange uses for the title binding.
        super(bindingComponent, root, 1);
        // A slot whose view is absent stays null, and a view whose type differs from its cast
        // below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewIdToIndex);
        this.borrowContent = (TextView) bindings[3];
        this.borrowLayout = (LinearLayout) bindings[7];
        this.borrowLayout1 = (LinearLayout) bindings[12];
        this.borrowMoney = (TextView) bindings[2];
        this.borrowName = (TextView) bindings[8];
        this.borrowNameOne = (TextView) bindings[13];
        this.borrowStatus = (RadioButton) bindings[11];
        this.borrowStatusOne = (RadioButton) bindings[16];
        this.borrowStatusOneRG = (RadioGroup) bindings[14];
        this.borrowStatusRG = (RadioGroup) bindings[9];
        this.buyStatus = (RadioButton) bindings[10];
        this.buyStatusOne = (RadioButton) bindings[15];
        this.commonTitle = (CommonTitleBinding) bindings[1];
        setContainedBinding(this.commonTitle);
        this.integralLayout = (LinearLayout) bindings[4];
        this.integralSwitchBtn = (CheckBox) bindings[6];
        this.integralValueTV = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.returnImmediately = (Button) bindings[17];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, because 0x2 already means everything
                // rebinds.
                dirtyFlags = 0x2L;
        }
        // Passes the full refresh on to the title views as well.
        this.commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, even when this binding's own bits are
        // clear.
        if (this.commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChanged(CommonTitleBinding oCommonTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags as they
        // are.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change flagged during the
            // rebind sets a fresh bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No views of its own are set here, so only the title binding's pending work runs.
        executeBindingsOn(commonTitle);
    }
    public static ActivityGiveBackChargeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException before a binding is built.
        if (!"layout/activity_give_back_charge_fragment_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityGiveBackChargeFragmentBinding(bindingComponent, view);
    }
}

/*
 * Binds an account screen's layout to typed fields. The layout is a scroll view wrapping a linear
 * layout, and it holds text views, image views, a money layout and a logout text view, plus an
 * include of the shared title. The constructor maps 14 slots once, registers the title as a child
 * binding and calls invalidateAll last. Title change reports come in through onFieldChange and set
 * bit 0x1, while invalidateAll sets 0x2. executeBindings clears both bits and runs the title's
 * pending work.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class BusMineFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    public final TextView addressText;
    public final TextView balanceText;
    public final CommonTitleBinding commonTitle;
    public final TextView logoutButton;
    public final LinearLayout moneyLayout;
    public final TextView phoneNumText;
    public final ImageView addressIcon;
    public final ImageView nameIcon;
    public final ImageView phoneIcon;
    public final TextView shopNameText;
    public final ImageView userImage;
    public final TextView userNameText;
    /**
     * Bit 0x1 means the title changed and bit 0x2 means a full invalidation, and it is guarded by
     * synchronized (this).
     */
    private long dirtyFlags;
    private final NestedScrollView scrollView;
    private final LinearLayout rootLayout;

    static {
        // 14 slots. The scroll view takes slot 0, and slot 1 (rootLayout) hosts the title include,
        // placed at slot 2.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1, new String[] {"common_title"}, new int[] {2}, new int[] {R.layout.common_title});
        viewIds = new SparseIntArray();
        // The ids fill slots 3 to 13, one view each.
        viewIds.put(R.id.mUserImageIV, 3);
        viewIds.put(R.id.mUserNameTV, 4);
        viewIds.put(R.id.mRowPhoneTag, 5);
        viewIds.put(R.id.mPhoneNumTV, 6);
        viewIds.put(R.id.mRowNameTag, 7);
        viewIds.put(R.id.mShopNameTV, 8);
        viewIds.put(R.id.mRowAddressTag, 9);
        viewIds.put(R.id.mAddressTV, 10);
        viewIds.put(R.id.mMoneyLayout, 11);
        viewIds.put(R.id.mBalanceTV, 12);
        viewIds.put(R.id.mLogoutBtn, 13);
    }

    public BusMineFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observed local field, id 0, which is the title.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, BusMineFragmentBinding.includes, BusMineFragmentBinding.viewIds);
        this.addressText = (TextView)bindings[10];
        this.balanceText = (TextView)bindings[12];
        this.commonTitle = (CommonTitleBinding)bindings[2];
        this.setContainedBinding(this.commonTitle);
        this.logoutButton = (TextView)bindings[13];
        this.moneyLayout = (LinearLayout)bindings[11];
        this.phoneNumText = (TextView)bindings[6];
        // The three ImageViews are found by the ids mRowAddressTag, mRowNameTag and mRowPhoneTag,
        // at slots 9, 7 and 5.
        this.addressIcon = (ImageView)bindings[9];
        this.nameIcon = (ImageView)bindings[7];
        this.phoneIcon = (ImageView)bindings[5];
        this.shopNameText = (TextView)bindings[8];
        this.userImage = (ImageView)bindings[3];
        this.userNameText = (TextView)bindings[4];
        // The root passed in sits at slot 0 and is cast to NestedScrollView, so a root of another
        // type fails here with a ClassCastException.
        this.scrollView = (NestedScrollView)bindings[0];
        this.scrollView.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Kept last because invalidateAll dereferences commonTitle.
        this.invalidateAll();
    }

    public static BusMineFragmentBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted, and anything else throws with the
        // tag in the message.
        if ("layout/bus_mine_fragment_0".equals(view.getTag())) {
            return new BusMineFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean onChangeCommonTitle(final CommonTitleBinding commonTitleBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            // Field id 0 on the title sets bit 0x1 and returns true, so flags of 0 become 1 and
            // flags of 2 become 3.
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
        // Snapshot and reset happen together under the lock, so a report arriving during the pass
        // is kept.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the title has binding work, and none of this layout's own views get values here.
        this.executeBindingsOn(this.commonTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when this binding's bits are set or when the title still has work of its own.
        return this.commonTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x2.
            this.dirtyFlags = 2L;
        }
        this.commonTitle.invalidateAll();
        // Asks for a later pass rather than binding right away.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 exists, so any other id returns false.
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
        // Every variable id is refused.
        return false;
    }
}

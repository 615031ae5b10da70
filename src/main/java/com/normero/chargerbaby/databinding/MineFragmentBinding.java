/*
 * Maps the views of one inflated layout onto public final fields so callers reach them without
 * findViewById. The layout is a NestedScrollView around a LinearLayout that holds an included
 * title bar. The static tables tell mapBindings which slot each view lands in, and the constructor
 * casts those slots into fields. No layout variables exist, so binding work only keeps the
 * included CommonTitleBinding in step: invalidateAll and onChangeCommonTitle set dirty bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding the title.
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

public class MineFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView addressButton;
    public final View addressDivider;
    public final TextView borrowHistory;
    public final TextView borrowNum;
    public final TextView borrowTime;
    public final TextView businessCooperation;
    public final CommonTitleBinding commonTitle;
    public final LinearLayout finishChargeLayout;
    /**
     * Bit 0 (value 1) marks a change reported by the title binding and bit 1 (value 2) a full
     * invalidate; -1 sets every bit, so a fresh binding counts as pending.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView sendFriend;
    public final LinearLayout unFinishChargeLayout;
    public final TextView userGuide;
    public final ImageView userImage;
    public final TextView userName;
    public final TextView userPoint;
    public final TextView userSetting;
    public final TextView versionInfo;
    private final NestedScrollView mboundView0;
    public final LinearLayout walletBalance;
    public final TextView walletMoney;

    static {
        // Twenty slots in all; the LinearLayout in slot 1 includes common_title, whose binding
        // lands in slot 2.
        sIncludes = new IncludedLayouts( 20 );
        sIncludes.setIncludes( 1, new String[]{"common_title"}, new int[]{2}, new int[]{R.layout.common_title} );
        // Resource ids for slots 3 to 19, which mapBindings locates by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.mUserImage, 3 );
        sViewsWithIds.put( R.id.mUserName, 4 );
        sViewsWithIds.put( R.id.mUserPoint, 5 );
        sViewsWithIds.put( R.id.mUnFinishChargeLayout, 6 );
        sViewsWithIds.put( R.id.mFinishChargeLayout, 7 );
        sViewsWithIds.put( R.id.mBorrowNum, 8 );
        sViewsWithIds.put( R.id.mBorrowTime, 9 );
        sViewsWithIds.put( R.id.mWalletBalance, 10 );
        sViewsWithIds.put( R.id.mWalletMoney, 11 );
        sViewsWithIds.put( R.id.mBorrowHistory, 12 );
        sViewsWithIds.put( R.id.mAddressDivider, 13 );
        sViewsWithIds.put( R.id.mAddressbtn, 14 );
        sViewsWithIds.put( R.id.mSendFriend, 15 );
        sViewsWithIds.put( R.id.mUserGuide, 16 );
        sViewsWithIds.put( R.id.mBusinessCooperation, 17 );
        sViewsWithIds.put( R.id.mUserSetting, 18 );
        sViewsWithIds.put( R.id.mVersionInfo, 19 );
    }

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the title
        // binding.
        super( bindingComponent, root, 1 );
        Object[] bindings = mapBindings( bindingComponent, root, 20, sIncludes, sViewsWithIds );
        this.addressButton = (TextView) bindings[14];
        this.addressDivider = (View) bindings[13];
        this.borrowHistory = (TextView) bindings[12];
        this.borrowNum = (TextView) bindings[8];
        this.borrowTime = (TextView) bindings[9];
        this.businessCooperation = (TextView) bindings[17];
        this.finishChargeLayout = (LinearLayout) bindings[7];
        this.commonTitle = (CommonTitleBinding) bindings[2];
        // Registers the title as a child binding of this one.
        setContainedBinding( this.commonTitle );
        this.sendFriend = (TextView) bindings[15];
        this.unFinishChargeLayout = (LinearLayout) bindings[6];
        this.userGuide = (TextView) bindings[16];
        this.userImage = (ImageView) bindings[3];
        this.userName = (TextView) bindings[4];
        this.userPoint = (TextView) bindings[5];
        this.userSetting = (TextView) bindings[18];
        this.versionInfo = (TextView) bindings[19];
        this.walletBalance = (LinearLayout) bindings[10];
        this.walletMoney = (TextView) bindings[11];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Slots 0 and 1 were found by their layout tags; the tags are cleared once the views are
        // mapped.
        this.mboundView0.setTag( null );
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag( null );
        setRootTag( root );
        // Marks all bits dirty so the first pass rebinds the title.
        invalidateAll();
    }

    public static MineFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other tag, null included, throws.
        if ("layout/activity_mine_fragment_0".equals( view.getTag() )) {
            return new MineFragmentBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces pending bits, so 3 (title change plus full) becomes 2.
            this.mDirtyFlags = 2;
        }
        // The title is invalidated too, because executeBindings delegates all real work to it.
        this.commonTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With own flags at 0, pending work can still sit in the title.
        return this.commonTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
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
                    // ORs in bit 0 and keeps bit 1, so 2 becomes 3.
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
            // Reading and resetting under the lock means a change arriving during the rebind sets
            // fresh bits for the next pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Rebinding the included title is the only work done.
        executeBindingsOn( this.commonTitle );
    }
}

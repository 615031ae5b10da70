/*
 * Data binding that takes the invite-friend views out of the inflated tree: the root, the included
 * title and the invite image. It has no variables or expressions, so executeBindings only forwards
 * to the title. mDirtyFlags holds 0x1 for a title change and 0x2 for a full invalidation.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.normero.chargerbaby.client.R;

public class ActivityInviteFriendFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonTitleBinding commonTitle;
    public final ImageView mineInviteImg;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Three slots: root 0, title 1, image 2.
        sIncludes = new IncludedLayouts( 3 );
        sIncludes.setIncludes( 0, new String[]{"common_title"}, new int[]{1}, new int[]{R.layout.common_title} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.mineInviteImg, 2 );
    }

    public ActivityInviteFriendFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title binding, numbered 0 in onFieldChange.
        super( bindingComponent, root, 1 );
        Object[] bindings = mapBindings( bindingComponent, root, 3, sIncludes, sViewsWithIds );
        this.commonTitle = (CommonTitleBinding) bindings[1];
        // Makes the title a child, so its rebind requests go through this binding.
        setContainedBinding( this.commonTitle );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.mineInviteImg = (ImageView) bindings[2];
        setRootTag( root );
        invalidateAll();
    }

    public static ActivityInviteFriendFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and _0 is bound; any other tag throws.
        if ("layout/activity_invite_friend_fragment_0".equals( view.getTag() )) {
            return new ActivityInviteFriendFragmentBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value of mDirtyFlags; the title is reset as well, so
            // both rebind on the next pass.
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
        // Pending work in the included title also counts.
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
            // Field id 0 marks the whole title as changed and asks for a rebind by returning true.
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
            // Read and cleared under the lock, so changes marked during the pass wait for the next
            // one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn( this.commonTitle );
    }
}

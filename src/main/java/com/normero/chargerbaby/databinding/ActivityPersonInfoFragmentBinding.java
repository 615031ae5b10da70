/*
 * Binds the personal info form: avatar image, editable name, a radio group of three sex options,
 * phone text, save button and an included title. The constructor maps ten slots, links the title
 * as a contained binding and marks everything dirty. mDirtyFlags is shared, under the object lock,
 * by invalidateAll, the title's change callback and executeBindings. executeBindings takes and
 * clears the bits before running the title's pending bindings.
 */
package com.normero.chargerbaby.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;

public class ActivityPersonInfoFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonTitleBinding commonTitle;
    public final RadioButton manSex;
    private long mDirtyFlags = -1;
    public final Button saveButton;
    public final RadioButton secrecySex;
    private final LinearLayout rootLayout;
    public final ImageView userImage;
    public final EditText userName;
    public final TextView userPhone;
    public final RadioGroup userSex;
    public final RadioButton womenSex;

    static {
        // Ten slots: root 0, title 1, and eight id views in 2 to 9. This matches the size given to
        // mapBindings.
        sIncludes = new IncludedLayouts( 10 );
        sIncludes.setIncludes( 0, new String[]{"common_title"}, new int[]{1}, new int[]{R.layout.common_title} );
        sViewsWithIds = new SparseIntArray();
        // The field names drop the m prefix of the ids: mUserImage maps to userImage, and mSaveBtn
        // to saveButton in slot 9.
        sViewsWithIds.put( R.id.mUserImage, 2 );
        sViewsWithIds.put( R.id.mUserName, 3 );
        sViewsWithIds.put( R.id.mUserSex, 4 );
        sViewsWithIds.put( R.id.mManSex, 5 );
        sViewsWithIds.put( R.id.mWomenSex, 6 );
        sViewsWithIds.put( R.id.mSecrecySex, 7 );
        sViewsWithIds.put( R.id.mUserPhone, 8 );
        sViewsWithIds.put( R.id.mSaveBtn, 9 );
    }

    public ActivityPersonInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The local field count of 1 covers the title, the only observed object.
        super( bindingComponent, root, 1 );
        Object[] bindings = mapBindings( bindingComponent, root, 10, sIncludes, sViewsWithIds );
        this.commonTitle = (CommonTitleBinding) bindings[1];
        setContainedBinding( this.commonTitle );
        this.manSex = (RadioButton) bindings[5];
        this.saveButton = (Button) bindings[9];
        this.secrecySex = (RadioButton) bindings[7];
        this.userImage = (ImageView) bindings[2];
        this.userName = (EditText) bindings[3];
        this.userPhone = (TextView) bindings[8];
        this.userSex = (RadioGroup) bindings[4];
        this.womenSex = (RadioButton) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    public static ActivityPersonInfoFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_person_info_fragment_0".equals( view.getTag() )) {
            return new ActivityPersonInfoFragmentBinding( bindingComponent, view );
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
            // For example, after invalidateAll the flags are 2, so this returns true until
            // executeBindings resets them to 0. From then on only the title's own state decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.commonTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells a caller that the variable was not set.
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
        // The flags are taken and cleared in one locked step. A change that arrives during the run
        // sets bits again and requests the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn( this.commonTitle );
    }
}

// Stand-in for the data-binding runtime, written from its callers (the project's binding classes,
// DataBinderMapper and DataBindingUtil): maps a layout's views into binding slots, binds included
// layouts and runs each binding's executeBindings when it asks for a rebind.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the project's binding classes. The binding is kept on its root view under a key, because
 * each binding clears the root's plain tag once its views are mapped.
 */
public abstract class ViewDataBinding {

    /**
     * Key of the binding on its root view. View.setTag(int, Object) wants an application-like
     * resource id; type 0xff is one aapt never hands out.
     */
    private static final int BINDING_KEY = 0x7fff0db1;

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    /**
     * The binding whose layout includes this one; a rebind request is handed up to it.
     */
    private ViewDataBinding mContainingBinding;
    private boolean mExecuting;
    private boolean mRebindRequested;

    /**
     * localFieldCount is the number of observed fields; nothing here observes fields, so it is
     * not kept.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_KEY, this);
    }

    /**
     * The binding stored on a root view by setRootTag, or null.
     */
    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(BINDING_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Runs the bindings at once (an included binding asks the binding that holds it). A request
     * made while they run makes them run once more.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mExecuting) {
            mRebindRequested = true;
            return;
        }
        mExecuting = true;
        try {
            do {
                mRebindRequested = false;
                executeBindings();
            } while (mRebindRequested);
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null && other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /**
     * Walks the view tree from root and returns numBindings slots: the root in slot 0 when its tag
     * is a layout tag, views tagged "binding_N" in slot N, views whose id is in viewsWithIds in
     * the slot mapped to it, and for an include registered under slot K the included layout's
     * binding, made from the child of the slot-K view that carries the include's layout tag.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already the root of another binding.
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            index = 0;
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindInclude(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /**
     * Binds child when it is the root of a layout included under parentIndex; true when it was.
     */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return false;
        }
        String tagText = (String) tag;
        if (!tagText.startsWith(LAYOUT_TAG_PREFIX) || !tagText.endsWith("_0")) {
            return false;
        }
        String layoutName = tagText.substring(LAYOUT_TAG_PREFIX.length(), tagText.length() - 2);
        String[] layouts = includes.layouts[parentIndex];
        if (layouts == null) {
            return false;
        }
        for (int j = 0; j < layouts.length; j++) {
            int slot = includes.indexes[parentIndex][j];
            if (layouts[j].equals(layoutName) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][j]);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The layouts included by a binding, kept per slot of the view that holds the include.
     */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

/*
 * Maps each adapter position to the header, an item or the footer by subtracting the header count.
 * It asks the matching holder for a layout id, uses that id as the view type and inflates it
 * directly. The item list is owned here and is replaced or extended page by page through setBeans,
 * and every mutator ends with a full notifyDataSetChanged. Holders are created by reflection and
 * linked back to this adapter so they can reach its presenter.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.normero.mvp.lib.R;
import com.normero.mvp.lib.base.BasePresenter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of XRecyclerView: an optional header row, the item rows, then a footer row. Each part
 * is drawn by a BaseViewHolder whose getViewType gives the layout, inflated through data binding.
 * Without a footer holder the footer is list_footer_view while more pages may follow and
 * empty_footer_layout otherwise; a footer type set to null removes the footer row.
 */
public class CoreAdapter<HEAD, ITEM, FOOT> extends RecyclerView.Adapter<CoreAdapter.BindingHolder> {

    /**
     * True when the last page loaded was not empty and the page limit is not reached.
     */
    public boolean isHasMore;
    /**
     * Number of header rows, 0 or 1.
     */
    public int isHasHader;
    /**
     * Must be set through setItemViewType before mBeans holds anything, because getItemViewType
     * and onBindViewHolder call it without a null check.
     */
    public BaseViewHolder<ITEM> mItemViewHolder;
    private BaseViewHolder<HEAD> mHeadViewHolder;
    /**
     * When this is null but the footer row is on, the footer uses the built-in layouts and nothing
     * is bound to it.
     */
    private BaseViewHolder<FOOT> mFooterViewHolder;
    /**
     * Starts true, so a list shows the default footer until setFooterViewType(null) is called.
     */
    private boolean isHasFooter = true;

    private final Context mContext;
    /**
     * getBeans and getALLItem return this same list, so edits made through them reach RecyclerView
     * only at the next notify call.
     */
    private final List<ITEM> mBeans = new ArrayList<>();
    private HEAD mHeadData;
    private FOOT mFootData;
    /**
     * With the default of Integer.MAX_VALUE, paging ends only on a null or empty page.
     */
    private int mMaxPageCount = Integer.MAX_VALUE;
    /**
     * Package-private so that BaseViewHolder.getPresenter can read it.
     */
    BasePresenter mPresenter;

    public CoreAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the binding with the recycled view, so each bind can hand it to the BaseViewHolder.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Creates the holder through its (Context) constructor; null means none.
     */
    private <T> BaseViewHolder<T> createHolder(Class<? extends BaseViewHolder<T>> cls) {
        if (cls == null) {
            return null;
        }
        try {
            // The constructor must take exactly one Context; setAccessible lets a non-public
            // constructor or class work too. A non-static inner class has no such constructor, so
            // it fails here.
            Constructor<? extends BaseViewHolder<T>> constructor = cls.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            BaseViewHolder<T> holder = constructor.newInstance(mContext);
            // Linked before the holder is returned, so getPresenter already works on the first
            // bind.
            holder.mCoreAdapter = this;
            return holder;
        } catch (Exception e) {
            // Wraps every reflection failure as unchecked, so the setters declare no checked
            // exceptions.
            throw new RuntimeException("Cannot create " + cls.getName() + "(Context)", e);
        }
    }

    public void setItemViewType(Class<? extends BaseViewHolder<ITEM>> cls) {
        mItemViewHolder = createHolder(cls);
        notifyDataSetChanged();
    }

    public void setHeadViewType(Class<? extends BaseViewHolder<HEAD>> cls) {
        mHeadViewHolder = createHolder(cls);
        // A null class removes the header row, and any holder adds exactly one.
        isHasHader = mHeadViewHolder == null ? 0 : 1;
        notifyDataSetChanged();
    }

    public void setFooterViewType(Class<? extends BaseViewHolder<FOOT>> cls) {
        mFooterViewHolder = createHolder(cls);
        isHasFooter = cls != null;
        notifyDataSetChanged();
    }

    public void setMaxPageCount(int maxPageCount) {
        this.mMaxPageCount = maxPageCount;
    }

    public void setBasePresenter(BasePresenter presenter) {
        this.mPresenter = presenter;
    }

    public List<ITEM> getBeans() {
        return mBeans;
    }

    public List getALLItem() {
        return mBeans;
    }

    /**
     * Page 1 (or less) replaces the items and later pages are appended. A null or empty page
     * ends paging.
     */
    public void setBeans(List<ITEM> beans, int page) {
        // For example, setBeans(a, 1) then setBeans(b, 2) leaves a followed by b.
        if (page <= 1) {
            mBeans.clear();
        }
        if (beans != null) {
            mBeans.addAll(beans);
        }
        // With mMaxPageCount 3, a full page 2 keeps isHasMore true, a full page 3 sets it false,
        // and an empty page 2 also sets it false.
        isHasMore = beans != null && !beans.isEmpty() && page < mMaxPageCount;
        notifyDataSetChanged();
    }

    public void updateHeadData(HEAD data) {
        mHeadData = data;
        notifyDataSetChanged();
    }

    public void updateFootData(FOOT data) {
        mFootData = data;
        notifyDataSetChanged();
    }

    /**
     * position indexes mBeans, not the adapter, so the header offset is not applied. An
     * out-of-range index throws.
     */
    public void removeItem(int position) {
        mBeans.remove(position);
        notifyDataSetChanged();
    }

    public void updateItem(int position, ITEM bean) {
        mBeans.set(position, bean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header, 5 items and a footer give 7 rows.
        return isHasHader + mBeans.size() + (isHasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With a header and 5 items, position 0 is the header, 1 to 5 are items 0 to 4, and 6 is
        // the footer.
        if (position < isHasHader) {
            return mHeadViewHolder.getViewType(mHeadData);
        }
        int index = position - isHasHader;
        if (index < mBeans.size()) {
            return mItemViewHolder.getViewType(mBeans.get(index));
        }
        if (mFooterViewHolder != null) {
            return mFooterViewHolder.getViewType(mFootData);
        }
        // The view type changes once paging ends, so RecyclerView inflates the other footer layout
        // instead of reusing the loading one.
        return isHasMore ? R.layout.list_footer_view : R.layout.empty_footer_layout;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Works only because every view type is a layout id, and that layout must be a data
        // binding layout.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        if (position < isHasHader) {
            mHeadViewHolder.onBindViewHolder(holder.binding, 0, mHeadData);
            return;
        }
        int index = position - isHasHader;
        if (index < mBeans.size()) {
            mItemViewHolder.onBindViewHolder(holder.binding, index, mBeans.get(index));
        } else if (mFooterViewHolder != null) {
            mFooterViewHolder.onBindViewHolder(holder.binding, 0, mFootData);
        }
    }
}

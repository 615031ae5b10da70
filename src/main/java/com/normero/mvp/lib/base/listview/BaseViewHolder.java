package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.BasePresenter;

/**
 * Binds one kind of row. CoreAdapter creates it through the (Context) constructor and hands it
 * the binding of each row it draws.
 */
public abstract class BaseViewHolder<T> {

    protected Context mContext;

    /**
     * The adapter that created this holder; set right after construction.
     */
    CoreAdapter mCoreAdapter;

    public BaseViewHolder(Context context) {
        this.mContext = context;
    }

    /**
     * The layout id of the row for item. It is also the RecyclerView view type, so rows with the
     * same layout share views.
     */
    public abstract int getViewType(T item);

    /**
     * position is the index of item in its own list (0 for a header or footer).
     */
    public abstract void onBindViewHolder(ViewDataBinding binding, int position, T item);

    /**
     * The presenter given to the list, or null.
     */
    public BasePresenter getPresenter() {
        return mCoreAdapter == null ? null : mCoreAdapter.mPresenter;
    }

    public CoreAdapter getCoreAdapter() {
        return mCoreAdapter;
    }
}

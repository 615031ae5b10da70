/*
 * Holds the title text, highlight text and optional arrow icon for a group title row. It also
 * keeps a soft reference to the binding it was last bound to, so callers can reach the live views.
 */
package com.normero.lib.item;

import android.support.annotation.DrawableRes;

import com.normero.lib.databinding.GroupTitleItemBinding;

import java.lang.ref.SoftReference;

public class ApesGroupTitleConfig extends ApesUIConfig{

    private CharSequence titleName;
    private CharSequence highlight;

    /**
     * Zero, the default, hides the arrow image when bound.
     */
    @DrawableRes
    private int arrowResID;

    /**
     * Held softly, so a kept config does not keep a row's views alive; getViewBinding may
     * therefore return null even after a bind.
     */
    private SoftReference<GroupTitleItemBinding> viewBinding;

    public ApesGroupTitleConfig(CharSequence titleName){
        setTitleName(titleName);
    }

    public int getArrowResID() {
        return arrowResID;
    }

    public CharSequence getHighlight() {
        return highlight;
    }

    public CharSequence getTitleName() {
        return titleName;
    }

    public GroupTitleItemBinding getViewBinding() {
        return viewBinding == null?null:viewBinding.get();
    }

    public void setArrowResID(int arrowResID) {
        this.arrowResID = arrowResID;
    }

    public void setHighlight(CharSequence highlight) {
        this.highlight = highlight;
    }

    public void setTitleName(CharSequence titleName) {
        this.titleName = titleName;
    }

    /**
     * Package-private; ApesSettingVH calls it after each bind, so the reference follows whichever
     * row view currently shows this config.
     */
    void setViewBinding(GroupTitleItemBinding viewBinding) {
        this.viewBinding = new SoftReference<GroupTitleItemBinding>(viewBinding);
    }
}

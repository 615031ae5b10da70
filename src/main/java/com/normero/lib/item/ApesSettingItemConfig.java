/*
 * Describes one setting row for ApesSettingBinder: an icon, content, describe, affiliate and
 * highlight texts, an edit field, a checkbox, an arrow, and a function code that picks which
 * right-hand views show. Setters return this so a row can be built in one chain. The click and
 * create-view callbacks stored here are called by the binder and by ApesSettingVH. Zero or null
 * fields hide their views when bound.
 */
package com.normero.lib.item;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.StyleRes;
import android.widget.CompoundButton;

import com.normero.lib.databinding.SettingItemBinding;

public class ApesSettingItemConfig extends ApesUIConfig{

    /**
     * Function codes are compared by equality in the binder. A combined code equals the sum of its
     * parts (EDIT_ARROW 1001 is ARROW 1000 plus EDIT 1), but the codes are never tested bit by
     * bit.
     */
    public static final int NULL = 0;
    public static final int EDIT = 1;
    public static final int NOEDIT = 2;
    public static final int HIGHLIGHT = 10;

    public static final int CHECK = 100;

    public static final int ARROW = 1000;
    public static final int EDIT_ARROW = 1001;
    public static final int HIGHLIGHT_ARROW = 1010;

    public static final int HIGHLIGHT_CHECK = 110;

    /**
     * Style resource that supplies the arrow's width and height; 0 skips resizing.
     */
    @StyleRes
    private int arrowStyleRes;

    /**
     * Zero or less hides the icon.
     */
    @DrawableRes
    private int iconResID;

    private CharSequence content;
    private CharSequence describe;
    private CharSequence affiliate;
    /**
     * -1 keeps the affiliate text colour from the layout.
     */
    @ColorInt
    private int affiliateColor = -1;
    private CharSequence editHint;
    private CharSequence editText;
    private CharSequence highlight;

    /**
     * Used as the checkbox's button drawable; zero or less hides the checkbox.
     */
    @DrawableRes
    private int checkResID;
    /**
     * Pushed to the checkbox while its listener is detached, so binding does not count as a user
     * change.
     */
    private boolean hasCheck;
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    @DrawableRes
    private int arrowResID;

    /**
     * Defaults to NULL (0), so the function area stays hidden unless a code is set.
     */
    private int function;

    public ApesSettingItemConfig(){}

    /**
     * Shorthand for an icon, text and arrow row; the function code is set to ARROW.
     */
    public ApesSettingItemConfig(@DrawableRes int iconResID, CharSequence content, @DrawableRes int arrowResID){
        this.iconResID = iconResID;
        this.content = content;
        this.function = ARROW;
        this.arrowResID = arrowResID;
    }

    /**
     * Wrapped by bindSettingItem into the row's click listener; null removes the row's click
     * listener.
     */
    private ClickListener mOnClickListener;
    /**
     * Receives the row's binding, so the callback can reach any view in the row.
     */
    public interface ClickListener{
        void onClick(SettingItemBinding settingItemBinding);
    }

    public CharSequence getAffiliate() {
        return affiliate;
    }

    public int getAffiliateColor() {
        return affiliateColor;
    }

    @DrawableRes
    public int getArrowResID() {
        return arrowResID;
    }

    public int getArrowStyleRes() {
        return arrowStyleRes;
    }

    @DrawableRes
    public int getCheckResID() {
        return checkResID;
    }

    public ClickListener getClickListener() {
        return mOnClickListener;
    }

    public CharSequence getContent() {
        return content;
    }

    public CharSequence getDescribe() {
        return describe;
    }

    public CharSequence getEditHint() {
        return editHint;
    }

    public CharSequence getEditText() {
        return editText;
    }

    public int getFunction() {
        return function;
    }

    public boolean getHasCheck() {
        return hasCheck;
    }

    public CharSequence getHighlight() {
        return highlight;
    }

    @DrawableRes
    public int getIconResID() {
        return iconResID;
    }

    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    /**
     * Run by ApesSettingVH after each bind in a list, so callers can adjust views the config does
     * not cover. ApesSettingItem never calls it.
     */
    private CreateViewListener mOnCreateViewListener;
    public interface CreateViewListener{
        void onCreateView(SettingItemBinding settingItemBinding);
    }
    public CreateViewListener getOnCreateViewListener() {
        return mOnCreateViewListener;
    }

    public ApesSettingItemConfig setAffiliate(CharSequence affiliate) {
        this.affiliate = affiliate;
        return this;
    }

    public ApesSettingItemConfig setAffiliateColor(@ColorInt int affiliateColor) {
        this.affiliateColor = affiliateColor;
        return this;
    }

    public ApesSettingItemConfig setArrowResID(@DrawableRes int arrowResID) {
        this.arrowResID = arrowResID;
        return this;
    }

    public ApesSettingItemConfig setArrowStyleRes(int arrowStyleRes) {
        this.arrowStyleRes = arrowStyleRes;
        return this;
    }

    public ApesSettingItemConfig setCheckResID(@DrawableRes int checkResID) {
        this.checkResID = checkResID;
        return this;
    }

    public ApesSettingItemConfig setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public ApesSettingItemConfig setDescribe(CharSequence describe) {
        this.describe = describe;
        return this;
    }

    public ApesSettingItemConfig setEditHint(CharSequence editHint) {
        this.editHint = editHint;
        return this;
    }

    public ApesSettingItemConfig setEditText(CharSequence editText) {
        this.editText = editText;
        return this;
    }

    public ApesSettingItemConfig setFunction(int function) {
        this.function = function;
        return this;
    }

    public ApesSettingItemConfig setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
        return this;
    }

    public ApesSettingItemConfig setHighlight(CharSequence highlight) {
        this.highlight = highlight;
        return this;
    }

    public ApesSettingItemConfig setIconResID(@DrawableRes int iconResID) {
        this.iconResID = iconResID;
        return this;
    }

    public ApesSettingItemConfig setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
        return this;
    }

    public ApesSettingItemConfig setOnClickListener(ClickListener clickListener){
        this.mOnClickListener = clickListener;
        return this;
    }

    public ApesSettingItemConfig setOnCreateViewListener(CreateViewListener createViewListener){
        this.mOnCreateViewListener = createViewListener;
        return this;
    }

}

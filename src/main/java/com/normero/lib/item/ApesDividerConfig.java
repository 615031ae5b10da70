/*
 * Holds the look of one divider row for ApesSettingBinder.bindDivider, set through chained setters
 * that return this. Each field has a default value that means "leave the inflated layout as it
 * is".
 */
package com.normero.lib.item;

public class ApesDividerConfig extends ApesUIConfig{

    /**
     * Zero, the default, leaves the divider's background untouched when bound.
     */
    private int color;
    /**
     * Only values above zero replace the inflated layout's width; hight below follows the same
     * rule for height.
     */
    private int width;
    private int hight;

    /**
     * -1 keeps the margin from the inflated layout, and zero or more replaces it. Setting only
     * marginTop to 8 changes the top margin and keeps the other three.
     */
    private int marginLeft = -1;
    private int marginRight = -1;
    private int marginTop = -1;
    private int marginBottom = -1;

    /**
     * Leaves color at 0, so no background colour is applied unless setColor is called.
     */
    public ApesDividerConfig(){}

    public ApesDividerConfig(int color){
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public int getHight() {
        return hight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getWidth() {
        return width;
    }

    public ApesDividerConfig setColor(int color) {
        this.color = color;
        return this;
    }

    public ApesDividerConfig setHight(int hight) {
        this.hight = hight;
        return this;
    }

    public ApesDividerConfig setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public ApesDividerConfig setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public ApesDividerConfig setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public ApesDividerConfig setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public ApesDividerConfig setWidth(int width) {
        this.width = width;
        return this;
    }
}

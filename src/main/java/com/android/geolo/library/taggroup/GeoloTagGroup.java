/*
 * A wrapping tag container whose children are TagViews plus, in append mode, one trailing
 * EditText. onMeasure and onLayout walk the children with the same wrap rule, so the measured
 * height matches the rows that get placed. Each TagView's click goes to onTagClick, which applies
 * the mode's rule for checking and reports to the one OnTagChangeListener. The constructor reads
 * every look setting once into final fields that TagView, the input and tagBackground all share.
 * setTags rebuilds every child and re-adds the input so that it stays last.
 */
package com.android.geolo.library.taggroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签组: lays its tags out in rows, wrapping at the right edge. atg_modleStyle sets how a tap
 * acts: normal and radio keep one checked tag (radio also draws it checked and ignores a tap on
 * it), multi_select toggles each tag, append adds an input at the end whose text becomes a new
 * tag, and a second tap on the checked tag deletes it.
 */
public class GeoloTagGroup extends ViewGroup {

    /**
     * Every callback fires after the view has changed: onAppend after the new tag is inserted,
     * onDelete after removal, onCheckedChanged after setChecked.
     */
    public interface OnTagChangeListener {
        void onAppend(GeoloTagGroup tagGroup, String tag);

        /**
         * checked is false only when a multi-select tap unchecks a tag; in normal mode, tapping
         * the already checked tag reports true again.
         */
        void onCheckedChanged(GeoloTagGroup tagGroup, String tag, boolean checked);

        void onDelete(GeoloTagGroup tagGroup, String tag);
    }

    // The values of the atg_modleStyle enum.
    private static final int MODE_NORMAL = 0;
    private static final int MODE_MULTI_SELECT = 1;
    private static final int MODE_RADIO = 2;
    private static final int MODE_APPEND = 3;

    /**
     * Fixed at construction. A value outside 0..3 takes the single-check path in onTagClick, and
     * refresh draws it as checked, so it behaves like radio.
     */
    private final int mode;
    private final CharSequence inputHint;
    private final int borderColor;
    private final int textColor;
    private final int backgroundColor;
    private final int dashBorderColor;
    private final int inputHintColor;
    private final int inputTextColor;
    private final int checkedBorderColor;
    private final int checkedTextColor;
    private final int checkedMarkerColor;
    private final int checkedBackgroundColor;
    private final int pressedBackgroundColor;
    private final int borderStrokeWidth;
    private final float textSize;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int horizontalPadding;
    private final int verticalPadding;

    private OnTagChangeListener onTagChangeListener;

    /**
     * Present only in append mode, always the last child.
     */
    private EditText inputView;

    public GeoloTagGroup(Context context) {
        this(context, null);
    }

    public GeoloTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.tagGroupStyle);
    }

    public GeoloTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values not set in the layout or the theme's tagGroupStyle come from the TagGroup style,
        // then from the defaults here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeoloTagGroup, defStyleAttr, R.style.TagGroup);
        try {
            mode = a.getInt(R.styleable.GeoloTagGroup_atg_modleStyle, MODE_NORMAL);
            CharSequence hint = a.getText(R.styleable.GeoloTagGroup_atg_inputHint);
            // Without a hint attribute, the add_tag string resource is used.
            inputHint = hint != null ? hint : context.getText(R.string.add_tag);
            borderColor = a.getColor(R.styleable.GeoloTagGroup_atg_borderColor, 0xff49c120);
            textColor = a.getColor(R.styleable.GeoloTagGroup_atg_textColor, 0xff49c120);
            backgroundColor = a.getColor(R.styleable.GeoloTagGroup_atg_backgroundColor, 0xffffffff);
            dashBorderColor = a.getColor(R.styleable.GeoloTagGroup_atg_dashBorderColor, 0xffaaaaaa);
            inputHintColor = a.getColor(R.styleable.GeoloTagGroup_atg_inputHintColor, 0x80000000);
            inputTextColor = a.getColor(R.styleable.GeoloTagGroup_atg_inputTextColor, 0xde000000);
            checkedBackgroundColor = a.getColor(R.styleable.GeoloTagGroup_atg_checkedBackgroundColor, 0xff49c120);
            // Defaults to the checked background colour, so an unset checked border blends into
            // the fill.
            checkedBorderColor = a.getColor(R.styleable.GeoloTagGroup_atg_checkedBorderColor, checkedBackgroundColor);
            checkedTextColor = a.getColor(R.styleable.GeoloTagGroup_atg_checkedTextColor, 0xffffffff);
            checkedMarkerColor = a.getColor(R.styleable.GeoloTagGroup_atg_checkedMarkerColor, 0xffffffff);
            pressedBackgroundColor = a.getColor(R.styleable.GeoloTagGroup_atg_pressedBackgroundColor, 0xffededed);
            borderStrokeWidth = a.getDimensionPixelSize(R.styleable.GeoloTagGroup_atg_borderStrokeWidth, dp(1));
            textSize = a.getDimension(R.styleable.GeoloTagGroup_atg_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.GeoloTagGroup_atg_horizontalSpacing, dp(8));
            verticalSpacing = a.getDimensionPixelSize(R.styleable.GeoloTagGroup_atg_verticalSpacing, dp(4));
            horizontalPadding = a.getDimensionPixelSize(R.styleable.GeoloTagGroup_atg_horizontalPadding, dp(12));
            verticalPadding = a.getDimensionPixelSize(R.styleable.GeoloTagGroup_atg_verticalPadding, dp(3));
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
        // Must come after every field is assigned, because appendInput reads the hint, colours,
        // sizes and padding.
        if (mode == MODE_APPEND) {
            appendInput();
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, e.g. dp(3) at density 2.625
        // is 7.875 + 0.5 = 8.375, which becomes 8.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5f);
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        this.onTagChangeListener = listener;
    }

    /**
     * Replaces all tags; none is checked afterwards.
     */
    public void setTags(List<String> tags) {
        // This also removes the old input, so any half-typed text is dropped and appendInput below
        // builds a fresh EditText.
        removeAllViews();
        if (tags != null) {
            for (String tag : tags) {
                // Duplicate texts each get their own TagView; nothing here deduplicates.
                addView(new TagView(getContext(), tag));
            }
        }
        if (mode == MODE_APPEND) {
            // Re-adds the input after the tags so that it is the last child, which the editor and
            // key listeners rely on.
            appendInput();
        }
    }

    /**
     * The texts of the checked tags, in display order; empty when none is checked.
     */
    public String[] getCheckedTags() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The instanceof check skips the input EditText.
            if (child instanceof TagView && ((TagView) child).checked) {
                checked.add(((TagView) child).getText().toString());
            }
        }
        return checked.toArray(new String[checked.size()]);
    }

    /**
     * Returns the first checked tag in child order, or null. With several checked in multi-select,
     * only the first is found, but only the single-check paths and the Delete key use this.
     */
    private TagView getCheckedTag() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView && ((TagView) child).checked) {
                return (TagView) child;
            }
        }
        return null;
    }

    private void onTagClick(TagView tag) {
        String text = tag.getText().toString();
        if (mode == MODE_MULTI_SELECT) {
            tag.setChecked(!tag.checked);
            if (onTagChangeListener != null) {
                onTagChangeListener.onCheckedChanged(this, text, tag.checked);
            }
            return;
        }
        // A tap on an already checked tag always returns here, so the uncheck step below never
        // meets the tapped tag itself.
        if (tag.checked) {
            if (mode == MODE_APPEND) {
                // In append mode, the first tap checks a tag and a second tap removes it.
                deleteTag(tag);
            } else if (mode == MODE_NORMAL && onTagChangeListener != null) {
                onTagChangeListener.onCheckedChanged(this, text, true);
            }
            return;
        }
        // One checked tag at a time: the old one is unchecked quietly, only the new one is told.
        TagView old = getCheckedTag();
        if (old != null) {
            old.setChecked(false);
        }
        tag.setChecked(true);
        if (onTagChangeListener != null) {
            onTagChangeListener.onCheckedChanged(this, text, true);
        }
    }

    /**
     * The view is removed before the listener is told; the detached TagView still holds its text
     * for the callback.
     */
    private void deleteTag(TagView tag) {
        removeView(tag);
        if (onTagChangeListener != null) {
            onTagChangeListener.onDelete(this, tag.getText().toString());
        }
    }

    private void appendInput() {
        // Each call makes a new EditText and overwrites the field; setTags removes the previous
        // one first.
        inputView = new EditText(getContext());
        inputView.setSingleLine(true);
        inputView.setHint(inputHint);
        inputView.setHintTextColor(inputHintColor);
        inputView.setTextColor(inputTextColor);
        // textSize was read with getDimension in pixels, hence COMPLEX_UNIT_PX, matching TagView.
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        inputView.setGravity(Gravity.CENTER);
        inputView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // The Go action makes the keyboard send an editor action, which the listener below turns
        // into a tag.
        inputView.setImeOptions(EditorInfo.IME_ACTION_GO);
        inputView.setBackground(tagBackground(dashBorderColor, backgroundColor, true));
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String text = v.getText().toString().trim();
                // Empty or whitespace-only text returns false so the keyboard's default handling
                // goes on and no tag is made.
                if (TextUtils.isEmpty(text)) {
                    return false;
                }
                // The typed text becomes a tag before the input, and the input is emptied.
                addView(new TagView(getContext(), text), getChildCount() - 1);
                v.setText("");
                if (onTagChangeListener != null) {
                    onTagChangeListener.onAppend(GeoloTagGroup.this, text);
                }
                return true;
            }
        });
        inputView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete in an empty input deletes the checked tag, or first checks the last one.
                if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN
                        || inputView.getText().length() > 0 || getChildCount() < 2) {
                    // It passes on anything other than a Delete key-down with empty text, or when
                    // the input is the only child (count below 2).
                    return false;
                }
                TagView checked = getCheckedTag();
                if (checked != null) {
                    // The checked tag need not be the last one; a tag checked earlier by a tap is
                    // removed first.
                    deleteTag(checked);
                } else {
                    ((TagView) getChildAt(getChildCount() - 2)).setChecked(true);
                }
                return true;
            }
        });
        addView(inputView);
    }

    private Drawable tagBackground(int stroke, int fill, boolean dashed) {
        GradientDrawable drawable = new GradientDrawable();
        // A radius of dp(100) gives the background rounded ends at typical tag heights.
        drawable.setCornerRadius(dp(100));
        drawable.setColor(fill);
        if (dashed) {
            // Dashes are dp(4) long with dp(3) gaps; only the append input uses the dashed border.
            drawable.setStroke(borderStrokeWidth, stroke, dp(4), dp(3));
        } else {
            drawable.setStroke(borderStrokeWidth, stroke);
        }
        return drawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no right limit, so every child stays on one row.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        // Children get at most the full width, without subtracting padding, and an unbounded
        // height; their measured sizes feed both loops below.
        measureChildren(MeasureSpec.makeMeasureSpec(widthMode == MeasureSpec.UNSPECIFIED ? 0 : widthSize, widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first child in a row never wraps, so a child wider than the row sits alone and
            // overflows. For example, with left padding 0, spacing 8, maxRight 300 and widths of
            // 120, the third child starts at x = 256 and would end at 376, so it wraps.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            // widest is taken before the spacing is added, so a row's trailing gap never widens
            // the group.
            widest = Math.max(widest, x);
            x += horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // EXACTLY uses the given size; otherwise the widest row plus right padding, capped by
        // AT_MOST below.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : widest + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // y is the top of the last row, so this adds that row's height. With no visible children,
        // the height is just the top plus bottom padding.
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the real bounds with the same wrap rule as onMeasure, so rows match whenever the
        // laid-out width equals the measured one.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // Coordinates are relative to this group, as layout requires.
            child.layout(x, y, x + width, y + height);
            x += width + horizontalSpacing;
            rowHeight = Math.max(rowHeight, height);
        }
    }

    /**
     * One tag. Its look follows its checked state; pressed it shows the pressed colour.
     */
    class TagView extends TextView {
        /**
         * The group reads this directly; changing it without setChecked leaves the drawn look
         * stale.
         */
        boolean checked;
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TagView(Context context, String text) {
            super(context);
            setText(text);
            setSingleLine(true);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // Needed so the press state shows the pressed background and clicks reach the
            // listener.
            setClickable(true);
            markerPaint.setColor(checkedMarkerColor);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(TagView.this);
                }
            });
            // Sets the initial unchecked look before the tag is added.
            refresh();
        }

        /**
         * This does not notify the listener; each caller in the group does that itself.
         */
        void setChecked(boolean checked) {
            this.checked = checked;
            refresh();
        }

        private void refresh() {
            // Normal mode keeps the checked tag looking like the others.
            boolean shown = checked && mode != MODE_NORMAL;
            // It is rebuilt on every refresh, with new drawables for the current state.
            StateListDrawable background = new StateListDrawable();
            // The pressed entry must come before the empty state set, because StateListDrawable
            // uses the first match and the empty set matches every state.
            background.addState(new int[]{android.R.attr.state_pressed}, tagBackground(shown ? checkedBorderColor : borderColor, pressedBackgroundColor, false));
            background.addState(new int[]{}, shown ? tagBackground(checkedBorderColor, checkedBackgroundColor, false) : tagBackground(borderColor, backgroundColor, false));
            setBackground(background);
            setTextColor(shown ? checkedTextColor : textColor);
            // Forces onDraw to run again so the multi-select dot appears or disappears.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Multi-select marks each checked tag with a dot at its left edge.
            if (checked && mode == MODE_MULTI_SELECT) {
                // The vertical padding is capped at dp(3), or dp(2) is used when there is no
                // padding; with the default padding of dp(3), the radius is dp(3).
                float radius = verticalPadding > 0 ? Math.min(verticalPadding, dp(3)) : dp(2);
                // The dot is centred in the left padding, halfway between the tag's edge and its
                // text.
                canvas.drawCircle(horizontalPadding / 2f, getHeight() / 2f, radius, markerPaint);
            }
        }
    }
}

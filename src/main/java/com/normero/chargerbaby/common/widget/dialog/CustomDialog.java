/*
 * Alert dialog built through a Builder. Setters store the title, message, button texts, listeners
 * and display options. create() inflates common_dialog_alert, fills or hides each section by what
 * was set, and returns the dialog without showing it. Button and list clicks go to
 * PositiveClickListener, NegativeClickListener and ItemClickListener, which keep the Builder and
 * read its listener fields only at click time, so a later change to those fields changes what an
 * open dialog's buttons do. The optional list is either plain or checkable, and the checkable list
 * writes each change back into checkedItems.
 */
package com.normero.chargerbaby.common.widget.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.lib.thirdutils.device.ScreenUtil;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private SpannableStringBuilder messageSpannable;
        private String positiveText;
        private String negativeText;
        private CharSequence[] items;
        /**
         * Passed to setCancelable. It starts as true, so the back key cancels by default.
         */
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener dismissListener;
        private boolean showExtraButton = false;
        /**
         * Per-item checked state for the checkable list, indexed like items. The adapter updates
         * this same array in place as boxes are clicked.
         */
        private boolean[] checkedItems;
        /**
         * Defaults to false, so a touch outside the dialog leaves it open unless this is set.
         */
        private boolean canceledOnTouchOutside;
        private View customView;

        /**
         * Package-private so that the click listener classes in this package can read them when a
         * click happens.
         */
        OnClickListener positiveListener;
        OnClickListener negativeListener;
        OnClickListener itemClickListener;
        private OnMultiChoiceClickListener multiChoiceListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        /**
         * Adapter for the multi-choice list, whose row layout's root view is expected to be a
         * CheckBox. Rows of any other type are returned untouched.
         */
        static private class CheckableArrayAdapter<T> extends ArrayAdapter<T> {
            OnMultiChoiceClickListener choiceListener;
            DialogInterface dialog;
            boolean[] checkedItems;

            /**
             * Without a checkedItems array, boxes are neither restored on rebinding nor recorded;
             * they are only reported to the listener.
             */
            public CheckableArrayAdapter(Context context, int resource, T[] objects, OnMultiChoiceClickListener listener, DialogInterface dlg) {
                super(context, resource, objects);
                choiceListener = listener;
                dialog = dlg;
            }

            public CheckableArrayAdapter(Context context, int resource, T[] objects, boolean[] checkedItems, OnMultiChoiceClickListener listener, DialogInterface dlg) {
                super(context, resource, objects);
                choiceListener = listener;
                dialog = dlg;
                this.checkedItems = checkedItems;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (view != null && view instanceof CheckBox) {
                    // The tag carries the position to the click handler, which reports it as the
                    // item index.
                    view.setTag(position);
                    // Recycled rows get their state set again from checkedItems. With 3 entries,
                    // position 4 keeps whatever state the recycled view had.
                    if (checkedItems != null && checkedItems.length > 0 && checkedItems.length > position) {
                        ((CheckBox) view).setChecked(checkedItems[position]);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (choiceListener != null) {
                                if (checkedItems != null && checkedItems.length > 0 && checkedItems.length > position) {
                                    // The array is updated before the listener runs, so the
                                    // listener already sees the new state in checkedItems.
                                    checkedItems[position] = ((CheckBox) v).isChecked();
                                }
                                choiceListener.onClick(dialog, (Integer) v.getTag(), ((CheckBox) v).isChecked());
                            }
                        }
                    });
                }

                return view;
            }
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String msg) {
            this.message = msg;
            return this;
        }


        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * Each call inflates a new layout and creates a new dialog. Nothing is shown until the
         * caller calls show().
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, R.style.alertDialog);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            View layout = inflater.inflate(R.layout.common_dialog_alert,
                    null);

            // A null or empty title hides both the title and its divider.
            if (!TextUtils.isEmpty(title)) {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
                layout.findViewById(R.id.title_divider).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.title).setVisibility(View.GONE);
                layout.findViewById(R.id.title_divider).setVisibility(View.GONE);
            }

            if (showExtraButton) {
                layout.findViewById(R.id._ivv_five_tar).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id._ivv_five_tar).setVisibility(View.GONE);
            }

            // btn_layout is made visible only here, by a non-empty button text. With neither text
            // set, it keeps the visibility that the layout file gives it.
            if (!TextUtils.isEmpty(positiveText)) {
                layout.findViewById(R.id.btn_layout).setVisibility(View.VISIBLE);
                ((Button) layout.findViewById(R.id.btn_positive)).setText(positiveText);
                layout.findViewById(R.id.btn_positive).setOnClickListener(PositiveClickListener.create(this, dialog));
            } else {
                layout.findViewById(R.id.btn_positive).setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(negativeText)) {
                layout.findViewById(R.id.btn_layout).setVisibility(View.VISIBLE);
                ((Button) layout.findViewById(R.id.btn_negative)).setText(negativeText);
                layout.findViewById(R.id.btn_negative).setOnClickListener(NegativeClickListener.create(this, dialog));
            } else {
                layout.findViewById(R.id.btn_negative).setVisibility(View.GONE);
            }

            // A non-null message, even an empty one, shows the message view and hides the list.
            // messageSpannable is used only when message is null.
            if (message != null) {
                layout.findViewById(R.id.message).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.listView).setVisibility(View.GONE);
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (messageSpannable != null) {
                ((TextView) layout.findViewById(R.id.message))
                        .setText(messageSpannable);
            }

            // The list is handled after the message, so when items are set, the list is shown and
            // the message hidden, whatever the message holds.
            if (items != null) {
                layout.findViewById(R.id.listView).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.message).setVisibility(View.GONE);
                ListView listView = (ListView) layout.findViewById(R.id.listView);
                ArrayAdapter<CharSequence> arrayAdapter = null;
                // itemClickListener wins over multiChoiceListener. With neither set, the list is
                // shown without an adapter.
                if (itemClickListener != null) {
                    arrayAdapter = new ArrayAdapter<>(context, R.layout.simple_list_item_default, items);
                } else if (multiChoiceListener != null) {
                    // An empty checkedItems array is treated like none.
                    if (checkedItems != null && checkedItems.length > 0) {
                        arrayAdapter = new CheckableArrayAdapter<>(context, R.layout.simple_list_item_default_check_btn, items, checkedItems, multiChoiceListener, dialog);
                    } else {
                        arrayAdapter = new CheckableArrayAdapter<>(context, R.layout.simple_list_item_default_check_btn, items, multiChoiceListener, dialog);
                    }
                }
                if (arrayAdapter != null) {
                    listView.setAdapter(arrayAdapter);
                    // ItemClickListener does nothing unless itemClickListener is set, so it has no
                    // effect in the multi-choice case.
                    listView.setOnItemClickListener(ItemClickListener.create(this, dialog));
                }
            } else {
                layout.findViewById(R.id.listView).setVisibility(View.GONE);
            }

            // A cancel from the back key or an outside touch dismisses the dialog, so it reaches
            // dismissListener too, once.
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }

            // customView replaces every child of the content container and fills its width.
            if (customView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The width is fixed at 300dp converted to pixels, and the height follows the content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(new ViewGroup.LayoutParams(ScreenUtil.dip2px(300f), ViewGroup.LayoutParams.WRAP_CONTENT)));
            return dialog;
        }
    }
}

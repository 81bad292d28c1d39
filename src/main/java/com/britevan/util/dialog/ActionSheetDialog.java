package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.util.R;

/**
 * A sheet of choices at the bottom of the screen, with a cancel row below them. Each choice is a
 * string resource; a tap closes the sheet and reports the choice by its text and its resource id.
 */
public class ActionSheetDialog {

    public static void show(Context context, Integer[] labels, ItemClickListener listener) {
        show(context, labels, null, listener);
    }

    /**
     * The dismiss listener hears of every way the sheet closes: a choice, cancel, back or an
     * outside tap.
     */
    public static void show(Context context, Integer[] labels, DialogInterface.OnDismissListener dismissListener,
                              final ItemClickListener listener) {
        final Dialog dialog = DialogHelper.create(context, R.style.dialog, R.layout.dialog_action_sheet, true, true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        LinearLayout items = dialog.findViewById(R.id.llItems);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (final Integer label : labels) {
            final String text = context.getString(label);
            TextView item = (TextView) inflater.inflate(R.layout.dialog_action_sheet_item, items, false);
            item.setText(text);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemClick(text, label);
                    }
                }
            });
            items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        dialog.show();
    }

    public interface ItemClickListener {
        /**
         * @param text the chosen label
         * @param id   its string resource id
         */
        void onItemClick(String text, int id);
    }
}

/*
 * Builds the share sheet as a dialog pinned to the bottom of the screen. onCreateDialog adds the
 * four channel entries from the parallel CHANNEL arrays, then one entry for each ShareDialogBean
 * in the SHARE_DIALOG_OTHER_BEANS argument, each through addEntry. When tapped, every entry closes
 * the sheet and then reports its id to the listener set by setOnShareItemClickListener.
 */
package com.britevan.mob.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.renvivik.ydy.R;
import com.britevan.mob.bean.ShareDialogBean;

import java.util.ArrayList;

/**
 * The share sheet: the share channels (1 QQ, 2 QQ空间, 3 微信, 4 朋友圈) and below them the
 * caller's own entries (argument SHARE_DIALOG_OTHER_BEANS). A tapped entry closes the sheet and
 * hands its id to the listener.
 */
public class ShareDialog extends DialogFragment {

    /**
     * Parallel to CHANNEL_TITLES and CHANNEL_ICONS: index i of each array describes one channel,
     * shown in this order, so the first entry, share_wx, reports id 3. The loop runs to
     * CHANNEL_IDS.length, so the other two arrays must be at least as long.
     */
    private static final long[] CHANNEL_IDS = {3, 4, 1, 2};
    private static final int[] CHANNEL_TITLES = {R.string.share_wx, R.string.share_wchat, R.string.share_qq, R.string.share_qzone};
    private static final int[] CHANNEL_ICONS = {R.mipmap.icon_share_wx, R.mipmap.icon_share_wchat, R.mipmap.icon_share_qq, R.mipmap.icon_share_qzone};

    /**
     * When null, a tap only closes the sheet.
     */
    private OnShareItemClickListener listener;

    public interface OnShareItemClickListener {
        void onItemClick(long id);
    }

    public void setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.dialog);
        View root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_share, null, false);
        LinearLayout channels = root.findViewById(R.id.layoutShareChannels);
        for (int i = 0; i < CHANNEL_IDS.length; i++) {
            addEntry(channels, CHANNEL_IDS[i], CHANNEL_ICONS[i], getString(CHANNEL_TITLES[i]));
        }
        LinearLayout others = root.findViewById(R.id.layoutShareOthers);
        // With no arguments, or no list under the key, none of the caller's own entries are added.
        ArrayList<ShareDialogBean> beans = getArguments() == null ? null
                : getArguments().<ShareDialogBean>getParcelableArrayList("SHARE_DIALOG_OTHER_BEANS");
        if (beans != null) {
            for (ShareDialogBean bean : beans) {
                addEntry(others, bean.id, bean.iconRes, bean.title);
            }
        }
        root.findViewById(R.id.tvShareCancel).setOnClickListener(v -> dismiss());
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // The window spans the full width, sits at the bottom and slides in with bottomToTopAnim;
        // all of this is skipped if the dialog has no window.
        if (window != null) {
            window.setWindowAnimations(R.style.bottomToTopAnim);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
        return dialog;
    }

    private void addEntry(ViewGroup row, long id, int icon, String title) {
        // Inflated with row as parent but not attached, so its layout params come from row;
        // addView attaches it later.
        TextView entry = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.item_share, row, false);
        entry.setText(title);
        // The icon is drawn above the text.
        entry.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        entry.setOnClickListener(v -> {
            // The sheet closes before the listener runs; id is the value captured when this entry
            // was built.
            dismiss();
            if (listener != null) {
                listener.onItemClick(id);
            }
        });
        row.addView(entry);
    }
}

package com.britevan.mob.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.britevan.mob.bean.ShareDialogBean;

import java.util.ArrayList;

/**
 * The share sheet: the share channels (1 QQ, 2 QQ zone, 3 WeChat, 4 moments) and the entries of
 * "SHARE_DIALOG_OTHER_BEANS"; a tap hands the entry's id to the listener and closes the sheet.
 */
public class ShareDialog extends DialogFragment {

    private OnShareItemClickListener listener;

    public interface OnShareItemClickListener {
        void onItemClick(long id);
    }

    public void setOnItemClickListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ArrayList<ShareDialogBean> beans = new ArrayList<>();
        String[] channels = {"QQ", "QQ空间", "微信", "朋友圈"};
        for (int i = 0; i < channels.length; i++) {
            ShareDialogBean channel = new ShareDialogBean();
            channel.id = i + 1;
            channel.title = channels[i];
            beans.add(channel);
        }
        if (getArguments() != null && getArguments().getParcelableArrayList("SHARE_DIALOG_OTHER_BEANS") != null) {
            ArrayList<ShareDialogBean> others = getArguments().getParcelableArrayList("SHARE_DIALOG_OTHER_BEANS");
            beans.addAll(others);
        }
        for (final ShareDialogBean bean : beans) {
            TextView entry = new TextView(requireContext());
            entry.setText(bean.title);
            entry.setPadding(40, 30, 40, 30);
            if (bean.iconRes != 0) {
                entry.setCompoundDrawablesWithIntrinsicBounds(bean.iconRes, 0, 0, 0);
            }
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(bean.id);
                    }
                }
            });
            list.addView(entry);
        }
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(list);
        return dialog;
    }
}

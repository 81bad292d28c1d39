/*
 * Shows a filter form made of an address field and a sex radio group, both prefilled from the
 * fragment arguments. On confirm it reports the trimmed address, the chosen sex code and the
 * unchanged tab id to the listener given by setOnSearchListener, then closes. Without a listener,
 * confirming only closes the dialog.
 */
package com.britevan.main.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.britevan.main.R;

/**
 * The one-to-one home list's filter: a city and a sex (0 any, 1 men, 2 women), opened with the
 * current ones ("o2oSearchAddress", "o2oSearchSex", "o2oSearchTab"); confirming hands them, with
 * the channel tab unchanged, to the listener.
 */
public class O2OSearchDialog extends DialogFragment {

    public interface OnSearchListener {
        void onSearch(String address, int sex, String tabId);
    }

    private OnSearchListener listener;

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_o2o_search, container, false);
        // Missing arguments act as an empty bundle, which gives "" for the address and tab and -1
        // for the sex.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final String tabId = args.getString("o2oSearchTab", "");
        final EditText etAddress = view.findViewById(R.id.etAddress);
        final RadioGroup rgSex = view.findViewById(R.id.rgSex);
        etAddress.setText(args.getString("o2oSearchAddress", ""));
        int sex = args.getInt("o2oSearchSex", -1);
        // Only 1 and 2 pick a specific button; any other value, including the default -1, checks
        // rbAll.
        rgSex.check(sex == 1 ? R.id.rbMale : sex == 2 ? R.id.rbFemale : R.id.rbAll);
        view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checked = rgSex.getCheckedRadioButtonId();
                // The reverse mapping is rbMale to 1, rbFemale to 2 and anything else, rbAll or no
                // check (-1), to 0, so an incoming -1 comes back as 0.
                int chosen = checked == R.id.rbMale ? 1 : checked == R.id.rbFemale ? 2 : 0;
                if (listener != null) {
                    // tabId was captured when the view was created, so it is always the value the
                    // dialog was opened with.
                    listener.onSearch(etAddress.getText().toString().trim(), chosen, tabId);
                }
                dismiss();
            }
        });
        return view;
    }
}

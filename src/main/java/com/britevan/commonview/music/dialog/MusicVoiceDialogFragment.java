package com.britevan.commonview.music.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The music window's voice settings dialog. Nothing in the tree describes its content or opens
 * it: LiveMusicWindow only keeps a reference to it, which stays null (see the README).
 */
public class MusicVoiceDialogFragment extends DialogFragment {
}

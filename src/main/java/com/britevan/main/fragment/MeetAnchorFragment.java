package com.britevan.main.fragment;

/**
 * An anchor's quick match (速配): the users who are in the quick match now, nearest first, whom
 * the anchor may call; the same list and rows as a user's, which the server fills by the caller's
 * role.
 */
public class MeetAnchorFragment extends MeetAudienceManyFragment {

    public MeetAnchorFragment(boolean showTitle) {
        super(showTitle);
    }
}

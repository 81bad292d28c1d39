package com.britevan.onevoicelive.component;

import android.content.Context;
import android.view.ViewGroup;

import com.britevan.base.base.BaseComponent;
import com.britevan.one2onelive.component.One2OneInformationComponent;

/**
 * The component roots of the call screens and the component that each root holds: the quick-match
 * voice room (SEEK_CHAT_ROOT1..5) and the call screen of a voice (LIVE_TYPE1_*) or video
 * (LIVE_TYPE2_*) call. Roots that name no component stay empty.
 */
public final class LiveComponentIds {

    public static final int SEEK_CHAT_ROOT1 = 11;
    public static final int SEEK_CHAT_ROOT2 = 12;
    public static final int SEEK_CHAT_ROOT3 = 13;
    public static final int SEEK_CHAT_ROOT4 = 14;
    public static final int SEEK_CHAT_ROOT5 = 15;

    public static final int LIVE_TYPE1_ROOT1 = 21;
    public static final int LIVE_TYPE1_ROOT2 = 22;
    public static final int LIVE_TYPE1_ROOT3 = 23;
    public static final int LIVE_TYPE1_ROOT4 = 24;
    public static final int LIVE_TYPE1_ROOT5 = 25;

    public static final int LIVE_TYPE2_ROOT1 = 31;
    public static final int LIVE_TYPE2_ROOT2 = 32;
    public static final int LIVE_TYPE2_ROOT3 = 33;
    public static final int LIVE_TYPE2_ROOT4 = 34;
    public static final int LIVE_TYPE2_ROOT5 = 35;

    private LiveComponentIds() {
    }

    /**
     * The component of root id, created in root; null for a root that holds none. Root 1 of each
     * screen holds the information bar, root 3 the bottom bar.
     */
    public static BaseComponent create(int id, Context context, ViewGroup root) {
        switch (id) {
            case SEEK_CHAT_ROOT1:
            case LIVE_TYPE1_ROOT1:
            case LIVE_TYPE2_ROOT1:
                return new One2OneInformationComponent(context, root);
            case SEEK_CHAT_ROOT3:
            case LIVE_TYPE1_ROOT3:
            case LIVE_TYPE2_ROOT3:
                return new OneVoiceBottomComponent(context, root);
            default:
                return null;
        }
    }
}

/*
 * Connects this module's 38 layouts to their generated binding classes, and connects binding
 * variable ids to their names. getDataBinder first turns an R.layout resource id into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and checks
 * the root view's tag string before constructing the matching binding. getLayoutId runs the other
 * way, from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are static, filled once in static
 * initializers and only read afterwards, and collectDependencies supplies six further mappers for
 * the data binding runtime to consult alongside this one.
 */
package com.britevan.seek;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.databinding.ActivityAnchorSkillListBindingImpl;
import com.britevan.seek.databinding.ActivitySeekAllTypeBindingImpl;
import com.britevan.seek.databinding.ActivitySeekAuthBindingImpl;
import com.britevan.seek.databinding.ActivitySeekOrderAppealBindingImpl;
import com.britevan.seek.databinding.ActivitySeekOrderBookBindingImpl;
import com.britevan.seek.databinding.ActivitySeekOrderCancelBindingImpl;
import com.britevan.seek.databinding.ActivitySeekOrderDetailsBindingImpl;
import com.britevan.seek.databinding.ActivitySeekOrderEvaluateBindingImpl;
import com.britevan.seek.databinding.ActivitySeekOrderEvaluateListBindingImpl;
import com.britevan.seek.databinding.ActivitySeekOrderListBindingImpl;
import com.britevan.seek.databinding.ActivitySeekOrderRefuseBindingImpl;
import com.britevan.seek.databinding.ActivitySeekOrderSelectSkillBindingImpl;
import com.britevan.seek.databinding.ActivitySeekSkillListBindingImpl;
import com.britevan.seek.databinding.ActivitySkillCompleteBindingImpl;
import com.britevan.seek.databinding.ActivitySkillEditBindingImpl;
import com.britevan.seek.databinding.ActivitySkillLabelBindingImpl;
import com.britevan.seek.databinding.ActivitySkillOverviewBindingImpl;
import com.britevan.seek.databinding.ActivitySkillPriceBindingImpl;
import com.britevan.seek.databinding.ActivitySkillSelectBindingImpl;
import com.britevan.seek.databinding.ActivitySkillTimeBindingImpl;
import com.britevan.seek.databinding.ActivitySkillWordBindingImpl;
import com.britevan.seek.databinding.ItemAnchorSkillBindingImpl;
import com.britevan.seek.databinding.ItemSeekAllTypeBindingImpl;
import com.britevan.seek.databinding.ItemSeekHomeTypeBindingImpl;
import com.britevan.seek.databinding.ItemSeekListBindingImpl;
import com.britevan.seek.databinding.ItemSeekOrderAppealBindingImpl;
import com.britevan.seek.databinding.ItemSeekOrderAppealImageBindingImpl;
import com.britevan.seek.databinding.ItemSeekOrderCommentContentBindingImpl;
import com.britevan.seek.databinding.ItemSeekOrderCommentTagBindingImpl;
import com.britevan.seek.databinding.ItemSeekOrderEvaluateTagBindingImpl;
import com.britevan.seek.databinding.ItemSeekOrderListBindingImpl;
import com.britevan.seek.databinding.ItemSeekOrderRefuseBindingImpl;
import com.britevan.seek.databinding.ItemSeekOrderSelectSkillBindingImpl;
import com.britevan.seek.databinding.ItemSeekSkillHeadBindingImpl;
import com.britevan.seek.databinding.ItemSeekSkillListBindingImpl;
import com.britevan.seek.databinding.ItemSkillLabelBindingImpl;
import com.britevan.seek.databinding.ItemSkillTimeBindingImpl;
import com.britevan.seek.databinding.ItemSkillTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers identically. All lookups go through the
 * static tables below, which are written only during class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers run from 1 through 38 with no gaps, and none is 0. SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder reads 0 as "not one of these layouts". Adding
     * a layout needs the next free number, an entry in INTERNAL_LAYOUT_ID_LOOKUP, an entry in
     * InnerLayoutIdLookup and a case in the switch.
     */
    private static final int LAYOUT_ACTIVITYANCHORSKILLLIST = 1;

    private static final int LAYOUT_ACTIVITYSEEKALLTYPE = 2;

    private static final int LAYOUT_ACTIVITYSEEKAUTH = 3;

    private static final int LAYOUT_ACTIVITYSEEKORDERAPPEAL = 4;

    private static final int LAYOUT_ACTIVITYSEEKORDERBOOK = 5;

    private static final int LAYOUT_ACTIVITYSEEKORDERCANCEL = 6;

    private static final int LAYOUT_ACTIVITYSEEKORDERDETAILS = 7;

    private static final int LAYOUT_ACTIVITYSEEKORDEREVALUATE = 8;

    private static final int LAYOUT_ACTIVITYSEEKORDEREVALUATELIST = 9;

    private static final int LAYOUT_ACTIVITYSEEKORDERLIST = 10;

    private static final int LAYOUT_ACTIVITYSEEKORDERREFUSE = 11;

    private static final int LAYOUT_ACTIVITYSEEKORDERSELECTSKILL = 12;

    private static final int LAYOUT_ACTIVITYSEEKSKILLLIST = 13;

    private static final int LAYOUT_ACTIVITYSKILLCOMPLETE = 14;

    private static final int LAYOUT_ACTIVITYSKILLEDIT = 15;

    private static final int LAYOUT_ACTIVITYSKILLLABEL = 16;

    private static final int LAYOUT_ACTIVITYSKILLOVERVIEW = 17;

    private static final int LAYOUT_ACTIVITYSKILLPRICE = 18;

    private static final int LAYOUT_ACTIVITYSKILLSELECT = 19;

    private static final int LAYOUT_ACTIVITYSKILLTIME = 20;

    private static final int LAYOUT_ACTIVITYSKILLWORD = 21;

    /**
     * Item layouts continue the same sequence from 22, right after the last activity layout at 21.
     * Nothing in the code treats the two groups differently.
     */
    private static final int LAYOUT_ITEMANCHORSKILL = 22;

    private static final int LAYOUT_ITEMSEEKALLTYPE = 23;

    private static final int LAYOUT_ITEMSEEKHOMETYPE = 24;

    private static final int LAYOUT_ITEMSEEKLIST = 25;

    private static final int LAYOUT_ITEMSEEKORDERAPPEAL = 26;

    private static final int LAYOUT_ITEMSEEKORDERAPPEALIMAGE = 27;

    private static final int LAYOUT_ITEMSEEKORDERCOMMENTCONTENT = 28;

    private static final int LAYOUT_ITEMSEEKORDERCOMMENTTAG = 29;

    private static final int LAYOUT_ITEMSEEKORDEREVALUATETAG = 30;

    private static final int LAYOUT_ITEMSEEKORDERLIST = 31;

    private static final int LAYOUT_ITEMSEEKORDERREFUSE = 32;

    private static final int LAYOUT_ITEMSEEKORDERSELECTSKILL = 33;

    private static final int LAYOUT_ITEMSEEKSKILLHEAD = 34;

    private static final int LAYOUT_ITEMSEEKSKILLLIST = 35;

    private static final int LAYOUT_ITEMSKILLLABEL = 36;

    private static final int LAYOUT_ITEMSKILLTIME = 37;

    /**
     * 38 is the highest number and also the number of layouts. It matches the initial capacities
     * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
     */
    private static final int LAYOUT_ITEMSKILLTYPE = 38;

    /**
     * Keyed by R.layout resource id, with the internal number as the value. Resource ids are
     * assigned by the build and are not switch constants here, so this table turns them into the
     * small constants the switch in getDataBinder can use. The constructor argument only sizes the
     * table.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

    static {
        // Every put must pair a layout with its own constant. If two were swapped, a valid view
        // for one layout would reach the other layout's case, fail that case's tag check and throw
        // IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_skill_list, LAYOUT_ACTIVITYANCHORSKILLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_all_type, LAYOUT_ACTIVITYSEEKALLTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_auth, LAYOUT_ACTIVITYSEEKAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_order_appeal, LAYOUT_ACTIVITYSEEKORDERAPPEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_order_book, LAYOUT_ACTIVITYSEEKORDERBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_order_cancel, LAYOUT_ACTIVITYSEEKORDERCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_order_details, LAYOUT_ACTIVITYSEEKORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_order_evaluate, LAYOUT_ACTIVITYSEEKORDEREVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_order_evaluate_list, LAYOUT_ACTIVITYSEEKORDEREVALUATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_order_list, LAYOUT_ACTIVITYSEEKORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_order_refuse, LAYOUT_ACTIVITYSEEKORDERREFUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_order_select_skill, LAYOUT_ACTIVITYSEEKORDERSELECTSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seek_skill_list, LAYOUT_ACTIVITYSEEKSKILLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_complete, LAYOUT_ACTIVITYSKILLCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_edit, LAYOUT_ACTIVITYSKILLEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_label, LAYOUT_ACTIVITYSKILLLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_overview, LAYOUT_ACTIVITYSKILLOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_price, LAYOUT_ACTIVITYSKILLPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_select, LAYOUT_ACTIVITYSKILLSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_time, LAYOUT_ACTIVITYSKILLTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_word, LAYOUT_ACTIVITYSKILLWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_skill, LAYOUT_ITEMANCHORSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_all_type, LAYOUT_ITEMSEEKALLTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_home_type, LAYOUT_ITEMSEEKHOMETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_list, LAYOUT_ITEMSEEKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_order_appeal, LAYOUT_ITEMSEEKORDERAPPEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_order_appeal_image, LAYOUT_ITEMSEEKORDERAPPEALIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_order_comment_content, LAYOUT_ITEMSEEKORDERCOMMENTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_order_comment_tag, LAYOUT_ITEMSEEKORDERCOMMENTTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_order_evaluate_tag, LAYOUT_ITEMSEEKORDEREVALUATETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_order_list, LAYOUT_ITEMSEEKORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_order_refuse, LAYOUT_ITEMSEEKORDERREFUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_order_select_skill, LAYOUT_ITEMSEEKORDERSELECTSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_skill_head, LAYOUT_ITEMSEEKSKILLHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_skill_list, LAYOUT_ITEMSEEKSKILLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_label, LAYOUT_ITEMSKILLLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_time, LAYOUT_ITEMSKILLTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_type, LAYOUT_ITEMSKILLTYPE);
    }

    /**
     * Returns a new binding for one of this mapper's layouts, or null when layoutId isn't in the
     * table so another mapper can be tried. Example: R.layout.activity_seek_auth looks up to 3 and
     * selects case LAYOUT_ACTIVITYSEEKAUTH; if the view's tag equals
     * "layout/activity_seek_auth_0", an ActivitySeekAuthBindingImpl is built over that view with
     * the given component.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId that isn't a key yields 0 here. That fails the > 0 test and falls through to
        // return null without reading the view at all.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper owns. A view of an owned layout with no
            // tag is an error rather than a null result, which separates "not this mapper's
            // layout" from "this mapper's layout but an unusable view".
            final Object tag = view.getTag();
            if(tag == null) {
                // Thrown as a plain RuntimeException before any case runs, so no binding object is
                // created for an untagged view.
                throw new RuntimeException("view must have a tag");
            }
            // The lookup only yields values 1 to 38 or 0, and 0 never gets here, so every value
            // reaching the switch has a case and no default is needed. Each case either returns or
            // throws, so control never leaves a matched case to reach the final return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYANCHORSKILLLIST: {
                    // equals is called on the literal rather than on the tag, so a tag of any type
                    // is accepted as input. A tag that isn't an equal String simply fails the
                    // match and goes to the throw below.
                    if("layout/activity_anchor_skill_list_0".equals(tag)) {
                        // The component and view are passed through unchanged. Building the
                        // binding is left entirely to the generated class.
                        return new ActivityAnchorSkillListBindingImpl(component, view);
                    }
                    // The message carries the received tag. For a tag such as
                    // "layout/activity_seek_auth_1" offered for this layout, the text shows that
                    // exact value, which makes a mismatched tag easy to spot in a stack trace.
                    throw new IllegalArgumentException("The tag for activity_anchor_skill_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKALLTYPE: {
                    if("layout/activity_seek_all_type_0".equals(tag)) {
                        return new ActivitySeekAllTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_all_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKAUTH: {
                    if("layout/activity_seek_auth_0".equals(tag)) {
                        return new ActivitySeekAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKORDERAPPEAL: {
                    if("layout/activity_seek_order_appeal_0".equals(tag)) {
                        return new ActivitySeekOrderAppealBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_order_appeal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKORDERBOOK: {
                    if("layout/activity_seek_order_book_0".equals(tag)) {
                        return new ActivitySeekOrderBookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_order_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKORDERCANCEL: {
                    if("layout/activity_seek_order_cancel_0".equals(tag)) {
                        return new ActivitySeekOrderCancelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_order_cancel is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKORDERDETAILS: {
                    if("layout/activity_seek_order_details_0".equals(tag)) {
                        return new ActivitySeekOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_order_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKORDEREVALUATE: {
                    if("layout/activity_seek_order_evaluate_0".equals(tag)) {
                        return new ActivitySeekOrderEvaluateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_order_evaluate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKORDEREVALUATELIST: {
                    if("layout/activity_seek_order_evaluate_list_0".equals(tag)) {
                        return new ActivitySeekOrderEvaluateListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_order_evaluate_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKORDERLIST: {
                    if("layout/activity_seek_order_list_0".equals(tag)) {
                        return new ActivitySeekOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKORDERREFUSE: {
                    if("layout/activity_seek_order_refuse_0".equals(tag)) {
                        return new ActivitySeekOrderRefuseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_order_refuse is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKORDERSELECTSKILL: {
                    if("layout/activity_seek_order_select_skill_0".equals(tag)) {
                        return new ActivitySeekOrderSelectSkillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_order_select_skill is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEEKSKILLLIST: {
                    if("layout/activity_seek_skill_list_0".equals(tag)) {
                        return new ActivitySeekSkillListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seek_skill_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKILLCOMPLETE: {
                    if("layout/activity_skill_complete_0".equals(tag)) {
                        return new ActivitySkillCompleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skill_complete is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKILLEDIT: {
                    if("layout/activity_skill_edit_0".equals(tag)) {
                        return new ActivitySkillEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skill_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKILLLABEL: {
                    if("layout/activity_skill_label_0".equals(tag)) {
                        return new ActivitySkillLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skill_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKILLOVERVIEW: {
                    if("layout/activity_skill_overview_0".equals(tag)) {
                        return new ActivitySkillOverviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skill_overview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKILLPRICE: {
                    if("layout/activity_skill_price_0".equals(tag)) {
                        return new ActivitySkillPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skill_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKILLSELECT: {
                    if("layout/activity_skill_select_0".equals(tag)) {
                        return new ActivitySkillSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skill_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKILLTIME: {
                    if("layout/activity_skill_time_0".equals(tag)) {
                        return new ActivitySkillTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skill_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKILLWORD: {
                    if("layout/activity_skill_word_0".equals(tag)) {
                        return new ActivitySkillWordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skill_word is invalid. Received: " + tag);
                }
                // Item layouts follow the same pattern as activity layouts: an exact tag match
                // builds the binding, anything else throws with the received tag.
                case  LAYOUT_ITEMANCHORSKILL: {
                    if("layout/item_anchor_skill_0".equals(tag)) {
                        return new ItemAnchorSkillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anchor_skill is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKALLTYPE: {
                    if("layout/item_seek_all_type_0".equals(tag)) {
                        return new ItemSeekAllTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_all_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKHOMETYPE: {
                    if("layout/item_seek_home_type_0".equals(tag)) {
                        return new ItemSeekHomeTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_home_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKLIST: {
                    if("layout/item_seek_list_0".equals(tag)) {
                        return new ItemSeekListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_list is invalid. Received: " + tag);
                }
                // This case and the image variant that follows differ only in their tag strings.
                // Because matching uses whole-string equality, one tag that starts with the other
                // never triggers the wrong case.
                case  LAYOUT_ITEMSEEKORDERAPPEAL: {
                    if("layout/item_seek_order_appeal_0".equals(tag)) {
                        return new ItemSeekOrderAppealBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_order_appeal is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKORDERAPPEALIMAGE: {
                    if("layout/item_seek_order_appeal_image_0".equals(tag)) {
                        return new ItemSeekOrderAppealImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_order_appeal_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKORDERCOMMENTCONTENT: {
                    if("layout/item_seek_order_comment_content_0".equals(tag)) {
                        return new ItemSeekOrderCommentContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_order_comment_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKORDERCOMMENTTAG: {
                    if("layout/item_seek_order_comment_tag_0".equals(tag)) {
                        return new ItemSeekOrderCommentTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_order_comment_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKORDEREVALUATETAG: {
                    if("layout/item_seek_order_evaluate_tag_0".equals(tag)) {
                        return new ItemSeekOrderEvaluateTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_order_evaluate_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKORDERLIST: {
                    if("layout/item_seek_order_list_0".equals(tag)) {
                        return new ItemSeekOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_order_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKORDERREFUSE: {
                    if("layout/item_seek_order_refuse_0".equals(tag)) {
                        return new ItemSeekOrderRefuseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_order_refuse is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKORDERSELECTSKILL: {
                    if("layout/item_seek_order_select_skill_0".equals(tag)) {
                        return new ItemSeekOrderSelectSkillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_order_select_skill is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKSKILLHEAD: {
                    if("layout/item_seek_skill_head_0".equals(tag)) {
                        return new ItemSeekSkillHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_skill_head is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEEKSKILLLIST: {
                    if("layout/item_seek_skill_list_0".equals(tag)) {
                        return new ItemSeekSkillListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seek_skill_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKILLLABEL: {
                    if("layout/item_skill_label_0".equals(tag)) {
                        return new ItemSkillLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skill_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKILLTIME: {
                    if("layout/item_skill_time_0".equals(tag)) {
                        return new ItemSkillTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skill_time is invalid. Received: " + tag);
                }
                // The last of the 38 cases. A new layout's case must use the same tag text as its
                // key in InnerLayoutIdLookup, or a tag resolved by getLayoutId would be rejected
                // here.
                case  LAYOUT_ITEMSKILLTYPE: {
                    if("layout/item_skill_type_0".equals(tag)) {
                        return new ItemSkillTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skill_type is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId isn't one of the 38 keys. The null result is the signal that
        // this mapper doesn't handle the layout.
        return null;
    }

    /**
     * Handles the overload that takes several root views. A null or empty array returns null
     * before any lookup, since views[0] would otherwise fail. For one of this mapper's layouts,
     * the first view must carry a tag or a RuntimeException is thrown. Every path that doesn't
     * throw returns null, so this overload never constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup and the same 0-means-absent rule as the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the remaining views in the array are never
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both unknown layouts and known layouts whose first view has a tag end here with null.
        return null;
    }

    /**
     * Inverse of the tag check: maps a tag string back to its R.layout id. For
     * "layout/item_skill_type_0" it returns R.layout.item_skill_type. A null tag and any unknown
     * string both return 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses to mean absent.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked first so that a null tag returns 0 directly instead of being used as a HashMap
        // key, where it would simply find no entry.
        if(tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys triggers that holder's class initialization.
        // The 38-entry map is therefore built on the first getLayoutId call rather than when this
        // class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing. Returning a null Integer as an int would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name registered for a binding id: 1 gives "viewModel" and 3 gives
     * "bean". Ids outside 0 to 5 get null from SparseArray.get, and that null is returned
     * unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As with the layout table, the first call here initializes InnerBrLookup and fills its
        // six entries.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call, holding six mapper instances in a fixed order. Each one is
     * constructed here, so each call returns fresh mapper objects as well as a fresh list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 equals the number of adds below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The first entry comes from the data binding library's base adapters package. The other
        // five are mappers from other packages, and each must be on the compile classpath for this
        // class to build.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.base.BaseDataBinderMapper());
        result.add(new com.britevan.commonview.DataBinderMapperImpl());
        result.add(new com.britevan.imjmessage.ImDataBinderMapper());
        result.add(new com.britevan.util.UtilDataBinderMapper());
        // The last dependency. Reordering or removing an entry changes only the contents of the
        // returned list; nothing in this class reads the list itself.
        result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
        return result;
    }

    /**
     * Holder class for the id-to-name table. As a nested static class it is initialized when sKeys
     * is first read, not when the outer class loads, and the JVM's class initialization rules run
     * the static block exactly once.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 7 is only a size hint; the block below puts six entries, for ids 0 through 5.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // Ids are contiguous from 0. A new variable name needs the next id, 6, to stay in step
            // with the ids the bindings use.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
            sKeys.put(2, "callback");
            sKeys.put(3, "bean");
            sKeys.put(4, "markSrc");
            // The only name here that starts with a capital letter. convertBrIdToString returns it
            // exactly as stored.
            sKeys.put(5, "MessageCenterViewModel");
        }
    }

    /**
     * Holder class for the tag-to-layout table. Its keys are the same strings the switch in
     * getDataBinder compares against, and its values are the same R.layout ids used as keys of
     * INTERNAL_LAYOUT_ID_LOOKUP. As a result, a tag resolved here and passed back to getDataBinder
     * reaches the case that accepts that tag, and the round trip works only while all three places
     * stay in step.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap compares String keys with equals, so a lookup must match the whole tag text,
         * including its suffix.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

        static {
            // Each put pairs a tag with its own layout. Putting the same key twice would leave
            // only the later id, because HashMap.put replaces the existing value.
            sKeys.put("layout/activity_anchor_skill_list_0", R.layout.activity_anchor_skill_list);
            sKeys.put("layout/activity_seek_all_type_0", R.layout.activity_seek_all_type);
            sKeys.put("layout/activity_seek_auth_0", R.layout.activity_seek_auth);
            sKeys.put("layout/activity_seek_order_appeal_0", R.layout.activity_seek_order_appeal);
            sKeys.put("layout/activity_seek_order_book_0", R.layout.activity_seek_order_book);
            sKeys.put("layout/activity_seek_order_cancel_0", R.layout.activity_seek_order_cancel);
            sKeys.put("layout/activity_seek_order_details_0", R.layout.activity_seek_order_details);
            sKeys.put("layout/activity_seek_order_evaluate_0", R.layout.activity_seek_order_evaluate);
            sKeys.put("layout/activity_seek_order_evaluate_list_0", R.layout.activity_seek_order_evaluate_list);
            sKeys.put("layout/activity_seek_order_list_0", R.layout.activity_seek_order_list);
            sKeys.put("layout/activity_seek_order_refuse_0", R.layout.activity_seek_order_refuse);
            sKeys.put("layout/activity_seek_order_select_skill_0", R.layout.activity_seek_order_select_skill);
            sKeys.put("layout/activity_seek_skill_list_0", R.layout.activity_seek_skill_list);
            sKeys.put("layout/activity_skill_complete_0", R.layout.activity_skill_complete);
            sKeys.put("layout/activity_skill_edit_0", R.layout.activity_skill_edit);
            sKeys.put("layout/activity_skill_label_0", R.layout.activity_skill_label);
            sKeys.put("layout/activity_skill_overview_0", R.layout.activity_skill_overview);
            sKeys.put("layout/activity_skill_price_0", R.layout.activity_skill_price);
            sKeys.put("layout/activity_skill_select_0", R.layout.activity_skill_select);
            sKeys.put("layout/activity_skill_time_0", R.layout.activity_skill_time);
            sKeys.put("layout/activity_skill_word_0", R.layout.activity_skill_word);
            sKeys.put("layout/item_anchor_skill_0", R.layout.item_anchor_skill);
            sKeys.put("layout/item_seek_all_type_0", R.layout.item_seek_all_type);
            sKeys.put("layout/item_seek_home_type_0", R.layout.item_seek_home_type);
            sKeys.put("layout/item_seek_list_0", R.layout.item_seek_list);
            sKeys.put("layout/item_seek_order_appeal_0", R.layout.item_seek_order_appeal);
            sKeys.put("layout/item_seek_order_appeal_image_0", R.layout.item_seek_order_appeal_image);
            sKeys.put("layout/item_seek_order_comment_content_0", R.layout.item_seek_order_comment_content);
            sKeys.put("layout/item_seek_order_comment_tag_0", R.layout.item_seek_order_comment_tag);
            sKeys.put("layout/item_seek_order_evaluate_tag_0", R.layout.item_seek_order_evaluate_tag);
            sKeys.put("layout/item_seek_order_list_0", R.layout.item_seek_order_list);
            sKeys.put("layout/item_seek_order_refuse_0", R.layout.item_seek_order_refuse);
            sKeys.put("layout/item_seek_order_select_skill_0", R.layout.item_seek_order_select_skill);
            sKeys.put("layout/item_seek_skill_head_0", R.layout.item_seek_skill_head);
            sKeys.put("layout/item_seek_skill_list_0", R.layout.item_seek_skill_list);
            sKeys.put("layout/item_skill_label_0", R.layout.item_skill_label);
            sKeys.put("layout/item_skill_time_0", R.layout.item_skill_time);
            // The final entry brings the count to 38, equal to the map's initial capacity and to
            // the number of cases in the switch.
            sKeys.put("layout/item_skill_type_0", R.layout.item_skill_type);
        }
    }
}

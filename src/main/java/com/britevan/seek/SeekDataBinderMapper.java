/*
 * Wraps a view inflated from one of this module's 39 layouts in its matching data binding class. A
 * static table turns each R.layout id into a private number from 1 to 39. getDataBinder switches
 * on that number, checks the root view's tag against the expected "layout/<name>_0" string, and
 * then constructs the binding. getLayoutId goes the other way, from tag string back to R.layout
 * id, through a holder class built on first use, and convertBrIdToString turns a binding variable
 * id into its name. Ids this class does not know yield null or 0 rather than an error, and
 * collectDependencies hands back the mappers of other modules so those ids can be resolved there.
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
import com.britevan.seek.databinding.ActivityUserAuthBindingImpl;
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
 * Holds no instance state: every lookup table is static and filled once at class initialisation,
 * so instances are interchangeable and can be created freely, as collectDependencies does for
 * other mappers.
 */
public class SeekDataBinderMapper extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 39 without gaps, and none is 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats a value above 0 as meaning the layout
   * belongs here. A new layout needs an unused number here, an entry in layoutIds, a case in the
   * switch and a tag entry in InnerLayoutIdLookup.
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

  private static final int LAYOUT_ACTIVITYUSERAUTH = 22;

  /**
   * Numbers from here on belong to the item layouts. The split is only in naming; the switch
   * treats them exactly like the activity layouts above.
   */
  private static final int LAYOUT_ITEMANCHORSKILL = 23;

  private static final int LAYOUT_ITEMSEEKALLTYPE = 24;

  private static final int LAYOUT_ITEMSEEKHOMETYPE = 25;

  private static final int LAYOUT_ITEMSEEKLIST = 26;

  private static final int LAYOUT_ITEMSEEKORDERAPPEAL = 27;

  private static final int LAYOUT_ITEMSEEKORDERAPPEALIMAGE = 28;

  private static final int LAYOUT_ITEMSEEKORDERCOMMENTCONTENT = 29;

  private static final int LAYOUT_ITEMSEEKORDERCOMMENTTAG = 30;

  private static final int LAYOUT_ITEMSEEKORDEREVALUATETAG = 31;

  private static final int LAYOUT_ITEMSEEKORDERLIST = 32;

  private static final int LAYOUT_ITEMSEEKORDERREFUSE = 33;

  private static final int LAYOUT_ITEMSEEKORDERSELECTSKILL = 34;

  private static final int LAYOUT_ITEMSEEKSKILLHEAD = 35;

  private static final int LAYOUT_ITEMSEEKSKILLLIST = 36;

  private static final int LAYOUT_ITEMSKILLLABEL = 37;

  private static final int LAYOUT_ITEMSKILLTIME = 38;

  /**
   * Highest number in use, and layoutIds is sized to this count, so a further layout would
   * continue the sequence at 40.
   */
  private static final int LAYOUT_ITEMSKILLTYPE = 39;

  /**
   * Keyed by the R.layout resource id and valued by the private number above. The initial capacity
   * of 39 matches the number of put calls below, so the array does not need to grow while the
   * static block runs.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(39);

  static {
    // Filled once when the class is initialised, before any method can run, so getDataBinder never
    // sees a partly filled table. Each resource id appears once; a repeated put for the same id
    // would overwrite the earlier number rather than add a second entry.
    layoutIds.put(R.layout.activity_anchor_skill_list, LAYOUT_ACTIVITYANCHORSKILLLIST);
    layoutIds.put(R.layout.activity_seek_all_type, LAYOUT_ACTIVITYSEEKALLTYPE);
    layoutIds.put(R.layout.activity_seek_auth, LAYOUT_ACTIVITYSEEKAUTH);
    layoutIds.put(R.layout.activity_seek_order_appeal, LAYOUT_ACTIVITYSEEKORDERAPPEAL);
    layoutIds.put(R.layout.activity_seek_order_book, LAYOUT_ACTIVITYSEEKORDERBOOK);
    layoutIds.put(R.layout.activity_seek_order_cancel, LAYOUT_ACTIVITYSEEKORDERCANCEL);
    layoutIds.put(R.layout.activity_seek_order_details, LAYOUT_ACTIVITYSEEKORDERDETAILS);
    layoutIds.put(R.layout.activity_seek_order_evaluate, LAYOUT_ACTIVITYSEEKORDEREVALUATE);
    layoutIds.put(R.layout.activity_seek_order_evaluate_list, LAYOUT_ACTIVITYSEEKORDEREVALUATELIST);
    layoutIds.put(R.layout.activity_seek_order_list, LAYOUT_ACTIVITYSEEKORDERLIST);
    layoutIds.put(R.layout.activity_seek_order_refuse, LAYOUT_ACTIVITYSEEKORDERREFUSE);
    layoutIds.put(R.layout.activity_seek_order_select_skill, LAYOUT_ACTIVITYSEEKORDERSELECTSKILL);
    layoutIds.put(R.layout.activity_seek_skill_list, LAYOUT_ACTIVITYSEEKSKILLLIST);
    layoutIds.put(R.layout.activity_skill_complete, LAYOUT_ACTIVITYSKILLCOMPLETE);
    layoutIds.put(R.layout.activity_skill_edit, LAYOUT_ACTIVITYSKILLEDIT);
    layoutIds.put(R.layout.activity_skill_label, LAYOUT_ACTIVITYSKILLLABEL);
    layoutIds.put(R.layout.activity_skill_overview, LAYOUT_ACTIVITYSKILLOVERVIEW);
    layoutIds.put(R.layout.activity_skill_price, LAYOUT_ACTIVITYSKILLPRICE);
    layoutIds.put(R.layout.activity_skill_select, LAYOUT_ACTIVITYSKILLSELECT);
    layoutIds.put(R.layout.activity_skill_time, LAYOUT_ACTIVITYSKILLTIME);
    layoutIds.put(R.layout.activity_skill_word, LAYOUT_ACTIVITYSKILLWORD);
    layoutIds.put(R.layout.activity_user_auth, LAYOUT_ACTIVITYUSERAUTH);
    layoutIds.put(R.layout.item_anchor_skill, LAYOUT_ITEMANCHORSKILL);
    layoutIds.put(R.layout.item_seek_all_type, LAYOUT_ITEMSEEKALLTYPE);
    layoutIds.put(R.layout.item_seek_home_type, LAYOUT_ITEMSEEKHOMETYPE);
    layoutIds.put(R.layout.item_seek_list, LAYOUT_ITEMSEEKLIST);
    layoutIds.put(R.layout.item_seek_order_appeal, LAYOUT_ITEMSEEKORDERAPPEAL);
    layoutIds.put(R.layout.item_seek_order_appeal_image, LAYOUT_ITEMSEEKORDERAPPEALIMAGE);
    layoutIds.put(R.layout.item_seek_order_comment_content, LAYOUT_ITEMSEEKORDERCOMMENTCONTENT);
    layoutIds.put(R.layout.item_seek_order_comment_tag, LAYOUT_ITEMSEEKORDERCOMMENTTAG);
    layoutIds.put(R.layout.item_seek_order_evaluate_tag, LAYOUT_ITEMSEEKORDEREVALUATETAG);
    layoutIds.put(R.layout.item_seek_order_list, LAYOUT_ITEMSEEKORDERLIST);
    layoutIds.put(R.layout.item_seek_order_refuse, LAYOUT_ITEMSEEKORDERREFUSE);
    layoutIds.put(R.layout.item_seek_order_select_skill, LAYOUT_ITEMSEEKORDERSELECTSKILL);
    layoutIds.put(R.layout.item_seek_skill_head, LAYOUT_ITEMSEEKSKILLHEAD);
    layoutIds.put(R.layout.item_seek_skill_list, LAYOUT_ITEMSEEKSKILLLIST);
    layoutIds.put(R.layout.item_skill_label, LAYOUT_ITEMSKILLLABEL);
    layoutIds.put(R.layout.item_skill_time, LAYOUT_ITEMSKILLTIME);
    layoutIds.put(R.layout.item_skill_type, LAYOUT_ITEMSKILLTYPE);
  }

  /**
   * Builds the binding for a single root view in three steps. It translates the resource id to a
   * private number, requires a tag on the view, and checks that the tag matches the one expected
   * string for that layout. Only then does it construct the matching binding class with the given
   * component. For a resource id not in layoutIds it returns null without looking at the view at
   * all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_skill_price gives 18, while an id from another module
    // gives SparseIntArray's default of 0 and falls through to the null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view with no tag is rejected solely when this
      // mapper would otherwise have built its binding.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is a different failure from a wrong tag: this path throws a plain
        // RuntimeException, while a present but mismatched tag throws IllegalArgumentException in
        // the cases below.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". Any other
      // non-null tag, even the valid tag of another layout, makes the case throw. No case falls
      // through, since every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANCHORSKILLLIST: {
          // The comparison is written as constant.equals(tag), so it works whatever type the tag
          // object has. A tag that is not a String, or a String differing in case or suffix, fails
          // the test and reaches the throw.
          if ("layout/activity_anchor_skill_list_0".equals(tag)) {
            return new ActivityAnchorSkillListBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so the tag object's
          // toString shows which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_anchor_skill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKALLTYPE: {
          if ("layout/activity_seek_all_type_0".equals(tag)) {
            return new ActivitySeekAllTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_all_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKAUTH: {
          if ("layout/activity_seek_auth_0".equals(tag)) {
            return new ActivitySeekAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKORDERAPPEAL: {
          if ("layout/activity_seek_order_appeal_0".equals(tag)) {
            return new ActivitySeekOrderAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_order_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKORDERBOOK: {
          if ("layout/activity_seek_order_book_0".equals(tag)) {
            return new ActivitySeekOrderBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_order_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKORDERCANCEL: {
          if ("layout/activity_seek_order_cancel_0".equals(tag)) {
            return new ActivitySeekOrderCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_order_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKORDERDETAILS: {
          if ("layout/activity_seek_order_details_0".equals(tag)) {
            return new ActivitySeekOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKORDEREVALUATE: {
          if ("layout/activity_seek_order_evaluate_0".equals(tag)) {
            return new ActivitySeekOrderEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_order_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKORDEREVALUATELIST: {
          if ("layout/activity_seek_order_evaluate_list_0".equals(tag)) {
            return new ActivitySeekOrderEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_order_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKORDERLIST: {
          if ("layout/activity_seek_order_list_0".equals(tag)) {
            return new ActivitySeekOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKORDERREFUSE: {
          if ("layout/activity_seek_order_refuse_0".equals(tag)) {
            return new ActivitySeekOrderRefuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_order_refuse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKORDERSELECTSKILL: {
          if ("layout/activity_seek_order_select_skill_0".equals(tag)) {
            return new ActivitySeekOrderSelectSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_order_select_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKSKILLLIST: {
          if ("layout/activity_seek_skill_list_0".equals(tag)) {
            return new ActivitySeekSkillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_skill_list is invalid. Received: " + tag);
        }
        // Cases follow the same order as the numbers 1 to 39. Their order has no effect on which
        // case runs.
        case  LAYOUT_ACTIVITYSKILLCOMPLETE: {
          if ("layout/activity_skill_complete_0".equals(tag)) {
            return new ActivitySkillCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLEDIT: {
          if ("layout/activity_skill_edit_0".equals(tag)) {
            return new ActivitySkillEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLLABEL: {
          if ("layout/activity_skill_label_0".equals(tag)) {
            return new ActivitySkillLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLOVERVIEW: {
          if ("layout/activity_skill_overview_0".equals(tag)) {
            return new ActivitySkillOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_overview is invalid. Received: " + tag);
        }
        // Traced: R.layout.activity_skill_price maps to 18 and this case runs. A root view tagged
        // "layout/activity_skill_price_0" yields a new ActivitySkillPriceBindingImpl, while a tag
        // ending in "_1" instead would throw here.
        case  LAYOUT_ACTIVITYSKILLPRICE: {
          if ("layout/activity_skill_price_0".equals(tag)) {
            return new ActivitySkillPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLSELECT: {
          if ("layout/activity_skill_select_0".equals(tag)) {
            return new ActivitySkillSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLTIME: {
          if ("layout/activity_skill_time_0".equals(tag)) {
            return new ActivitySkillTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLWORD: {
          if ("layout/activity_skill_word_0".equals(tag)) {
            return new ActivitySkillWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAUTH: {
          if ("layout/activity_user_auth_0".equals(tag)) {
            return new ActivityUserAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_auth is invalid. Received: " + tag);
        }
        // First of the item layouts, which follow the same one-tag rule as the activity layouts
        // above.
        case  LAYOUT_ITEMANCHORSKILL: {
          if ("layout/item_anchor_skill_0".equals(tag)) {
            return new ItemAnchorSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKALLTYPE: {
          if ("layout/item_seek_all_type_0".equals(tag)) {
            return new ItemSeekAllTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_all_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKHOMETYPE: {
          if ("layout/item_seek_home_type_0".equals(tag)) {
            return new ItemSeekHomeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_home_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKLIST: {
          if ("layout/item_seek_list_0".equals(tag)) {
            return new ItemSeekListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKORDERAPPEAL: {
          if ("layout/item_seek_order_appeal_0".equals(tag)) {
            return new ItemSeekOrderAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_order_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKORDERAPPEALIMAGE: {
          if ("layout/item_seek_order_appeal_image_0".equals(tag)) {
            return new ItemSeekOrderAppealImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_order_appeal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKORDERCOMMENTCONTENT: {
          if ("layout/item_seek_order_comment_content_0".equals(tag)) {
            return new ItemSeekOrderCommentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_order_comment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKORDERCOMMENTTAG: {
          if ("layout/item_seek_order_comment_tag_0".equals(tag)) {
            return new ItemSeekOrderCommentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_order_comment_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKORDEREVALUATETAG: {
          if ("layout/item_seek_order_evaluate_tag_0".equals(tag)) {
            return new ItemSeekOrderEvaluateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_order_evaluate_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKORDERLIST: {
          if ("layout/item_seek_order_list_0".equals(tag)) {
            return new ItemSeekOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKORDERREFUSE: {
          if ("layout/item_seek_order_refuse_0".equals(tag)) {
            return new ItemSeekOrderRefuseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_order_refuse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKORDERSELECTSKILL: {
          if ("layout/item_seek_order_select_skill_0".equals(tag)) {
            return new ItemSeekOrderSelectSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_order_select_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKSKILLHEAD: {
          if ("layout/item_seek_skill_head_0".equals(tag)) {
            return new ItemSeekSkillHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_skill_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKSKILLLIST: {
          if ("layout/item_seek_skill_list_0".equals(tag)) {
            return new ItemSeekSkillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_skill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLLABEL: {
          if ("layout/item_skill_label_0".equals(tag)) {
            return new ItemSkillLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLTIME: {
          if ("layout/item_skill_time_0".equals(tag)) {
            return new ItemSkillTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_time is invalid. Received: " + tag);
        }
        // Last case, number 39. A number in layoutIds with no matching case would leave the switch
        // and return null, so the table entries and the cases must be kept in step.
        case  LAYOUT_ITEMSKILLTYPE: {
          if ("layout/item_skill_type_0".equals(tag)) {
            return new ItemSkillTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from layoutIds, because every known number has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views; it uses the same id translation and the
   * same missing-tag rule as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before any lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the resource id is not one of this
    // module's layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/item_skill_time_0" back to R.layout.item_skill_time. A null tag and
   * a tag absent from the table both give 0, which means no layout is known here for that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialisation, so the map is built
    // on the first lookup rather than when this mapper loads. The JVM runs that initialiser only
    // once, even when several first calls arrive at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since returning a null Integer as an int would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 5 into "viewModel". An id outside 0 to
   * 5 returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module relies on, so that layouts and variable ids belonging to those
   * modules are resolved by them rather than here. Each call builds a new list and new mapper
   * instances, and the capacity of 6 matches the six add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the data binding library's own base adapters mapper; the other five come
    // from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.imjmessage.ImDataBinderMapper());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    result.add(new com.britevan.videocommon.VideoCommonDataBinderMapper());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads it, by the same
   * on-first-use class initialisation as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 5 are contiguous, and the capacity of 6 matches them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". Ids 1 to 5 follow the names in sorted order, with the
      // uppercase-initial name sorting ahead of the lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "callback");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Reverse index from tag string to R.layout id, used only by getLayoutId. Its keys are the same
   * 39 strings that getDataBinder compares against, so a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 39 covers the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key pairs a tag with its fully qualified resource id. If a key here differed from the
      // string in getDataBinder, getLayoutId and getDataBinder would disagree about the same view.
      sKeys.put("layout/activity_anchor_skill_list_0", com.britevan.seek.R.layout.activity_anchor_skill_list);
      sKeys.put("layout/activity_seek_all_type_0", com.britevan.seek.R.layout.activity_seek_all_type);
      sKeys.put("layout/activity_seek_auth_0", com.britevan.seek.R.layout.activity_seek_auth);
      sKeys.put("layout/activity_seek_order_appeal_0", com.britevan.seek.R.layout.activity_seek_order_appeal);
      sKeys.put("layout/activity_seek_order_book_0", com.britevan.seek.R.layout.activity_seek_order_book);
      sKeys.put("layout/activity_seek_order_cancel_0", com.britevan.seek.R.layout.activity_seek_order_cancel);
      sKeys.put("layout/activity_seek_order_details_0", com.britevan.seek.R.layout.activity_seek_order_details);
      sKeys.put("layout/activity_seek_order_evaluate_0", com.britevan.seek.R.layout.activity_seek_order_evaluate);
      sKeys.put("layout/activity_seek_order_evaluate_list_0", com.britevan.seek.R.layout.activity_seek_order_evaluate_list);
      sKeys.put("layout/activity_seek_order_list_0", com.britevan.seek.R.layout.activity_seek_order_list);
      sKeys.put("layout/activity_seek_order_refuse_0", com.britevan.seek.R.layout.activity_seek_order_refuse);
      sKeys.put("layout/activity_seek_order_select_skill_0", com.britevan.seek.R.layout.activity_seek_order_select_skill);
      sKeys.put("layout/activity_seek_skill_list_0", com.britevan.seek.R.layout.activity_seek_skill_list);
      sKeys.put("layout/activity_skill_complete_0", com.britevan.seek.R.layout.activity_skill_complete);
      sKeys.put("layout/activity_skill_edit_0", com.britevan.seek.R.layout.activity_skill_edit);
      sKeys.put("layout/activity_skill_label_0", com.britevan.seek.R.layout.activity_skill_label);
      sKeys.put("layout/activity_skill_overview_0", com.britevan.seek.R.layout.activity_skill_overview);
      sKeys.put("layout/activity_skill_price_0", com.britevan.seek.R.layout.activity_skill_price);
      sKeys.put("layout/activity_skill_select_0", com.britevan.seek.R.layout.activity_skill_select);
      sKeys.put("layout/activity_skill_time_0", com.britevan.seek.R.layout.activity_skill_time);
      sKeys.put("layout/activity_skill_word_0", com.britevan.seek.R.layout.activity_skill_word);
      sKeys.put("layout/activity_user_auth_0", com.britevan.seek.R.layout.activity_user_auth);
      sKeys.put("layout/item_anchor_skill_0", com.britevan.seek.R.layout.item_anchor_skill);
      sKeys.put("layout/item_seek_all_type_0", com.britevan.seek.R.layout.item_seek_all_type);
      sKeys.put("layout/item_seek_home_type_0", com.britevan.seek.R.layout.item_seek_home_type);
      sKeys.put("layout/item_seek_list_0", com.britevan.seek.R.layout.item_seek_list);
      sKeys.put("layout/item_seek_order_appeal_0", com.britevan.seek.R.layout.item_seek_order_appeal);
      sKeys.put("layout/item_seek_order_appeal_image_0", com.britevan.seek.R.layout.item_seek_order_appeal_image);
      sKeys.put("layout/item_seek_order_comment_content_0", com.britevan.seek.R.layout.item_seek_order_comment_content);
      sKeys.put("layout/item_seek_order_comment_tag_0", com.britevan.seek.R.layout.item_seek_order_comment_tag);
      sKeys.put("layout/item_seek_order_evaluate_tag_0", com.britevan.seek.R.layout.item_seek_order_evaluate_tag);
      sKeys.put("layout/item_seek_order_list_0", com.britevan.seek.R.layout.item_seek_order_list);
      sKeys.put("layout/item_seek_order_refuse_0", com.britevan.seek.R.layout.item_seek_order_refuse);
      sKeys.put("layout/item_seek_order_select_skill_0", com.britevan.seek.R.layout.item_seek_order_select_skill);
      sKeys.put("layout/item_seek_skill_head_0", com.britevan.seek.R.layout.item_seek_skill_head);
      sKeys.put("layout/item_seek_skill_list_0", com.britevan.seek.R.layout.item_seek_skill_list);
      sKeys.put("layout/item_skill_label_0", com.britevan.seek.R.layout.item_skill_label);
      sKeys.put("layout/item_skill_time_0", com.britevan.seek.R.layout.item_skill_time);
      // Last entry. A layout added to layoutIds also needs its tag here, or getLayoutId returns 0
      // for it.
      sKeys.put("layout/item_skill_type_0", com.britevan.seek.R.layout.item_skill_type);
    }
  }
}

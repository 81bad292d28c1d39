/*
 * Connects this module's layouts to their generated binding classes for Android data binding. A
 * static table turns a layout resource id into a local index from 1 to 20. The single-view
 * getDataBinder then checks the root view's tag against the exact "layout/<name>_0" string for
 * that index before building the binding. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString turns a property id into its name. collectDependencies
 * returns the mappers of other modules, which the data binding library combines with this one.
 */
package com.britevan.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.base.BaseDataBinderMapper;
import com.britevan.imjmessage.ImDataBinderMapper;
import com.britevan.main.databinding.ActivityLiveRecommendBindingImpl;
import com.britevan.main.databinding.FragmentBirthdayWelcomeBindingImpl;
import com.britevan.main.databinding.FragmentFristloveMainBindingImpl;
import com.britevan.main.databinding.FragmentMainBindingImpl;
import com.britevan.main.databinding.ItemAnchorMeetBindingImpl;
import com.britevan.main.databinding.ItemBigGiftBindingImpl;
import com.britevan.main.databinding.ItemLiveBuyBindingImpl;
import com.britevan.main.databinding.ItemMissCallBindingImpl;
import com.britevan.main.databinding.ItemOne2oneBigBindingImpl;
import com.britevan.main.databinding.ItemOne2oneSmallBindingImpl;
import com.britevan.main.databinding.ItemOnliceUserBindingImpl;
import com.britevan.main.databinding.ItemRecommendDynamicBindingImpl;
import com.britevan.main.databinding.ItemRecommendLiveBindingImpl;
import com.britevan.main.databinding.ItemRecommendVoiceBindingImpl;
import com.britevan.main.databinding.ItemShortVideoBindingImpl;
import com.britevan.main.databinding.ItemSquareAdsBindingImpl;
import com.britevan.main.databinding.ItemSquareSubjectBindingImpl;
import com.britevan.main.databinding.ItemVideoManyPeopleBindingImpl;
import com.britevan.main.databinding.LayoutHeadBannerBindingImpl;
import com.britevan.main.databinding.TypeLableItemBindingImpl;
import com.britevan.map.MapDataBinderMapper;
import com.britevan.me.MeDataBinderMapper;
import com.britevan.money.MoneyBinderMapper;
import com.britevan.shortvideo.DataBinderMapperImpl;
import com.britevan.trend.TrendDataBinderMapper;
import com.britevan.util.UtilDataBinderMapper;
import com.britevan.videocommon.VideoCommonDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainDataBinderMapper extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves
     * 0 to mean "not a layout of this module". A new layout needs the next unused number, here 21,
     * and must never be given 0.
     */
    private static final int LAYOUT_ACTIVITYLIVERECOMMEND = 1;
    private static final int LAYOUT_FRAGMENTBIRTHDAYWELCOME = 2;
    private static final int LAYOUT_FRAGMENTFRISTLOVEMAIN = 3;
    private static final int LAYOUT_FRAGMENTMAIN = 4;
    private static final int LAYOUT_ITEMANCHORMEET = 5;
    private static final int LAYOUT_ITEMBIGGIFT = 6;
    private static final int LAYOUT_ITEMLIVEBUY = 7;
    private static final int LAYOUT_ITEMMISSCALL = 8;
    private static final int LAYOUT_ITEMONE2ONEBIG = 9;
    private static final int LAYOUT_ITEMONE2ONESMALL = 10;
    private static final int LAYOUT_ITEMONLICEUSER = 11;
    private static final int LAYOUT_ITEMRECOMMENDDYNAMIC = 12;
    private static final int LAYOUT_ITEMRECOMMENDLIVE = 13;
    private static final int LAYOUT_ITEMRECOMMENDVOICE = 14;
    private static final int LAYOUT_ITEMSHORTVIDEO = 15;
    private static final int LAYOUT_ITEMSQUAREADS = 16;
    private static final int LAYOUT_ITEMSQUARESUBJECT = 17;
    private static final int LAYOUT_ITEMVIDEOMANYPEOPLE = 18;
    private static final int LAYOUT_LAYOUTHEADBANNER = 19;
    private static final int LAYOUT_TYPELABLEITEM = 20;

    /**
     * Keys are R.layout resource ids and values are the local indexes above. The switch in
     * getDataBinder works on these small, fixed numbers instead of on resource ids.
     */
    private static final SparseIntArray layoutIndexById;
    static {
        // The initial capacity of 20 equals the number of puts below. Adding a layout still works,
        // because the array grows as needed.
        layoutIndexById = new SparseIntArray(20);

        // The order of these puts has no effect, since SparseIntArray keeps its keys sorted for
        // binary search. Each resource id must appear only once, because a second put for the same
        // key replaces the first value.
        layoutIndexById.put(R.layout.activity_live_recommend, LAYOUT_ACTIVITYLIVERECOMMEND);
        layoutIndexById.put(R.layout.fragment_birthday_welcome, LAYOUT_FRAGMENTBIRTHDAYWELCOME);
        layoutIndexById.put(R.layout.fragment_fristlove_main, LAYOUT_FRAGMENTFRISTLOVEMAIN);
        layoutIndexById.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIndexById.put(R.layout.item_anchor_meet, LAYOUT_ITEMANCHORMEET);
        layoutIndexById.put(R.layout.item_big_gift, LAYOUT_ITEMBIGGIFT);
        layoutIndexById.put(R.layout.item_live_buy, LAYOUT_ITEMLIVEBUY);
        layoutIndexById.put(R.layout.item_miss_call, LAYOUT_ITEMMISSCALL);
        layoutIndexById.put(R.layout.item_one2one_big, LAYOUT_ITEMONE2ONEBIG);
        layoutIndexById.put(R.layout.item_one2one_small, LAYOUT_ITEMONE2ONESMALL);
        layoutIndexById.put(R.layout.item_onlice_user, LAYOUT_ITEMONLICEUSER);
        layoutIndexById.put(R.layout.item_recommend_dynamic, LAYOUT_ITEMRECOMMENDDYNAMIC);
        layoutIndexById.put(R.layout.item_recommend_live, LAYOUT_ITEMRECOMMENDLIVE);
        layoutIndexById.put(R.layout.item_recommend_voice, LAYOUT_ITEMRECOMMENDVOICE);
        layoutIndexById.put(R.layout.item_short_video, LAYOUT_ITEMSHORTVIDEO);
        layoutIndexById.put(R.layout.item_square_ads, LAYOUT_ITEMSQUAREADS);
        layoutIndexById.put(R.layout.item_square_subject, LAYOUT_ITEMSQUARESUBJECT);
        layoutIndexById.put(R.layout.item_video_many_people, LAYOUT_ITEMVIDEOMANYPEOPLE);
        layoutIndexById.put(R.layout.layout_head_banner, LAYOUT_LAYOUTHEADBANNER);
        layoutIndexById.put(R.layout.type_lable_item, LAYOUT_TYPELABLEITEM);
    }

    /**
     * Result: a new binding for a layout of this module whose root tag matches, an exception for a
     * matching layout with a missing or wrong tag, and null for any other layout. For example,
     * R.layout.item_big_gift gives index 6, the tag must equal "layout/item_big_gift_0", and an
     * ItemBigGiftBindingImpl is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id yields 0, which fails the check below. In that case the view is
        // never examined and the method returns null.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag throws at once, before any case runs, so the case code can assume a tag
            // is present.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 20 cases either returns or throws, so no case falls through. Every value
            // stored in layoutIndexById has a case here. A new layout therefore needs both a table
            // entry and a case, or a matching view would silently get null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLIVERECOMMEND: {
                    // The string literal is the receiver of equals, so a tag that is not a String
                    // simply fails the comparison. For example, an Integer tag reaches the throw
                    // below instead of causing a ClassCastException.
                    if ("layout/activity_live_recommend_0".equals(tag)) {
                        return new ActivityLiveRecommendBindingImpl(bindingComponent, view);
                    }
                    // Reached when the root carries some other tag. For example, a view tagged
                    // "layout/item_big_gift_0" that is passed with
                    // R.layout.activity_live_recommend ends up here.
                    throw new IllegalArgumentException("The tag for activity_live_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBIRTHDAYWELCOME: {
                    if ("layout/fragment_birthday_welcome_0".equals(tag)) {
                        return new FragmentBirthdayWelcomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_birthday_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFRISTLOVEMAIN: {
                    if ("layout/fragment_fristlove_main_0".equals(tag)) {
                        return new FragmentFristloveMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fristlove_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMANCHORMEET: {
                    if ("layout/item_anchor_meet_0".equals(tag)) {
                        return new ItemAnchorMeetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_anchor_meet is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBIGGIFT: {
                    if ("layout/item_big_gift_0".equals(tag)) {
                        return new ItemBigGiftBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_big_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVEBUY: {
                    if ("layout/item_live_buy_0".equals(tag)) {
                        return new ItemLiveBuyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_buy is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMISSCALL: {
                    if ("layout/item_miss_call_0".equals(tag)) {
                        return new ItemMissCallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_miss_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONE2ONEBIG: {
                    if ("layout/item_one2one_big_0".equals(tag)) {
                        return new ItemOne2oneBigBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_one2one_big is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONE2ONESMALL: {
                    if ("layout/item_one2one_small_0".equals(tag)) {
                        return new ItemOne2oneSmallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_one2one_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONLICEUSER: {
                    if ("layout/item_onlice_user_0".equals(tag)) {
                        return new ItemOnliceUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_onlice_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMENDDYNAMIC: {
                    if ("layout/item_recommend_dynamic_0".equals(tag)) {
                        return new ItemRecommendDynamicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_dynamic is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMENDLIVE: {
                    if ("layout/item_recommend_live_0".equals(tag)) {
                        return new ItemRecommendLiveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_live is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMENDVOICE: {
                    if ("layout/item_recommend_voice_0".equals(tag)) {
                        return new ItemRecommendVoiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_voice is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSHORTVIDEO: {
                    if ("layout/item_short_video_0".equals(tag)) {
                        return new ItemShortVideoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_short_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSQUAREADS: {
                    if ("layout/item_square_ads_0".equals(tag)) {
                        return new ItemSquareAdsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_square_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSQUARESUBJECT: {
                    if ("layout/item_square_subject_0".equals(tag)) {
                        return new ItemSquareSubjectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_square_subject is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEOMANYPEOPLE: {
                    if ("layout/item_video_many_people_0".equals(tag)) {
                        return new ItemVideoManyPeopleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_many_people is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADBANNER: {
                    if ("layout/layout_head_banner_0".equals(tag)) {
                        return new LayoutHeadBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_head_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_TYPELABLEITEM: {
                    if ("layout/type_lable_item_0".equals(tag)) {
                        return new TypeLableItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for type_lable_item is invalid. Received: " + tag);
                }
            }
        }
        // Only layout ids missing from layoutIndexById get here. Every known index returns or
        // throws inside the switch.
        return null;
    }

    /**
     * The array overload never builds a binding. Every path either returns null or throws because
     * of a missing tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, so the index below cannot go out
        // of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on any later views in the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * A tag string is turned back into a layout resource id. For example, "layout/fragment_main_0"
     * gives R.layout.fragment_main. A null or unknown tag gives 0, the same "not found" value that
     * SparseIntArray uses in layoutIndexById.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // InnerLayoutIdLookup is a separate nested class, so Java builds its HashMap on the first
        // call here. Loading the mapper alone does not build it.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, because unboxing a null Integer would throw a
        // NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A property id is mapped to its name, for example 3 to "bean". Ids outside 0 to 12 are not
     * stored, and SparseArray.get returns null for them. That null is passed straight back to the
     * caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The result is a new list on every call, holding 13 mappers, and its initial capacity matches
     * that count. Each mapper covers layouts and properties of another module or library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // The fully qualified name is needed here because the simple name DataBinderMapperImpl is
        // taken by the shortvideo import. This one is the mapper from the androidx base adapters
        // package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new BaseDataBinderMapper());
        result.add(new com.britevan.anchorcenter.DataBinderMapperImpl2());
        result.add(new com.britevan.commonview.DataBinderMapperImpl2());
        result.add(new ImDataBinderMapper());
        result.add(new MapDataBinderMapper());
        result.add(new MeDataBinderMapper());
        result.add(new MoneyBinderMapper());
        // This is also fully qualified, because it is a different DataBinderMapperImpl from the
        // ranking package.
        result.add(new com.britevan.ranking.DataBinderMapperImpl());
        // This unqualified DataBinderMapperImpl resolves to the import from
        // com.britevan.shortvideo. It is not either of the fully qualified classes above.
        result.add(new DataBinderMapperImpl());
        result.add(new TrendDataBinderMapper());
        result.add(new UtilDataBinderMapper());
        result.add(new VideoCommonDataBinderMapper());
        return result;
    }

    /**
     * A separate nested class, so its table is built only on the first convertBrIdToString call.
     * Building the mapper or calling getDataBinder does not build it.
     */
    private static class InnerBrLookup {
        /**
         * Ids run from 0 to 12 with no gaps. Entries 3 and 4 share their values with BR.bean
         * and BR.callback.
         */
        private static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            // Id 0 is "_all", the data binding name used when every property of an object has
            // changed.
            sKeys.put(0, "_all");
            sKeys.put(1, "MessageCenterViewModel");
            sKeys.put(2, "ac");
            sKeys.put(3, "bean");
            sKeys.put(4, "callback");
            sKeys.put(5, "callbackAllBroadcast");
            sKeys.put(6, "callbackContribute");
            sKeys.put(7, "callbackLive");
            sKeys.put(8, "callbackRecharge");
            sKeys.put(9, "markSrc");
            sKeys.put(10, "stateVisibility");
            sKeys.put(11, "viewModel");
            sKeys.put(12, "vipbean");
        }
    }

    /**
     * A separate nested class, so its map is built only when getLayoutId first runs.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings that getDataBinder compares against, and values are the
         * layout resource ids. The capacity of 20 matches the number of entries below.
         */
        private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            // Each line pairs one tag with its layout. The same tag string appears in a case of
            // getDataBinder, and the same resource id appears in layoutIndexById. Adding or
            // renaming a layout means updating all three places together; otherwise getLayoutId
            // and getDataBinder would disagree about it.
            sKeys.put("layout/activity_live_recommend_0", R.layout.activity_live_recommend);
            sKeys.put("layout/fragment_birthday_welcome_0", R.layout.fragment_birthday_welcome);
            sKeys.put("layout/fragment_fristlove_main_0", R.layout.fragment_fristlove_main);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/item_anchor_meet_0", R.layout.item_anchor_meet);
            sKeys.put("layout/item_big_gift_0", R.layout.item_big_gift);
            sKeys.put("layout/item_live_buy_0", R.layout.item_live_buy);
            sKeys.put("layout/item_miss_call_0", R.layout.item_miss_call);
            sKeys.put("layout/item_one2one_big_0", R.layout.item_one2one_big);
            sKeys.put("layout/item_one2one_small_0", R.layout.item_one2one_small);
            sKeys.put("layout/item_onlice_user_0", R.layout.item_onlice_user);
            sKeys.put("layout/item_recommend_dynamic_0", R.layout.item_recommend_dynamic);
            sKeys.put("layout/item_recommend_live_0", R.layout.item_recommend_live);
            sKeys.put("layout/item_recommend_voice_0", R.layout.item_recommend_voice);
            sKeys.put("layout/item_short_video_0", R.layout.item_short_video);
            sKeys.put("layout/item_square_ads_0", R.layout.item_square_ads);
            sKeys.put("layout/item_square_subject_0", R.layout.item_square_subject);
            sKeys.put("layout/item_video_many_people_0", R.layout.item_video_many_people);
            sKeys.put("layout/layout_head_banner_0", R.layout.layout_head_banner);
            // The last of the 20 entries. The same string key put twice would keep only the later
            // resource id.
            sKeys.put("layout/type_lable_item_0", R.layout.type_lable_item);
        }
    }
}

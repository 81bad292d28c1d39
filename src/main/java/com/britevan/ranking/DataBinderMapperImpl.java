/*
 * Turns layout resource ids from the ranking module into their generated view binding objects, for
 * seventeen layouts. A static SparseIntArray maps each R.layout id to a local constant from 1 to
 * 17. getDataBinder switches on that constant and builds the matching binding only after checking
 * the root view's tag against an exact expected string. getLayoutId goes the other way, from such
 * a tag string back to the R.layout id. convertBrIdToString maps binding variable ids to names,
 * and collectDependencies returns four other mappers. Every lookup table is filled in a static
 * initializer and only read after that.
 */
package com.britevan.ranking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.databinding.ActivityFamilyContributionBindingImpl;
import com.britevan.ranking.databinding.ActivityFansContributionBindingImpl;
import com.britevan.ranking.databinding.ActivityGiftContributionBindingImpl;
import com.britevan.ranking.databinding.FragmentFamilyContributionBindingImpl;
import com.britevan.ranking.databinding.FragmentRankBindingImpl;
import com.britevan.ranking.databinding.FragmentRankContributionBindingImpl;
import com.britevan.ranking.databinding.FragmentRankFamilyBindingImpl;
import com.britevan.ranking.databinding.FragmentRankGuildBindingImpl;
import com.britevan.ranking.databinding.FragmentRankProfitBindingImpl;
import com.britevan.ranking.databinding.GiftcontributionItmeBindingImpl;
import com.britevan.ranking.databinding.ItemFamilyContributionBindingImpl;
import com.britevan.ranking.databinding.ItemFansGroupContributionBindingImpl;
import com.britevan.ranking.databinding.ItemRankContributionBindingImpl;
import com.britevan.ranking.databinding.ItemRankFamilyBindingImpl;
import com.britevan.ranking.databinding.ItemRankGuildBindingImpl;
import com.britevan.ranking.databinding.ItemRankProfitBindingImpl;
import com.britevan.ranking.databinding.ProfitlistHeaditmeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance gives the same answers from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this mapper's seventeen.
   */
  private static final int LAYOUT_ACTIVITYFAMILYCONTRIBUTION = 1;

  private static final int LAYOUT_ACTIVITYFANSCONTRIBUTION = 2;

  private static final int LAYOUT_ACTIVITYGIFTCONTRIBUTION = 3;

  private static final int LAYOUT_FRAGMENTFAMILYCONTRIBUTION = 4;

  private static final int LAYOUT_FRAGMENTRANK = 5;

  private static final int LAYOUT_FRAGMENTRANKCONTRIBUTION = 6;

  private static final int LAYOUT_FRAGMENTRANKFAMILY = 7;

  private static final int LAYOUT_FRAGMENTRANKGUILD = 8;

  private static final int LAYOUT_FRAGMENTRANKPROFIT = 9;

  private static final int LAYOUT_GIFTCONTRIBUTIONITME = 10;

  private static final int LAYOUT_ITEMFAMILYCONTRIBUTION = 11;

  private static final int LAYOUT_ITEMFANSGROUPCONTRIBUTION = 12;

  private static final int LAYOUT_ITEMRANKCONTRIBUTION = 13;

  private static final int LAYOUT_ITEMRANKFAMILY = 14;

  private static final int LAYOUT_ITEMRANKGUILD = 15;

  private static final int LAYOUT_ITEMRANKPROFIT = 16;

  private static final int LAYOUT_PROFITLISTHEADITME = 17;

  /**
   * The initial capacity of 17 equals the number of puts below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // As an example, R.layout.fragment_rank is stored against 5, and that value selects the
    // LAYOUT_FRAGMENTRANK case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_contribution, LAYOUT_ACTIVITYFAMILYCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_contribution, LAYOUT_ACTIVITYFANSCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_contribution, LAYOUT_ACTIVITYGIFTCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_contribution, LAYOUT_FRAGMENTFAMILYCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_contribution, LAYOUT_FRAGMENTRANKCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_family, LAYOUT_FRAGMENTRANKFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_guild, LAYOUT_FRAGMENTRANKGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_profit, LAYOUT_FRAGMENTRANKPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftcontribution_itme, LAYOUT_GIFTCONTRIBUTIONITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_contribution, LAYOUT_ITEMFAMILYCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_contribution, LAYOUT_ITEMFANSGROUPCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_contribution, LAYOUT_ITEMRANKCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_family, LAYOUT_ITEMRANKFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_guild, LAYOUT_ITEMRANKGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_profit, LAYOUT_ITEMRANKPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profitlist_headitme, LAYOUT_PROFITLISTHEADITME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId this mapper does not know yields 0, which skips the whole block and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign layouts never
      // trigger the tag check.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once with RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the seventeen constants has its own case, and every case either returns a binding
      // or throws. No value from the lookup table can therefore fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAMILYCONTRIBUTION: {
          // The tag must equal the literal exactly. For example, fragment_rank accepts only
          // "layout/fragment_rank_0". Calling equals on the literal makes a non-String tag simply
          // fail the match, and the mismatch then throws IllegalArgumentException with the
          // received tag in the message.
          if ("layout/activity_family_contribution_0".equals(tag)) {
            return new ActivityFamilyContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSCONTRIBUTION: {
          if ("layout/activity_fans_contribution_0".equals(tag)) {
            return new ActivityFansContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCONTRIBUTION: {
          if ("layout/activity_gift_contribution_0".equals(tag)) {
            return new ActivityGiftContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYCONTRIBUTION: {
          if ("layout/fragment_family_contribution_0".equals(tag)) {
            return new FragmentFamilyContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKCONTRIBUTION: {
          if ("layout/fragment_rank_contribution_0".equals(tag)) {
            return new FragmentRankContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKFAMILY: {
          if ("layout/fragment_rank_family_0".equals(tag)) {
            return new FragmentRankFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKGUILD: {
          if ("layout/fragment_rank_guild_0".equals(tag)) {
            return new FragmentRankGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKPROFIT: {
          if ("layout/fragment_rank_profit_0".equals(tag)) {
            return new FragmentRankProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCONTRIBUTIONITME: {
          if ("layout/giftcontribution_itme_0".equals(tag)) {
            return new GiftcontributionItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcontribution_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYCONTRIBUTION: {
          if ("layout/item_family_contribution_0".equals(tag)) {
            return new ItemFamilyContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPCONTRIBUTION: {
          if ("layout/item_fans_group_contribution_0".equals(tag)) {
            return new ItemFansGroupContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKCONTRIBUTION: {
          if ("layout/item_rank_contribution_0".equals(tag)) {
            return new ItemRankContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKFAMILY: {
          if ("layout/item_rank_family_0".equals(tag)) {
            return new ItemRankFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKGUILD: {
          if ("layout/item_rank_guild_0".equals(tag)) {
            return new ItemRankGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKPROFIT: {
          if ("layout/item_rank_profit_0".equals(tag)) {
            return new ItemRankProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITLISTHEADITME: {
          if ("layout/profitlist_headitme_0".equals(tag)) {
            return new ProfitlistHeaditmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profitlist_headitme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as in the single-view method decides whether this mapper knows the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Untagged views after the first are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout the only possible outcome besides null is this exception, thrown when
        // the first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for all layouts, known
    // or not.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, the same value given for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_rank_guild_0" yields R.layout.item_rank_guild. A tag missing from
    // the map gives null, which becomes 0 on the next line instead of failing when unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 give their names, so 2 gives "callback". Any other id gives null, because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. Each call builds fresh instances, so
    // callers get a new list and new mappers every time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.BaseDataBinderMapper());
    result.add(new com.britevan.commonview.DataBinderMapperImpl2());
    result.add(new com.britevan.util.UtilDataBinderMapper());
    return result;
  }

  /**
   * As a nested static class, it is initialized only the first time convertBrIdToString touches
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is given the name "_all". The other ids each name one binding variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
    }
  }

  /**
   * Its keys must match the tag literals checked in getDataBinder. If a tag changes in one place
   * only, getLayoutId returns an id whose binding then fails its tag check, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each expected root tag string to its R.layout id, one entry per layout, seventeen in
     * all. The initial capacity of 17 is a sizing hint for the HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key follows the pattern "layout/<layout name>_0" and points back to the same layout's
      // R.layout constant.
      sKeys.put("layout/activity_family_contribution_0", R.layout.activity_family_contribution);
      sKeys.put("layout/activity_fans_contribution_0", R.layout.activity_fans_contribution);
      sKeys.put("layout/activity_gift_contribution_0", R.layout.activity_gift_contribution);
      sKeys.put("layout/fragment_family_contribution_0", R.layout.fragment_family_contribution);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_contribution_0", R.layout.fragment_rank_contribution);
      sKeys.put("layout/fragment_rank_family_0", R.layout.fragment_rank_family);
      sKeys.put("layout/fragment_rank_guild_0", R.layout.fragment_rank_guild);
      sKeys.put("layout/fragment_rank_profit_0", R.layout.fragment_rank_profit);
      sKeys.put("layout/giftcontribution_itme_0", R.layout.giftcontribution_itme);
      sKeys.put("layout/item_family_contribution_0", R.layout.item_family_contribution);
      sKeys.put("layout/item_fans_group_contribution_0", R.layout.item_fans_group_contribution);
      sKeys.put("layout/item_rank_contribution_0", R.layout.item_rank_contribution);
      sKeys.put("layout/item_rank_family_0", R.layout.item_rank_family);
      sKeys.put("layout/item_rank_guild_0", R.layout.item_rank_guild);
      sKeys.put("layout/item_rank_profit_0", R.layout.item_rank_profit);
      sKeys.put("layout/profitlist_headitme_0", R.layout.profitlist_headitme);
    }
  }
}

/*
 * Lists the ranking screens as two public, mutable static arrays: three display titles and three
 * fragment classes, in matching order.
 */
package com.britevan.ranking;

import com.britevan.ranking.fragment.RankContributionFragment;
import com.britevan.ranking.fragment.RankGuildFragment;
import com.britevan.ranking.fragment.RankProfitFragment;

public class RankListConfig {

    /**
     * description: 在这里配置每一个列表显示的标题
     */
    public static String[] RANK_TITLE = {
            "收益榜", "贡献榜", "公会榜"
    };

    /**
     * Holds Class objects, not fragment instances.
     */
    public static Class[] RANK_FRAGMENT = {
            RankProfitFragment.class, RankContributionFragment.class,RankGuildFragment.class
    };
}

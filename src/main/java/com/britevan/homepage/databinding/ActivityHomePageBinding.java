/*
 * Holds a final, non-null reference to each view with an id in the home page layout, so callers
 * reach views through fields and not by searching for them. A subclass fills the fields through
 * the single protected constructor. The static inflate and bind methods produce that subclass:
 * inflate builds the view tree from R.layout.activity_home_page, and bind wraps a tree that
 * already exists. Overloads without a component pass DataBindingUtil's default component and then
 * delegate to the deprecated overloads that take one.
 */
package com.britevan.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.britevan.homepage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityHomePageBinding extends ViewDataBinding {
  /**
   * Every view field below is assigned once in the constructor and never reassigned, so a field
   * keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the banner library's own view class, so callers can use its API without a cast.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  /**
   * A RoundedImageView rather than a plain ImageView, so a subclass must pass a view of that type
   * for this slot.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomFollow;

  @NonNull
  public final ImageView ivBottomGift;

  @NonNull
  public final ImageView ivBottomGuard;

  @NonNull
  public final ImageView ivBottomLetter;

  @NonNull
  public final ImageView ivBottomVoiceVideo;

  @NonNull
  public final ImageView ivCharmGradeImg;

  @NonNull
  public final ImageView ivFamilyGradeIcon;

  @NonNull
  public final RoundedImageView ivFamilyLogo;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivLiveState2;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSex;

  /**
   * The five star slots ivStar0 to ivStar4 are separate fields in the same order, all held inside
   * layoutStar's slot in the view tree.
   */
  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivTopFollow;

  @NonNull
  public final ImageView ivWealthGrade;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFamily;

  @NonNull
  public final LinearLayout layoutFamilyContent;

  @NonNull
  public final LinearLayout layoutLiveState;

  @NonNull
  public final FrameLayout layoutLiveState2;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutOne2One;

  @NonNull
  public final LinearLayout layoutSillTitle;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTopFollow;

  /**
   * Both lists are RecyclerViews, and this class sets no adapter or layout manager on them; that
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvUserSkillList;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvBottomLetterTa;

  @NonNull
  public final TextView tvBottomVoiceVideo;

  @NonNull
  public final TextView tvCharmPoint;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFollowTip;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSkillEvaluate;

  @NonNull
  public final TextView tvTopFollowInfo;

  @NonNull
  public final TextView tvVideoMoney;

  @NonNull
  public final TextView tvVoiceMoney;

  /**
   * Like the lists, the pager gets no adapter here.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView voiceOrLiveIv;

  /**
   * The views arrive in alphabetical order by field name and are assigned by position, so swapping
   * two arguments of the same type, such as ivStar1 and ivStar2, still compiles but wires the
   * wrong views. _localFieldCount goes to ViewDataBinding and sizes its tracking of observed
   * fields; the subclass passes 0.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConvenientBanner convenientBanner, RoundedImageView ivAvatar,
      ImageView ivBack, ImageView ivBottomFollow, ImageView ivBottomGift, ImageView ivBottomGuard,
      ImageView ivBottomLetter, ImageView ivBottomVoiceVideo, ImageView ivCharmGradeImg,
      ImageView ivFamilyGradeIcon, RoundedImageView ivFamilyLogo, ImageView ivGrade,
      ImageView ivLiveState, ImageView ivLiveState2, ImageView ivNobleAvatarFrame,
      ImageView ivNobleGrade, ImageView ivRight, ImageView ivSex, ImageView ivStar0,
      ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
      ImageView ivTopFollow, ImageView ivWealthGrade, RelativeLayout layoutAvatar,
      FrameLayout layoutBottom, LinearLayout layoutFamily, LinearLayout layoutFamilyContent,
      LinearLayout layoutLiveState, FrameLayout layoutLiveState2, RelativeLayout layoutName,
      LinearLayout layoutOne2One, LinearLayout layoutSillTitle, LinearLayout layoutStar,
      LinearLayout layoutTitle, FrameLayout layoutTopFollow, RecyclerView rvIndicator,
      RecyclerView rvUserSkillList, TextView tvAge, TextView tvAppoint, TextView tvBottomLetterTa,
      TextView tvBottomVoiceVideo, TextView tvCharmPoint, TextView tvCity, TextView tvConsumption,
      TextView tvFamilyName, TextView tvFollowTip, TextView tvLiveState, TextView tvName,
      TextView tvOther, TextView tvSign, TextView tvSkillEvaluate, TextView tvTopFollowInfo,
      TextView tvVideoMoney, TextView tvVoiceMoney, ViewPager viewPager, View viewPlaceholder,
      View viewStatusBar, TextView voiceOrLiveIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottomFollow = ivBottomFollow;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomGuard = ivBottomGuard;
    this.ivBottomLetter = ivBottomLetter;
    this.ivBottomVoiceVideo = ivBottomVoiceVideo;
    this.ivCharmGradeImg = ivCharmGradeImg;
    this.ivFamilyGradeIcon = ivFamilyGradeIcon;
    this.ivFamilyLogo = ivFamilyLogo;
    this.ivGrade = ivGrade;
    this.ivLiveState = ivLiveState;
    this.ivLiveState2 = ivLiveState2;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivRight = ivRight;
    this.ivSex = ivSex;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivTopFollow = ivTopFollow;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutFamily = layoutFamily;
    this.layoutFamilyContent = layoutFamilyContent;
    this.layoutLiveState = layoutLiveState;
    this.layoutLiveState2 = layoutLiveState2;
    this.layoutName = layoutName;
    this.layoutOne2One = layoutOne2One;
    this.layoutSillTitle = layoutSillTitle;
    this.layoutStar = layoutStar;
    this.layoutTitle = layoutTitle;
    this.layoutTopFollow = layoutTopFollow;
    this.rvIndicator = rvIndicator;
    this.rvUserSkillList = rvUserSkillList;
    this.tvAge = tvAge;
    this.tvAppoint = tvAppoint;
    this.tvBottomLetterTa = tvBottomLetterTa;
    this.tvBottomVoiceVideo = tvBottomVoiceVideo;
    this.tvCharmPoint = tvCharmPoint;
    this.tvCity = tvCity;
    this.tvConsumption = tvConsumption;
    this.tvFamilyName = tvFamilyName;
    this.tvFollowTip = tvFollowTip;
    this.tvLiveState = tvLiveState;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvSign = tvSign;
    this.tvSkillEvaluate = tvSkillEvaluate;
    this.tvTopFollowInfo = tvTopFollowInfo;
    this.tvVideoMoney = tvVideoMoney;
    this.tvVoiceMoney = tvVoiceMoney;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
    this.viewStatusBar = viewStatusBar;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and delegates with no parent; the overload at 429
    // then passes attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's parent layout
    // attributes. The inflated tree is bound by layout id through the mapper lookup, which returns
    // ActivityHomePageBindingImpl for this layout when its tag matches.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument inflate, but it keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, and the
    // binding still refers to the inflated layout's own views.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved through the mapper for R.layout.activity_home_page. A view with no tag throws
    // RuntimeException, and a view whose tag is not this layout's tag throws
    // IllegalArgumentException, so the cast only ever sees the concrete binding for this layout.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}

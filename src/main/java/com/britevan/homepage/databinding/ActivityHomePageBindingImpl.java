/*
 * Concrete binding for the home page layout; it collects the views with ids into an array and
 * hands them to its parent class. A static table gives each view id a slot from 1 to 61, and slot
 * 0 holds the root. The public constructor has mapBindings walk the root's view tree into a
 * 62-slot array. The private constructor then casts each slot into the parent's field order. With
 * no variables or observed fields, binding only sets and clears one dirty flag.
 */
package com.britevan.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.layoutStar, 3);
        sViewsWithIds.put(R.id.ivStar0, 4);
        sViewsWithIds.put(R.id.ivStar1, 5);
        sViewsWithIds.put(R.id.ivStar2, 6);
        sViewsWithIds.put(R.id.ivStar3, 7);
        sViewsWithIds.put(R.id.ivStar4, 8);
        sViewsWithIds.put(R.id.layoutName, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.ivSex, 11);
        sViewsWithIds.put(R.id.tvAge, 12);
        sViewsWithIds.put(R.id.ivGrade, 13);
        sViewsWithIds.put(R.id.ivNobleGrade, 14);
        sViewsWithIds.put(R.id.voiceOrLiveIv, 15);
        sViewsWithIds.put(R.id.layoutTopFollow, 16);
        sViewsWithIds.put(R.id.ivTopFollow, 17);
        sViewsWithIds.put(R.id.tvTopFollowInfo, 18);
        sViewsWithIds.put(R.id.tvFollowTip, 19);
        sViewsWithIds.put(R.id.tvSign, 20);
        sViewsWithIds.put(R.id.layoutFamily, 21);
        sViewsWithIds.put(R.id.layoutFamilyContent, 22);
        sViewsWithIds.put(R.id.ivFamilyLogo, 23);
        sViewsWithIds.put(R.id.tvFamilyName, 24);
        sViewsWithIds.put(R.id.ivFamilyGradeIcon, 25);
        sViewsWithIds.put(R.id.ivWealthGrade, 26);
        sViewsWithIds.put(R.id.tvConsumption, 27);
        sViewsWithIds.put(R.id.ivCharmGradeImg, 28);
        sViewsWithIds.put(R.id.tvCharmPoint, 29);
        sViewsWithIds.put(R.id.layoutOne2One, 30);
        sViewsWithIds.put(R.id.tvVoiceMoney, 31);
        sViewsWithIds.put(R.id.tvVideoMoney, 32);
        sViewsWithIds.put(R.id.layoutSillTitle, 33);
        sViewsWithIds.put(R.id.tvSkillEvaluate, 34);
        sViewsWithIds.put(R.id.rvUserSkillList, 35);
        sViewsWithIds.put(R.id.tvCity, 36);
        sViewsWithIds.put(R.id.rvIndicator, 37);
        sViewsWithIds.put(R.id.viewPager, 38);
        sViewsWithIds.put(R.id.viewPlaceholder, 39);
        sViewsWithIds.put(R.id.layoutTitle, 40);
        sViewsWithIds.put(R.id.viewStatusBar, 41);
        sViewsWithIds.put(R.id.ivBack, 42);
        sViewsWithIds.put(R.id.tvOther, 43);
        sViewsWithIds.put(R.id.ivRight, 44);
        sViewsWithIds.put(R.id.layoutAvatar, 45);
        sViewsWithIds.put(R.id.ivAvatar, 46);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 47);
        sViewsWithIds.put(R.id.layoutLiveState2, 48);
        sViewsWithIds.put(R.id.ivLiveState2, 49);
        sViewsWithIds.put(R.id.layoutLiveState, 50);
        sViewsWithIds.put(R.id.ivLiveState, 51);
        sViewsWithIds.put(R.id.tvLiveState, 52);
        sViewsWithIds.put(R.id.layoutBottom, 53);
        sViewsWithIds.put(R.id.ivBottomFollow, 54);
        sViewsWithIds.put(R.id.ivBottomLetter, 55);
        sViewsWithIds.put(R.id.ivBottomGuard, 56);
        sViewsWithIds.put(R.id.ivBottomGift, 57);
        sViewsWithIds.put(R.id.tvBottomVoiceVideo, 58);
        sViewsWithIds.put(R.id.ivBottomVoiceVideo, 59);
        sViewsWithIds.put(R.id.tvBottomLetterTa, 60);
        sViewsWithIds.put(R.id.tvAppoint, 61);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 covers slot 0 for the root plus slots 1 to 61 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or it throws
        // ClassCastException. 0 observed fields are passed because nothing here is observable.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout's root element, which has no id in the table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root element after the tag check and view mapping have used
        // it.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding has no variables whose changes need
                // their own flags.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not happen while this object is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change ever causes a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, because no view gets a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Draws four on/off switch images from two privilege objects and turns taps on them into
 * ClickCallback calls carrying the state the switch should move to. Setters store a variable, OR
 * its bit into mDirtyFlags and request a rebind; executeBindings then snapshots and clears the
 * flags under the lock and updates only the views whose inputs changed. Bit 128 marks everything,
 * 32 the VipPrivilegeDto and 64 the InvisiblePrivilegeDTO. Callback bits 1, 2, 8 and 16 cause no
 * view work, because the callbacks are read at tap time through _internalCallbackOnClick.
 */
package com.britevan.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.BR;
import com.britevan.me.R;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.util.listener.ClickCallback;
import com.britevan.util.utils.ImageBindingAdapter;

/**
 * Implements Listener so the per-view OnClickListener objects can call back here with their
 * numeric id.
 */
public class ActivityPowerSettingLayoutBindingImpl extends ActivityPowerSettingLayoutBinding implements com.britevan.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Image views 1 to 4 show, in order, the devote, join room, charge and broadcast switches, and
     * each one's tap id equals its number.
     */
    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final ImageView mboundView2;

    @NonNull
    private final ImageView mboundView3;

    @NonNull
    private final ImageView mboundView4;

    /**
     * mCallback2 to mCallback5 carry tap ids 1 to 4 and are attached to views 1 to 4 respectively.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback3;

    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Bit set of pending changes, guarded by this; executeBindings also ORs branch bits from 256
     * to 131072 into its local copy to remember which icon each switch needs.
     */
    private long mDirtyFlags;

    static {
        // Only ll is found by id, in slot 5; the root is slot 0, and the image views in slots 1 to
        // 4 are found through their binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll, 5);
    }

    public ActivityPowerSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Routes a tap by id: 1 pairs devoteShow with mCallbackContribute, 2 joinRoomShow with
     * mCallbackLive, 3 chargeShow with mCallbackRecharge, and 4 broadCast with
     * mCallbackAllBroadcast. Nothing happens when the callback or its bean is null, or for any
     * other id.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        if (id != 1) {
            if (id != 2) {
                if (id != 3) {
                    if (id == 4) {
                        VipPrivilegeDto vipPrivilegeDto = this.mVipbean;
                        ClickCallback allBroadcastCallback = this.mCallbackAllBroadcast;
                        boolean hasAllBroadcastCallback = allBroadcastCallback != null;
                        boolean hasVipbean = vipPrivilegeDto != null;
                        if (hasAllBroadcastCallback) {
                            if (hasVipbean) {
                                int broadCast = vipPrivilegeDto.broadCast;
                                // Broadcast has three states: -1 is passed through unchanged, 0
                                // becomes 1, and any other value, for example 1, becomes 0.
                                if (broadCast == -1) {
                                    allBroadcastCallback.onClick(-1);
                                    return;
                                } else if (broadCast == 0) {
                                    allBroadcastCallback.onClick(1);
                                    return;
                                } else {
                                    allBroadcastCallback.onClick(0);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                InvisiblePrivilegeDTO rechargeBean = this.mBean;
                ClickCallback rechargeCallback = this.mCallbackRecharge;
                boolean hasRechargeCallback = rechargeCallback != null;
                boolean hasRechargeBean = rechargeBean != null;
                if (hasRechargeCallback) {
                    if (hasRechargeBean) {
                        // Toggle: a show flag of 0 asks for 1, and any other value, say 2, asks
                        // for 0.
                        if (rechargeBean.chargeShow == 0) {
                            rechargeCallback.onClick(1);
                            return;
                        } else {
                            rechargeCallback.onClick(0);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            InvisiblePrivilegeDTO liveBean = this.mBean;
            ClickCallback liveCallback = this.mCallbackLive;
            boolean hasLiveCallback = liveCallback != null;
            boolean hasLiveBean = liveBean != null;
            if (hasLiveCallback) {
                if (hasLiveBean) {
                    if (liveBean.joinRoomShow == 0) {
                        liveCallback.onClick(1);
                        return;
                    } else {
                        liveCallback.onClick(0);
                        return;
                    }
                }
                return;
            }
            return;
        }
        ClickCallback contributeCallback = this.mCallbackContribute;
        // Fields are copied to locals first, so the null check and the later read use the same
        // reference even if a setter replaces the field meanwhile.
        InvisiblePrivilegeDTO contributeBean = this.mBean;
        boolean hasContributeCallback = contributeCallback != null;
        boolean hasContributeBean = contributeBean != null;
        if (hasContributeCallback) {
            if (hasContributeBean) {
                if (contributeBean.devoteShow == 0) {
                    contributeCallback.onClick(1);
                    return;
                } else {
                    contributeCallback.onClick(0);
                    return;
                }
            }
            return;
        }
        return;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int broadCast;
        boolean joinRoomOff;
        boolean chargeOff;
        boolean devoteOff;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass re-marks
            // its bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VipPrivilegeDto vipPrivilegeDto = this.mVipbean;
        InvisiblePrivilegeDTO invisiblePrivilegeDTO = this.mBean;
        boolean broadCastOff = false;
        // 160 is 128 | 32: recompute the broadcast switch on a full invalidate or a new
        // VipPrivilegeDto; a null dto counts as broadCast 0.
        if ((dirtyFlags & 160l) != 0) {
            int vipBroadCast = vipPrivilegeDto != null ? vipPrivilegeDto.broadCast : 0;
            boolean isBroadCastOff = vipBroadCast == 0;
            if ((dirtyFlags & 160l) != 0) {
                if (isBroadCastOff) {
                    // 2048 records the zero branch and 1024 the non-zero branch; the -1 check
                    // below applies only when 1024 is set.
                    dirtyFlags |= 2048l;
                } else {
                    dirtyFlags |= 1024l;
                }
            }
            broadCastOff = isBroadCastOff;
            broadCast = vipBroadCast;
        } else {
            broadCast = 0;
        }
        // 192 is 128 | 64: a full invalidate or a new InvisiblePrivilegeDTO. A null bean reads all
        // three flags as 0, so all three switches show closed.
        if ((dirtyFlags & 192l) != 0) {
            int joinRoomShow = invisiblePrivilegeDTO != null ? invisiblePrivilegeDTO.joinRoomShow : 0;
            int chargeShow = invisiblePrivilegeDTO != null ? invisiblePrivilegeDTO.chargeShow : 0;
            int devoteShow = invisiblePrivilegeDTO != null ? invisiblePrivilegeDTO.devoteShow : 0;
            joinRoomOff = joinRoomShow == 0;
            chargeOff = chargeShow == 0;
            devoteOff = devoteShow == 0;
            if ((dirtyFlags & 192l) != 0) {
                // For join room, charge and devote, the off bit (512, 131072, 8192) or the on bit
                // (256, 65536, 4096) is set, respectively.
                if (joinRoomOff) {
                    dirtyFlags |= 512l;
                } else {
                    dirtyFlags |= 256l;
                }
            }
            if ((dirtyFlags & 192l) != 0) {
                if (chargeOff) {
                    dirtyFlags |= 131072l;
                } else {
                    dirtyFlags |= 65536l;
                }
            }
            if ((dirtyFlags & 192l) != 0) {
                if (devoteOff) {
                    dirtyFlags |= 8192l;
                } else {
                    dirtyFlags |= 4096l;
                }
            }
        } else {
            joinRoomOff = false;
            chargeOff = false;
            devoteOff = false;
        }
        // 69888 is 256 | 4096 | 65536, so the open icon id is loaded when any of the three flags
        // is non-zero, and 139776 is 512 | 8192 | 131072 for the closed icon; an id left at 0 is
        // never picked below.
        int switchOpenRes = (dirtyFlags & 69888l) != 0 ? R.mipmap.icon_switch_open : 0;
        // For example, broadCast -1 is non-zero, sets 1024 and makes this true.
        boolean broadCastForbidden = (dirtyFlags & 1024l) != 0 && broadCast == -1;
        int switchCloseRes = (dirtyFlags & 139776l) != 0 ? R.mipmap.icon_switch_close : 0;
        int joinRoomImg;
        int devoteImg;
        int chargeImg;
        if ((dirtyFlags & 192l) != 0) {
            // Example: joinRoomShow 0 sets 512, so joinRoomImg is the closed icon; joinRoomShow 1
            // sets 256 and picks the open icon.
            joinRoomImg = joinRoomOff ? switchCloseRes : switchOpenRes;
            devoteImg = devoteOff ? switchCloseRes : switchOpenRes;
            chargeImg = chargeOff ? switchCloseRes : switchOpenRes;
        } else {
            joinRoomImg = 0;
            devoteImg = 0;
            chargeImg = 0;
        }
        // The broadcast switch shows as closed when broadCast is 0 or -1
        boolean broadCastClosed;
        if ((dirtyFlags & 160l) != 0) {
            broadCastClosed = broadCastOff || broadCastForbidden;
            if ((dirtyFlags & 160l) != 0) {
                if (broadCastClosed) {
                    dirtyFlags |= 32768l;
                } else {
                    dirtyFlags |= 16384l;
                }
            }
        } else {
            broadCastClosed = false;
        }
        // Bits 16384 and 32768 load the broadcast icon id even when no privilege flag did, for
        // example after only the VipPrivilegeDto changed.
        int broadCastOpenRes = (dirtyFlags & 16384l) != 0 ? R.mipmap.icon_switch_open : switchOpenRes;
        int broadCastCloseRes = (dirtyFlags & 32768l) != 0 ? R.mipmap.icon_switch_close : switchCloseRes;
        int broadCastImg = (dirtyFlags & 160l) != 0 ? (broadCastClosed ? broadCastCloseRes : broadCastOpenRes) : 0;
        // 0x80 is bit 128, which no setter marks, so listeners are attached on the first pass and
        // on a full invalidate, not on every data change.
        if ((dirtyFlags & 0x80l) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback2);
            this.mboundView2.setOnClickListener(this.mCallback3);
            this.mboundView3.setOnClickListener(this.mCallback4);
            this.mboundView4.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 192l) != 0) {
            ImageBindingAdapter.setImageRes(this.mboundView1, devoteImg);
            ImageBindingAdapter.setImageRes(this.mboundView2, joinRoomImg);
            ImageBindingAdapter.setImageRes(this.mboundView3, chargeImg);
        }
        if ((dirtyFlags & 160l) != 0) {
            ImageBindingAdapter.setImageRes(this.mboundView4, broadCastImg);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone marks every group, since both the 160 and 192 masks contain it;
            // requestRebind then schedules executeBindings.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public void setAc(@Nullable PowerSettingActivity powerSettingActivity) {
        // Only stores the activity; no dirty bit or rebind, and neither executeBindings nor the
        // tap handler reads it.
        this.mAc = powerSettingActivity;
    }

    @Override
    public void setBean(@Nullable InvisiblePrivilegeDTO invisiblePrivilegeDTO) {
        // Bit 64 falls in the 192 mask, so the rebind redraws views 1 to 3.
        this.mBean = invisiblePrivilegeDTO;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setCallbackAllBroadcast(@Nullable ClickCallback clickCallback) {
        // Bit 1 matches no mask in executeBindings, so the rebind changes no view; view 4's next
        // tap uses the new callback.
        this.mCallbackAllBroadcast = clickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1l;
        }
        notifyPropertyChanged(BR.callbackAllBroadcast);
        super.requestRebind();
    }

    @Override
    public void setCallbackContribute(@Nullable ClickCallback clickCallback) {
        // Bit 8, like the other callback bits, only schedules a rebind; view 1's next tap uses
        // this callback.
        this.mCallbackContribute = clickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 8l;
        }
        notifyPropertyChanged(BR.callbackContribute);
        super.requestRebind();
    }

    @Override
    public void setCallbackLive(@Nullable ClickCallback clickCallback) {
        this.mCallbackLive = clickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 2l;
        }
        notifyPropertyChanged(BR.callbackLive);
        super.requestRebind();
    }

    @Override
    public void setCallbackRecharge(@Nullable ClickCallback clickCallback) {
        this.mCallbackRecharge = clickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 16l;
        }
        notifyPropertyChanged(BR.callbackRecharge);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Dispatches by BR id to the matching setter and returns false only for ids this layout
        // does not declare; a value of the wrong type throws ClassCastException.
        if (BR.callbackAllBroadcast == variableId) {
            setCallbackAllBroadcast((ClickCallback) obj);
            return true;
        } else if (BR.callbackLive == variableId) {
            setCallbackLive((ClickCallback) obj);
            return true;
        } else if (BR.ac == variableId) {
            setAc((PowerSettingActivity) obj);
            return true;
        } else if (BR.callbackContribute == variableId) {
            setCallbackContribute((ClickCallback) obj);
            return true;
        } else if (BR.callbackRecharge == variableId) {
            setCallbackRecharge((ClickCallback) obj);
            return true;
        } else if (BR.vipbean == variableId) {
            setVipbean((VipPrivilegeDto) obj);
            return true;
        } else if (BR.bean != variableId) {
            return false;
        } else {
            setBean((InvisiblePrivilegeDTO) obj);
            return true;
        }
    }

    @Override
    public void setVipbean(@Nullable VipPrivilegeDto vipPrivilegeDto) {
        // Bit 32 falls in the 160 mask, so only view 4 is redrawn.
        this.mVipbean = vipPrivilegeDto;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.vipbean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so updates arrive only through the setters.
        return false;
    }

    private ActivityPowerSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[5]);
        // All bits are set until invalidateAll narrows them to 128 at the end of construction.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Clearing each image view's tag removes the marker mapBindings used to find it.
        ImageView contributeView = (ImageView) bindings[1];
        this.mboundView1 = contributeView;
        contributeView.setTag(null);
        ImageView liveView = (ImageView) bindings[2];
        this.mboundView2 = liveView;
        liveView.setTag(null);
        ImageView rechargeView = (ImageView) bindings[3];
        this.mboundView3 = rechargeView;
        rechargeView.setTag(null);
        ImageView allBroadcastView = (ImageView) bindings[4];
        this.mboundView4 = allBroadcastView;
        allBroadcastView.setTag(null);
        setRootTag(view);
        // Listener ids follow the view each is attached to, not the field number; for example
        // mCallback4 carries 3 and goes on view 3.
        this.mCallback4 = new com.britevan.me.generated.callback.OnClickListener(this, 3);
        this.mCallback2 = new com.britevan.me.generated.callback.OnClickListener(this, 1);
        this.mCallback5 = new com.britevan.me.generated.callback.OnClickListener(this, 4);
        this.mCallback3 = new com.britevan.me.generated.callback.OnClickListener(this, 2);
        // Requests the first full pass, which attaches the listeners and draws all four images.
        invalidateAll();
    }
}

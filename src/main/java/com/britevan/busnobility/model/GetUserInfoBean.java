package com.britevan.busnobility.model;

/**
 * The user's real-name authentication state, as getUsersAuthCommon answers it (approvalStatus 1 =
 * authenticated).
 */
public class GetUserInfoBean {

    /** 审核状态 (1 通过) */
    private int approvalStatus;

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }
}

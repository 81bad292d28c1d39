package com.britevan.busshop.model;

/**
 * The caller's shop application: status 0 (none yet: the agreement postTitle/postExcerpt is shown)
 * or its audit state, with the audit's remark.
 */
public class AppMerchantAgreementDTO {

    public int status;
    public String postTitle;
    public String postExcerpt;
    public String remake;
}

package com.britevan.busdynamiccircle.modelvo;

/**
 * A reason for reporting a post.
 */
public class DynamicAppealTypeVO {
    public long id;
    public String appealTypeName;
}

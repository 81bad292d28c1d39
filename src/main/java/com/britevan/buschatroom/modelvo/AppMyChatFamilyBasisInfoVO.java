package com.britevan.buschatroom.modelvo;

/**
 * The family a user belongs to, as the home page's family block shows it.
 */
public class AppMyChatFamilyBasisInfoVO {
    public long familyId;
    public String familyIcon;
    public String familyName;
    public String familyGradeIcon;
}

package com.britevan.buscommon.modeldo;

/**
 * One line of a room's chat, as the room messages carry it (IMRcvPublicLiveSend): its type (3 a
 * gift, 13 a system line, 15 a picture, 17/18 dice and slot results, others text), the text, and
 * the sender with the badges the chat shows beside the name.
 */
public class ApiSimpleMsgRoom {

    public int type;
    public String content;
    /** Filled in by the app once a line is translated. */
    public String translation;

    public long userId;
    public String userName;
    public String avatar;
    public String anchorName;

    public int nobleGrade;
    public String nobleGradeImg;
    public String nobleAvatarFrame;
    public String wealthGradeImg;
    public int guardType;
    public int isFans;
    /** 1: the text is shown one colour a character. */
    public int fontDiscoloration;

    public int giftNumber;
    public String giftName;
}

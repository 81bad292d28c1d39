package com.britevan.libuser.model;

/**
 * A short video as the server lists it: type 1 a video (videoUrl, thumb), 2 pictures (images, comma
 * separated); its author (userId, userName, avatar, role) and whether the caller follows them
 * (isAttention), likes it (isLike); its tags (classifyName / classifyId, comma separated, paired by
 * index); adsType 2 an ad row with adsTitle, adsText and adsUrl.
 */
public class ApiShortVideoDto {
    public long id;
    public long userId;
    public String userName;
    public String avatar;
    public int role;
    public int type;
    public String thumb;
    public String videoUrl;
    public String images;
    public String content;
    public int likes;
    public int isLike;
    public int comments;
    public int isAttention;
    public int isPrivate;
    public int isPay;
    public String classifyName;
    public String classifyId;
    public String productName;
    public long productId;
    public int adsType;
    public String adsText;
    public String adsTitle;
    public String adsUrl;
}

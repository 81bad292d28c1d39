package com.britevan.buspersonalcenter.modelvo;

/**
 * What the user has to do with an anchor: whether the user follows the anchor (isAtten 1).
 */
public class AnchorRelatedInfoVO {

    public int isAtten;
}

package com.britevan.libuser.model;

/**
 * The user's invitation: the link that "copy link" puts on the clipboard.
 */
public class InviteDto {
    public String inviteUrl;
}

package com.britevan.libuser.model;

import java.util.List;

/**
 * The daily sign-in state: the days of the present round, in order, and whether today is signed.
 */
public class ApiSignInDto {

    public List<SignDay> signList;
    /** 1 when the user has signed in today. */
    public int isSign;

    public static class SignDay {
        /** 1 to the round's length. */
        public int day;
        /** 1 when that day is signed. */
        public int isSign;
    }
}

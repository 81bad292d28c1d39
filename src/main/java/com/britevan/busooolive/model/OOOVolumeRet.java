package com.britevan.busooolive.model;

/**
 * The answer to switching one's microphone in a call; it carries nothing the app reads.
 */
public class OOOVolumeRet {

    public OOOVolumeRet() {
    }
}

// Stand-in for the AerServ ad SDK's com.aerserv.sdk.AerServEvent: the events the SDK reports to an AerServEventListener.
package com.aerserv.sdk;

public enum AerServEvent {
    AD_ATTEMPT,
    AD_CLICKED,
    AD_COMPLETED,
    AD_DISMISSED,
    AD_FAILED,
    AD_IMPRESSION,
    AD_LOADED,
    INTERNAL_AD_FAILED_TO_RENDER,
    INTERNAL_END_CARD_VIDEO_CLICKED,
    INTERNAL_PRECACHE_READY,
    INTERNAL_SHOW_ATTEMPTED,
    MRAID_CLOSE,
    MRAID_CREATE_CALENDAR_EVENT,
    MRAID_EXPAND,
    MRAID_OPEN,
    MRAID_PLAY_VIDEO,
    MRAID_READY,
    MRAID_RESIZE,
    MRAID_STORE_PICTURE,
    VC_READY,
    VC_REWARDED,
    VIDEO_25,
    VIDEO_50,
    VIDEO_75,
    VIDEO_COMPLETED,
    VIDEO_START
}

package com.norrovio.lib.push.inapp;

import android.os.Bundle;

/**
 * The ids of a push that a callback reports: "pushId", "cid" (campaign) and "mid" (message).
 */
public class PushCallbackDto {
    private final String pushId;
    private final String campaignId;
    private final String messageId;

    public PushCallbackDto(Bundle bundle) {
        this.pushId = bundle.getString("pushId");
        this.campaignId = bundle.getString("cid");
        this.messageId = bundle.getString("mid");
    }

    public String getPushId() {
        return pushId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getMessageId() {
        return messageId;
    }
}

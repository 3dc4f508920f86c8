package com.lorlanex.android.distribution.data.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A real-name application as it is submitted. The card photos are the URLs of the uploaded
 * photos. Sex is 0 for male, 1 for female, and -1 until one is chosen.
 */
public class DistributionApplySaveUploadBean implements Serializable {
    public String name = "";
    public String cardId = "";
    public String bankCardId = "";
    public String phone = "";
    public String address = "";
    public int sex = -1;
    public String cardFront;
    public String cardBack;

    /** The info page is filled: every field but the optional bank card, and a chosen sex. */
    public boolean isEnableButtonForFirstPage() {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(cardId) && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(address) && sex >= 0;
    }
}

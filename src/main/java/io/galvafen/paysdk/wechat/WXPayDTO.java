/*
 * Holds the WeChat Pay parameters that Gson reads from JSON through the SerializedName keys. The
 * object can travel between components as a Parcelable, and toPayReq copies the values into the
 * SDK's PayReq for the payment call. The parcel constructor reads the seven strings in exactly the
 * order that writeToParcel writes them.
 */
package io.galvafen.paysdk.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * 描述: 微信支付参数 (the server's pay_data), turned into the SDK's {@link PayReq}.
 */
public class WXPayDTO implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<WXPayDTO> CREATOR = new WXPayDTOCreator();

    @SerializedName("appid")
    private String appId;
    @SerializedName("partnerid")
    private String partnerId;
    @SerializedName("prepayid")
    private String prepayId;
    @SerializedName("package")
    private String packageValue;
    @SerializedName("noncestr")
    private String nonceStr;
    @SerializedName("timestamp")
    private String timeStamp;
    @SerializedName("sign")
    private String sign;

    public WXPayDTO() {
    }

    /**
     * The read order must match writeToParcel, so a new field has to go at the same position in
     * both methods.
     */
    protected WXPayDTO(Parcel in) {
        appId = in.readString();
        partnerId = in.readString();
        prepayId = in.readString();
        packageValue = in.readString();
        nonceStr = in.readString();
        timeStamp = in.readString();
        sign = in.readString();
    }

    /**
     * Each field is copied as it is, with no check, so a key missing from the JSON leaves the
     * matching PayReq field null.
     */
    public PayReq toPayReq() {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        return req;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(partnerId);
        dest.writeString(prepayId);
        dest.writeString(packageValue);
        dest.writeString(nonceStr);
        dest.writeString(timeStamp);
        dest.writeString(sign);
    }
}

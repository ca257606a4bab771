/*
 * Holds the twelve strings of a Huawei payment in public fields; HWPayImpl passes only
 * applicationID, requestId, amount, merchantId and sign on to ThirdPartyPay.payHuawei.
 */
package com.iflytek.kuyin.libpay.payinfo;

public class HWPayInfo {

    public String productName;
    public String productDesc;
    public String applicationID;
    public String requestId;
    /**
     * The amount is kept as a string and handed on unparsed.
     */
    public String amount;
    public String merchantId;
    public String serviceCatalog;
    public String merchantName;
    public String sdkChannel;
    public String url;
    public String currency;
    public String sign;

    /**
     * Twelve parameters of one type: swapping two still compiles, so follow the field order
     * exactly when calling.
     */
    public HWPayInfo(String productName, String productDesc, String applicationID, String requestId, String amount,
                     String merchantId, String serviceCatalog, String merchantName, String sdkChannel, String url,
                     String currency, String sign) {
        this.productName = productName;
        this.productDesc = productDesc;
        this.applicationID = applicationID;
        this.requestId = requestId;
        this.amount = amount;
        this.merchantId = merchantId;
        this.serviceCatalog = serviceCatalog;
        this.merchantName = merchantName;
        this.sdkChannel = sdkChannel;
        this.url = url;
        this.currency = currency;
        this.sign = sign;
    }
}

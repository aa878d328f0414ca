package com.fenvevo.merchant.reader.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the card-reader SDK's TransactionInfo: the outcome of one checkout as the SDK hands
 * it back under the result extra "tx-info" (the app serializes it with Gson and posts it).
 */
public final class TransactionInfo implements Parcelable {
    /**
     * These are fewer fields than the SDK's TransactionInfo, which also carries card details and
     * products.
     */
    private final String transactionCode;
    private final String merchantCode;
    private final String amount;
    private final String currency;
    private final String status;
    private final String paymentType;
    private final Map<String, String> additionalInfo;

    public TransactionInfo(String transactionCode, String merchantCode, String amount, String currency,
            String status, String paymentType, Map<String, String> additionalInfo) {
        this.transactionCode = transactionCode;
        this.merchantCode = merchantCode;
        this.amount = amount;
        this.currency = currency;
        this.status = status;
        this.paymentType = paymentType;
        this.additionalInfo = additionalInfo;
    }

    public String getTransactionCode() { return transactionCode; }
    public String getMerchantCode() { return merchantCode; }
    public String getAmount() { return amount; }
    public String getCurrency() { return currency; }
    /** SUCCESSFUL, FAILED or CANCELLED. */
    public String getStatus() { return status; }
    public String getPaymentType() { return paymentType; }
    public Map<String, String> getAdditionalInfo() { return additionalInfo; }

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionCode);
        dest.writeString(merchantCode);
        dest.writeString(amount);
        dest.writeString(currency);
        dest.writeString(status);
        dest.writeString(paymentType);
        dest.writeMap(additionalInfo);
    }

    public static final Creator<TransactionInfo> CREATOR = new Creator<TransactionInfo>() {
        @Override
        @SuppressWarnings("unchecked")
        public TransactionInfo createFromParcel(Parcel in) {
            String code = in.readString(), merchant = in.readString(), amount = in.readString(),
                    currency = in.readString(), status = in.readString(), type = in.readString();
            Map<String, String> info = new HashMap<>();
            in.readMap(info, TransactionInfo.class.getClassLoader());
            return new TransactionInfo(code, merchant, amount, currency, status, type, info);
        }

        @Override public TransactionInfo[] newArray(int size) { return new TransactionInfo[size]; }
    };
}

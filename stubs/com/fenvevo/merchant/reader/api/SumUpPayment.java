package com.fenvevo.merchant.reader.api;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the card-reader SDK's checkout request: amount, currency, title and extra info. */
public final class SumUpPayment {
    /**
     * Only three currencies are listed, while the SDK's own enum has more.
     */
    public enum Currency { GBP, EUR, USD }

    private final BigDecimal total;
    private final Currency currency;
    private final String title;
    private final Map<String, String> additionalInfo;

    private SumUpPayment(Builder b) {
        this.total = b.total;
        this.currency = b.currency;
        this.title = b.title;
        this.additionalInfo = new LinkedHashMap<>(b.additionalInfo);
    }

    public static Builder builder() { return new Builder(); }

    public BigDecimal getTotal() { return total; }
    public Currency getCurrency() { return currency; }
    public String getTitle() { return title; }
    public Map<String, String> getAdditionalInfo() { return additionalInfo; }

    public static final class Builder {
        private BigDecimal total;
        private Currency currency;
        private String title;
        private final Map<String, String> additionalInfo = new LinkedHashMap<>();

        public Builder total(BigDecimal total) { this.total = total; return this; }
        public Builder currency(Currency currency) { this.currency = currency; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder addAdditionalInfo(String key, String value) { additionalInfo.put(key, value); return this; }

        public SumUpPayment build() {
            if (total == null || total.signum() <= 0) throw new IllegalArgumentException("total must be positive");
            if (currency == null) throw new IllegalArgumentException("currency missing");
            return new SumUpPayment(this);
        }
    }
}

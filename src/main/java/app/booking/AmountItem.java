package app.booking;

/** One amount row (an expense): what it is, how much, and the estimated-price note with its colour resource. */
public class AmountItem {
    public double value;
    public String type;
    public String estimatedPrice;
    public int estimatedPriceColor;
}

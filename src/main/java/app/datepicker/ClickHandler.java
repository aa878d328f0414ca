package app.datepicker;

/** The binding that owns a data-binding click listener: sourceId says which view was clicked. */
public interface ClickHandler {
    void onClick(int sourceId);
}

package app.viewbinding;

/** Stands for androidx.viewbinding.ViewBinding (getRoot). */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}

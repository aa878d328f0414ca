package p2;

/** Stands for androidx.viewbinding.ViewBinding (getRoot). */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}

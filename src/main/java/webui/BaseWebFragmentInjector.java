package webui;

/** The fragment component's face that BaseWebFragment injects through (its ConnectivityLiveData). */
public interface BaseWebFragmentInjector {
}

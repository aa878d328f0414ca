/*
 * Event value that carries the web view's file chooser ValueCallback; two events are equal when
 * RuntimeChecks.areEqual finds their callbacks equal, and the hash is the callback's hash or 0
 * when it is null.
 */
package app.dashboard.web;

import android.webkit.ValueCallback;

import helpers.RuntimeChecks;

public final class ShowFileChooser {
    /**
     * May be null; FileChooserPermissionCoroutine checks for null before answering it.
     */
    public final ValueCallback callback;

    public ShowFileChooser(ValueCallback valueCallback) {
        this.callback = valueCallback;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowFileChooser)) {
            return false;
        }
        ShowFileChooser other = (ShowFileChooser) object;
        return RuntimeChecks.areEqual(this.callback, other.callback);
    }

    public final int hashCode() {
        ValueCallback valueCallback = this.callback;
        int hash = valueCallback == null ? 0 : ((Object)valueCallback).hashCode();
        return hash;
    }

    public final String toString() {
        return "ShowFileChooser(callback=" + this.callback + ")";
    }
}

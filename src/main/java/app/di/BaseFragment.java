/*
 * Fragment base that keeps a NavigationHost taken from the attaching context and at most one
 * AlertDialog shown through showAlert. The host reference lives from onAttach to onDetach. The
 * dialog is dismissed and cleared in onDestroyView, so neither outlives the fragment's view and
 * attachment.
 */
package app.di;

import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.DialogHelper;

import app.home.NavigationHost;

import kotlin.jvm.functions.Function1;

public class BaseFragment extends Fragment {
    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** The second argument is a Kotlin default-argument mask; the layout id is always given. */
    public BaseFragment(int contentLayoutId, int mask) {
        super(contentLayoutId);
    }

    /**
     * Null when the attaching context is not a NavigationHost, and again after onDetach;
     * showMessage then drops the message without any error.
     */
    public NavigationHost listener;

    public AlertDialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = context instanceof NavigationHost ? (NavigationHost) context : null;
    }

    @Override
    public void onDestroyView() {
        AlertDialog current = dialog;
        if (current != null) {
            current.dismiss();
        }

        dialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    public final void setActionBarTitle(String title) {
        FragmentActivity activity = getActivity();

        // The title is set only when the host activity is an AppCompatActivity that has a support
        // action bar; in every other case the call does nothing.
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;

        ActionBar actionBar = null;

        if (appCompatActivity != null) {
            actionBar = appCompatActivity.getSupportActionBar();
        }

        if (actionBar != null) {
            actionBar.setTitle(title);
        }

    }

    public final void showMessage(String message) {
        NavigationHost host = listener;

        if (host != null) {
            host.showMessage(message);
        }

    }

    public final void showAlert(Function1 builderCallback) {
        // Dismissing the previous dialog first keeps at most one dialog open per fragment, and the
        // field always points at the one onDestroyView must close.
        AlertDialog current = dialog;
        if (current != null) {
            current.dismiss();
        }

        // requireContext throws IllegalStateException when the fragment is not attached, so
        // showAlert must be called between onAttach and onDetach.
        DialogHelper dialogBuilder = new DialogHelper(requireContext());

        builderCallback.invoke(dialogBuilder);
        AlertDialog show = dialogBuilder.dialogBuilder.create(); show.show();
        dialog = show;
    }

}

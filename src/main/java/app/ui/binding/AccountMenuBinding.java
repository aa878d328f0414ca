/*
 * Holds the account menu's four views, found once by bind from the root; getRoot returns the root
 * FrameLayout. The constructor takes the views already found, in the order root, list, version
 * label, progress.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout/fragment_account_menu: the menu list, the version label and the progress bar. */
public final class AccountMenuBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final RecyclerView rvSettingsList;
    @NonNull public final MaterialTextView txtVersion;
    @NonNull public final CircularProgressIndicator pBarAccountMenu;

    public AccountMenuBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView menuList,
            @NonNull MaterialTextView versionLabel, @NonNull CircularProgressIndicator progress) {
        this.rootView = rootView;
        this.rvSettingsList = menuList;
        this.txtVersion = versionLabel;
        this.pBarAccountMenu = progress;
    }

    @NonNull
    public static AccountMenuBinding bind(@NonNull View view) {
        // The root must be a FrameLayout or the cast throws; note that the list comes from id
        // accountMenuList and the version label from lbl_app_version_name, so field names and ids
        // differ.
        return new AccountMenuBinding((FrameLayout) view, Views.need(view, R.id.accountMenuList),
                Views.need(view, R.id.lbl_app_version_name), Views.need(view, R.id.pBarAccountMenu));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

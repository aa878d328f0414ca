/*
 * Declares an abstract data-binding class for the profile screen that keeps fourteen view
 * references plus two mutable fields, vm and state, and leaves setState to a subclass. The
 * constructor forwards the root, the number 10 and the binding component to y0.g_2, then stores
 * each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import account.profile.tasks.AccountInfoActions;

public abstract class ProfileBinding2 extends y0.g_2 {

	/**
	 * Public and not final; nothing here assigns it, so it stays null until outside code sets it.
	 */
	public ProfileViewModel vm;
	/**
	 * Likewise unset here; setState is the declared way for a subclass to receive an
	 * AccountInfoActions value.
	 */
	public AccountInfoActions state;
	@NonNull
	public final MaterialButton newProfileItem;
	@NonNull
	public final MaterialButton saveProfileItem;
	@NonNull
	public final MaterialButton cancelProfileItem;
	@NonNull
	public final MaterialButton profileLogoutButton;
	@NonNull
	public final MaterialTextView lblProfileActions;
	@NonNull
	public final ProgressBar profileLoading;
	@NonNull
	public final ProgressBar driverImageProgress;
	@NonNull
	public final ProgressBar uploadProgress;
	@NonNull
	public final ProgressBar progressBarRefresh;
	@NonNull
	public final RecyclerView profileRecyclerview;
	@NonNull
	public final EditText txtName;
	@NonNull
	public final EditText txtEmail;
	@NonNull
	public final EditText txtPhone;
	@NonNull
	public final EditText txtAddress;

	/**
	 * Stores each argument exactly as passed, without checking it.
	 */
	public ProfileBinding2(Object bindingComponent, View root_,
	                          MaterialButton newProfileItem,
	                          MaterialButton saveProfileItem,
	                          MaterialButton cancelProfileItem,
	                          MaterialButton driverCamera,
	                          MaterialTextView lblProfileActions,
	                          ProgressBar profileLoading, ProgressBar driverImageProgress,
	                          ProgressBar uploadProgress, ProgressBar progressBarRefresh, RecyclerView profileRecyclerview,
	                          EditText txtName, EditText txtEmail, EditText txtPhone,
	                          EditText txtAddress) {
		super(root_, 10, bindingComponent);
		this.newProfileItem = newProfileItem;
		this.saveProfileItem = saveProfileItem;
		this.cancelProfileItem = cancelProfileItem;
		// The parameter named driverCamera becomes profileLogoutButton, so callers must pass the
		// logout button in that position.
		this.profileLogoutButton = driverCamera;
		this.lblProfileActions = lblProfileActions;
		this.profileLoading = profileLoading;
		this.driverImageProgress = driverImageProgress;
		this.uploadProgress = uploadProgress;
		this.progressBarRefresh = progressBarRefresh;
		this.profileRecyclerview = profileRecyclerview;
		this.txtName = txtName;
		this.txtEmail = txtEmail;
		this.txtPhone = txtPhone;
		this.txtAddress = txtAddress;
	}

	/**
	 * Subclasses decide what setting the state does; the argument is marked as non-null.
	 */
	public abstract void setState(@NonNull AccountInfoActions State_);
}

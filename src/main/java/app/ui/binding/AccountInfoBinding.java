/*
 * Binds the account-info layout by hand: the constructor finds the views, routes each update
 * button to onEdit and marks the binding dirty through j0. f0 fills the four text fields and the
 * tag list from the driver currently held in vm.userManager.driverFlow. The dirty flag is shared
 * under the binding's own lock: j0 and m0 set it, f0 clears it and i0 reports it. Both vm and
 * state must be set before f0 can bind anything or a button press can save.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Driver;
import com.caltelin.driver.data.models.Tag;
import com.caltelin.driver.ui.account.profile.AccountInfoFragment;
import com.caltelin.driver.ui.account.profile.ProfileState;
import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;

import account.profile.tasks.AccountInfoActions;
import account.profile.tasks.ProfileTextsKt;
import account.profile.tasks.UpdateProfileField0TaskKt;
import account.profile.tasks.UpdateProfileField2TaskKt;
import account.profile.tasks.UpdateProfileField3TaskKt;
import account.profile.tasks.UpdateProfileField4TaskKt;

/**
 * The account-info screen: the driver's bank details and e-mail, each edited in place (Edit unlocks
 * the field, Save sends it), and the driver's tags.
 */
public final class AccountInfoBinding extends y0.g_2 {
    /**
     * f0 binds nothing while this is null, and onEdit reads it as soon as an enabled field is
     * saved.
     */
    public ProfileViewModel vm;
    /**
     * onEdit casts this to AccountInfoFragment, so any other implementation makes a button press
     * throw ClassCastException.
     */
    public AccountInfoActions state;
    public final RecyclerView rvTags;
    public final View lblTagEmpty;
    public final EditText txtBankAccountNo, txtBankSortCode, txtBankName, txtAccountEmail;
    public final MaterialButton btnUpdateBankAccountNo, btnUpdateBankSortCode, btnUpdateBankName, btnUpdateAccountEmail;
    public final View root;
    /**
     * Starts true so the first i0 check reports pending work; every read and write holds this
     * binding's monitor.
     */
    private boolean dirty = true;

    public AccountInfoBinding(View root) {
        super(root, 1, null);
        this.root = root;
        rvTags = root.findViewById(R.id.rvTags);
        lblTagEmpty = root.findViewById(R.id.lblTagEmpty);
        txtBankAccountNo = root.findViewById(R.id.txtBankAccountNo);
        txtBankSortCode = root.findViewById(R.id.txtBankSortCode);
        txtBankName = root.findViewById(R.id.txtBankName);
        txtAccountEmail = root.findViewById(R.id.txtAccountEmail);
        btnUpdateBankAccountNo = root.findViewById(R.id.btnAccountNo);
        btnUpdateBankSortCode = root.findViewById(R.id.btnSortCode);
        btnUpdateBankName = root.findViewById(R.id.btnBankName);
        btnUpdateAccountEmail = root.findViewById(R.id.btnEmail);
        // All four buttons share one handler, and onEdit tells the fields apart by identity rather
        // than by id.
        btnUpdateBankAccountNo.setOnClickListener(v -> onEdit(txtBankAccountNo));
        btnUpdateBankSortCode.setOnClickListener(v -> onEdit(txtBankSortCode));
        btnUpdateBankName.setOnClickListener(v -> onEdit(txtBankName));
        btnUpdateAccountEmail.setOnClickListener(v -> onEdit(txtAccountEmail));
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so anything o0 sets off sees a complete
        // binding.
        j0();
    }

    /** Edit unlocks the field; Save locks it again and sends its text. */
    private void onEdit(EditText field) {
        AccountInfoFragment fragment = (AccountInfoFragment) state;
        // A disabled field is only on show: the press asks the fragment to unlock this field's id
        // and saves nothing.
        if (!field.isEnabled()) {
            fragment.updateEditState(field.getId());
            return;
        }
        // An enabled field means the press is a save; updateEditState gets 0 instead of a field id
        // before the text is read.
        fragment.updateEditState(0);
        String value = String.valueOf(field.getText()).trim();
        ProfileState done = ProfileState.BankDetailsUpdated.INSTANCE;
        Job save;
        // The e-mail, account-number and bank-name fields are matched by reference, and every
        // other field falls through to the last branch; each branch passes its own view-model
        // state and task, but all report BankDetailsUpdated.
        if (field == txtAccountEmail) save = ProfileTextsKt.save(vm, vm.loadingState, done, c -> UpdateProfileField0TaskKt.updateProfileField0Task(value, vm, c));
        else if (field == txtBankAccountNo) save = ProfileTextsKt.save(vm, vm.dirtyState, done, c -> UpdateProfileField2TaskKt.updateProfileField2Task(value, vm, c));
        else if (field == txtBankName) save = ProfileTextsKt.save(vm, vm.errorState, done, c -> UpdateProfileField3TaskKt.updateProfileField3Task(value, vm, c));
        else save = ProfileTextsKt.save(vm, vm.successState, done, c -> UpdateProfileField4TaskKt.updateProfileField4Task(value, vm, c));
        // Once the save is over the fields show the profile as the backend keeps it: a refused value goes.
        save.invokeOnCompletion(cause -> {
            // Runs on every completion, whether the save succeeded, failed or was cancelled, and
            // marks the binding dirty again.
            j0();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void f0() {
        synchronized (this) {
            // Cleared before any reading, so a change flagged while f0 is still running leaves the
            // flag set for the next pass.
            dirty = false;
        }
        if (vm == null) return;
        v7.h_2.z(this, 0, vm.userManager.driverFlow);
        Driver driver = vm.userManager.driverFlow.getValue();
        // With no driver yet, the fields keep whatever they showed before.
        if (driver == null) return;
        e3.f_2.b0(txtBankAccountNo, driver.getBankAccountNo());
        e3.f_2.b0(txtBankSortCode, driver.getBankSortCode());
        e3.f_2.b0(txtBankName, driver.getBankName());
        e3.f_2.b0(txtAccountEmail, driver.getEmail());
        List<Tag> tags = new ArrayList<>();
        if (driver.getTags() != null) {
            // Entries may be Tag objects or maps keyed Name, Colour and Id; anything else is
            // dropped, and a non-String value in a map throws ClassCastException.
            for (Object t : driver.getTags()) {
                if (t instanceof Tag) tags.add((Tag) t);
                else if (t instanceof Map) tags.add(new Tag((String) ((Map) t).get("Name"), (String) ((Map) t).get("Colour"), (String) ((Map) t).get("Id")));
            }
        }
        // The tags reach the list only through a ListAdapter; any other adapter, or none, leaves
        // them unshown.
        if (rvTags.getAdapter() instanceof ListAdapter) ((ListAdapter) rvTags.getAdapter()).submitList(tags);
    }

    @Override
    public boolean i0() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void j0() {
        synchronized (this) {
            dirty = true;
        }
        o0();
    }

    @Override
    public boolean m0(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            // Every change report, whatever its ids, marks the binding dirty and returns true.
            dirty = true;
        }
        return true;
    }
}

/*
 * Handles clicks for many unrelated screens with one View.OnClickListener class: the constructor
 * stores a type code, a target and a data object, and onClick casts the two objects by type and
 * forwards the click. Most types treat the target as a view holder and pass the data item to that
 * holder's selection callback. Type 7 reloads a chat, 11 runs a snackbar action, 12 runs a toast
 * listener, and any other value goes to the reader selection handler. A type paired with objects
 * of the wrong classes throws ClassCastException when clicked, not at construction.
 */
package app.account;

import android.view.View;

import app.booking.BookingListModel;
import app.booking.ChatMessage2;
import app.booking.ItemModel;
import app.booking.UploadChatImages;
import app.booking.history.BookingViewHolder;
import app.chat.ChatAdapter;
import app.chat.MessageViewHolder;
import app.diagnostics.ui.MenuOptionViewHolder;
import app.jobpool.bid.DateViewHolder;
import app.payment.MonthViewHolder;
import app.payment.PaymentViewHolder;
import app.places.PredictionViewHolder;
import app.ui.vehicle.VehicleViewHolder;
import app.upload.UploadImageViewHolder;

import com.caltelin.driver.data.models.PaymentModel;
import com.caltelin.driver.data.models.Vehicle;
import com.caltelin.driver.ui.chat.ChatFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.fenvevo.designlib.circuitui.components.SumUpNotificationToast;
import com.fenvevo.merchant.reader.models.Reader;
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderSelectionAdapter;

import dates.MonthItem;

import java.util.Date;

import kotlin.jvm.functions.Function0;

import runtime.Checks;

// Shared click listener; the type selects which target and data the click is handled for.
public final /* synthetic */ class ClickDispatcher implements View.OnClickListener {
    /**
     * Codes 0 to 12 each have a branch; any other value, negative ones included, falls to the
     * reader branch.
     */
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * Arguments come as target, type, data, an order unlike the field order.
     */
    public /* synthetic */ ClickDispatcher(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.data;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) obj2;
                AccountMenuItem menuItem = (AccountMenuItem) obj;
                Checks.checkNotNullParameter(menuItemViewHolder, "this$0");
                Checks.checkNotNullParameter(menuItem, "$item");
                // Type 0 does what ItemAdapter's variant 0 lambda does: it hands the bound item to
                // the holder's callback.
                menuItemViewHolder.onMenuItemSelected.invoke(menuItem);
                return;
            case 1:
                MonthViewHolder monthViewHolder = (MonthViewHolder) obj2;
                MonthItem month = (MonthItem) obj;
                Checks.checkNotNullParameter(monthViewHolder, "this$0");
                Checks.checkNotNullParameter(month, "$month");
                monthViewHolder.onMonthSelected.invoke(month);
                return;
            case 2:
                PaymentViewHolder paymentViewHolder = (PaymentViewHolder) obj2;
                PaymentModel paymentModel = (PaymentModel) obj;
                Checks.checkNotNullParameter(paymentViewHolder, "this$0");
                Checks.checkNotNullParameter(paymentModel, "$payment");
                paymentViewHolder.onPaymentSelected.invoke(paymentModel);
                return;
            case 3:
                MenuOptionViewHolder optionViewHolder = (MenuOptionViewHolder) obj2;
                MenuOption option = (MenuOption) obj;
                Checks.checkNotNullParameter(optionViewHolder, "this$0");
                Checks.checkNotNullParameter(option, "$item");
                // Type 3 mirrors type 0, but for MenuOption rows held by a MenuOptionViewHolder.
                optionViewHolder.onMenuItemSelected.invoke(option);
                return;
            case 4:
                VehicleViewHolder vehicleViewHolder = (VehicleViewHolder) obj2;
                Vehicle vehicle = (Vehicle) obj;
                Checks.checkNotNullParameter(vehicleViewHolder, "this$0");
                Checks.checkNotNullParameter(vehicle, "$vehicle");
                vehicleViewHolder.onVehicleSelected.invoke(vehicle);
                return;
            case 5:
                DateViewHolder dateViewHolder = (DateViewHolder) obj2;
                Date date = (Date) obj;
                Checks.checkNotNullParameter(dateViewHolder, "this$0");
                Checks.checkNotNullParameter(date, "$date");
                // The position is read at click time, not bind time. RecyclerView returns
                // NO_POSITION, -1, when the holder is not bound to an adapter, and that value is
                // passed on unchanged.
                Integer bindingAdapterPosition = dateViewHolder.getBindingAdapterPosition();
                dateViewHolder.onDateSelected.invoke(date, bindingAdapterPosition);
                return;
            case 6:
                BookingViewHolder bookingViewHolder = (BookingViewHolder) obj2;
                BookingListModel bookingListModel = (BookingListModel) obj;
                Checks.checkNotNullParameter(bookingViewHolder, "this$0");
                Checks.checkNotNullParameter(bookingListModel, "$booking");
                bookingViewHolder.onBookingSelected.invoke(bookingListModel);
                return;
            case 7:
                ChatFragment chatFragment = (ChatFragment) obj2;
                ChatAdapter chatAdapter = (ChatAdapter) obj;
                Checks.checkNotNullParameter(chatFragment, "this$0");
                Checks.checkNotNullParameter(chatAdapter, "$adapter");
                // Visibility 0 is View.VISIBLE; the loading view is shown before the reload
                // starts, so it is already up while the adapter reloads.
                chatFragment.getBinding().loadingView.setVisibility(0);
                chatAdapter.reload();
                return;
            case 8:
                MessageViewHolder messageViewHolder = (MessageViewHolder) obj2;
                ChatMessage2 chatMessage2 = (ChatMessage2) obj;
                Checks.checkNotNullParameter(messageViewHolder, "this$0");
                Checks.checkNotNullParameter(chatMessage2, "$message");
                // Only the message's payload reaches the callback, not the message itself.
                messageViewHolder.onSelected.invoke(chatMessage2.payload);
                return;
            case 9:
                UploadImageViewHolder uploadImageViewHolder = (UploadImageViewHolder) obj2;
                UploadChatImages uploadChatImages = (UploadChatImages) obj;
                Checks.checkNotNullParameter(uploadImageViewHolder, "this$0");
                Checks.checkNotNullParameter(uploadChatImages, "$item");
                Integer bindingAdapterPosition2 = uploadImageViewHolder.getBindingAdapterPosition();
                // Position comes first and the item second, the reverse of the date branch's
                // argument order.
                uploadImageViewHolder.onItemClick.invoke(bindingAdapterPosition2, uploadChatImages);
                return;
            case 10:
                PredictionViewHolder predictionViewHolder = (PredictionViewHolder) obj2;
                ItemModel itemModel = (ItemModel) obj;
                Checks.checkNotNullParameter(predictionViewHolder, "this$0");
                Checks.checkNotNullParameter(itemModel, "$prediction");
                predictionViewHolder.onPredictionSelected.invoke(itemModel);
                return;
            case 11:
                BaseTransientBottomBar snackbar = (Snackbar) obj2;
                View.OnClickListener onClickListener = (View.OnClickListener) obj;
                // This branch has no null checks; getClass() makes a null snackbar fail with
                // NullPointerException before the action runs.
                snackbar.getClass();
                onClickListener.onClick(view);
                // Dismissal comes only after the wrapped listener returns, so an exception in the
                // listener leaves the snackbar showing; dismiss event code 1 is passed along.
                snackbar.dispatchDismiss(1);
                return;
            case 12:
                // Roles are reversed here: the target is the listener and the data is the toast
                // view.
                Function0 listener = (Function0) obj2;
                View sumUpNotificationToast = (SumUpNotificationToast) obj;
                Checks.checkNotNullParameter(listener, "$listener");
                Checks.checkNotNullParameter(sumUpNotificationToast, "this$0");
                listener.invoke();
                // Visibility 8 is View.GONE, so the toast leaves the layout once its listener has
                // run.
                sumUpNotificationToast.setVisibility(8);
                return;
            default:
                // The adapter, reader type and clicked view are passed on as they are; this branch
                // does no null checks of its own.
                ReaderSelectionAdapter.CompatibilityCheckViewHolder.onReaderTypeClicked((ReaderSelectionAdapter) obj2, (Reader.Type) obj, view);
                return;
        }
    }
}

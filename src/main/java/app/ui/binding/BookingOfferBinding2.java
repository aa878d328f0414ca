/*
 * Binds a booking offer screen's views to a BookingOfferViewModel and sends its three buttons to a
 * BookingOfferActivity. Each of seventeen observable view-model values is registered under a local
 * field id from 0 to 16, and a change arriving through onFieldChange sets bit 1 << id in
 * dirtyFlags. executeBindings takes and clears those bits under the object's lock, rereads only
 * the dirty values and writes them into view text and visibility, with bit 0x80000 forcing every
 * value at once. Clicks reach onClick through three BindingClickListener instances carrying ids 1
 * to 3 and act on whatever offerModel is set at that moment.
 */
package app.ui.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import adapters.BindingAdapters;
import app.datepicker.ClickHandler;
import app.flow.ObservableValue;
import app.flow.ObservableSource;
import observable.ObservableBinder;
import app.booking.offer.BookingOfferHandler;
import app.booking.offer.OfferActionCoroutine;
import util.StringUtils2;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.BookingOfferPayload;
import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.booking.offers.BookingOfferActivity;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;
import com.caltelin.driver.ui.booking.offers.RejectionReasonBottomSheet;
import com.caltelin.driver.utils.SpeechRecognizerHandler;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implements ClickHandler so that each BindingClickListener created in the constructor calls back
 * into onClick with its own source id.
 */
public final class BookingOfferBinding2 extends BookingOfferBinding implements ClickHandler {

   /**
    * Maps layout view ids to fixed slots 21 to 36 of the array that mapBindings fills; the
    * constructor reads slots 0 to 20 as well, which this map does not list, so a slot number here
    * must match the cast at that index in the constructor.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * One bit per pending change. Bits 0x1 to 0x10000 belong to the seventeen observables, 0x20000
    * to offerModel and 0x80000 to a full rebind. It starts at -1, with every bit set, until
    * invalidateAll narrows it to 0x80000 during construction.
    */
   public long dirtyFlags = -1L;

   /**
    * Slot 11 of the bindings array; its visibility always follows stopShown.
    */
   public final Group stopGroup;

   /**
    * Slot 5; shows the pickup address and is hidden when that address is empty.
    */
   public final MaterialTextView pickupAddressView;

   /**
    * Slot 6; shows the drop-off address and is hidden when that address is empty. This is a
    * different view from the inherited dropoffAddress, which is slot 10.
    */
   public final MaterialTextView dropoffAddressView;

   /**
    * Source id 1 in onClick, the accept path; rejectListener carries id 2 and closeListener id 3.
    */
   public final BindingClickListener acceptListener;

   public final BindingClickListener rejectListener;

   public final BindingClickListener closeListener;

   static {
      // Slots 21 to 36 are views passed to the superclass but given no bound values in
      // executeBindings.
      sViewsWithIds.put(R.id.img_booking_offer_accepted, 21);
      sViewsWithIds.put(R.id.ll_offer_container, 22);
      sViewsWithIds.put(R.id.img_booking_offer_source, 23);
      sViewsWithIds.put(R.id.v_booking_offer_pickup_bg, 24);
      sViewsWithIds.put(R.id.space_top_booking_offer_pickup, 25);
      sViewsWithIds.put(R.id.space_bottom_booking_offer_pickup, 26);
      sViewsWithIds.put(R.id.v_booking_offer_drop_bg, 27);
      sViewsWithIds.put(R.id.space_top_booking_offer_drop, 28);
      sViewsWithIds.put(R.id.space_bottom_booking_offer_drop, 29);
      sViewsWithIds.put(R.id.v_booking_offer_pickup_drop_line, 30);
      sViewsWithIds.put(R.id.img_booking_offer_pickup, 31);
      sViewsWithIds.put(R.id.img_booking_offer_drop, 32);
      sViewsWithIds.put(R.id.img_booking_offer_stop, 33);
      sViewsWithIds.put(R.id.ll_speech_listener, 34);
      sViewsWithIds.put(R.id.grp_booking_offer_action_btns, 35);
      sViewsWithIds.put(R.id.pBar_booking_offer, 36);
   }

   public BookingOfferBinding2(View root) {
      // 37 slots cover indexes 0 to 36, the highest being the progress bar at 36.
      this(root, mapBindings(root, 37, null, sViewsWithIds));
   }

   private BookingOfferBinding2(View root, Object[] bindings) {
      // The casts are positional: each index must hold a view of the cast type in the layout,
      // otherwise construction fails with a ClassCastException.
      super(null, root,
            (MaterialButton) bindings[18],
            (MaterialButton) bindings[19],
            (MaterialButton) bindings[20],
            (Group) bindings[35],
            (Group) bindings[17],
            (Group) bindings[13],
            (AppCompatImageView) bindings[21],
            (AppCompatImageView) bindings[23],
            (MaterialTextView) bindings[16],
            (MaterialTextView) bindings[15],
            (MaterialTextView) bindings[14],
            (MaterialTextView) bindings[7],
            (MaterialTextView) bindings[10],
            (MaterialTextView) bindings[9],
            (MaterialTextView) bindings[8],
            (MaterialTextView) bindings[12],
            (MaterialTextView) bindings[3],
            (MaterialTextView) bindings[1],
            (TextView) bindings[2],
            (MaterialTextView) bindings[4],
            (LinearLayout) bindings[34],
            (ProgressBar) bindings[36]);
      // Tags are reset on every view the bindings array provides; slot 0, the root FrameLayout, is
      // cleared the same way just below.
      this.acceptButton.setTag(null);
      this.declineButton.setTag(null);
      this.moreButton.setTag(null);
      this.dropoffGroup.setTag(null);
      this.extrasGroup.setTag(null);
      this.pickupLabel.setTag(null);
      this.pickupValue.setTag(null);
      this.dropoffLabel.setTag(null);
      this.dropoffAddress.setTag(null);
      this.fareLabel.setTag(null);
      this.fareValue.setTag(null);
      this.distanceValue.setTag(null);
      this.durationValue.setTag(null);
      this.priceValue.setTag(null);
      this.titleText.setTag(null);
      this.countdownText.setTag(null);
      this.noteText.setTag(null);
      ((FrameLayout) bindings[0]).setTag(null);
      // These three views are final fields of this class, so they can only be assigned after super
      // returns, and each is read from its own slot.
      this.stopGroup = (Group) bindings[11];
      this.stopGroup.setTag(null);
      this.pickupAddressView = (MaterialTextView) bindings[5];
      this.pickupAddressView.setTag(null);
      this.dropoffAddressView = (MaterialTextView) bindings[6];
      this.dropoffAddressView.setTag(null);
      // lets the root view find its binding
      root.setTag(R.id.dataBinding, this);
      // listeners
      this.acceptListener = new BindingClickListener(1, 0, this);
      // Source ids 2 and 3 select the reject and close branches in onClick; the second argument is
      // 0 for all three listeners.
      this.rejectListener = new BindingClickListener(2, 0, this);
      this.closeListener = new BindingClickListener(3, 0, this);
      // Replaces the initial -1 with the full-rebind bit and schedules the first binding pass,
      // which also attaches the three listeners.
      invalidateAll();
   }

   @Override
   public final void onClick(int sourceId) {
      // Accept. Nothing happens when no offerModel is set; when one is, it must be a
      // BookingOfferActivity or the cast throws.
      if (sourceId == 1) {
         BookingOfferHandler offerModel = this.offerModel;
         if (offerModel != null) {
            BookingOfferActivity activity = (BookingOfferActivity) offerModel;
            BookingOfferPayload payload = activity.getViewModel().getPayload();
            // A test offer only sends a local broadcast and closes the screen, so the countdown,
            // the alert and the speech recognizer are left untouched on this path.
            if (payload != null && payload.isTestOffer()) {
               LocalBroadcastManager.getInstance(activity)
                     .sendBroadcast(new Intent("com.caltelin.driver.ACTION_TEST_BOOKING_OFFER_EVENT"));
               activity.finish();
            } else {
               SpeechRecognizerHandler speechRecognizerHandler = activity.speechRecognizerHandler;
               // Voice input is stopped first, then the countdown and the alert, and only after
               // that is OfferActionCoroutine started for the view model, so no voice or timer
               // event runs while the accept action is in progress.
               speechRecognizerHandler.stopListening();
               BookingOfferViewModel model = activity.getViewModel();
               model.stopCountdown();
               model.stopAlert();
               // The coroutine is built over the same model whose countdown and alert were just
               // stopped; the null and 0 arguments and the trailing 3 are passed through as given.
               n4_2.B(n4_2.w(model), null, 0, new OfferActionCoroutine(model, null), 3);
            }
         }
      } else if (sourceId == 2) {
         // Reject. Like accept, it needs an offerModel that is a BookingOfferActivity, and a test
         // offer only broadcasts and finishes.
         BookingOfferHandler offerModel = this.offerModel;
         if (offerModel != null) {
            BookingOfferActivity activity = (BookingOfferActivity) offerModel;
            BookingOfferPayload payload = activity.getViewModel().getPayload();
            if (payload != null && payload.isTestOffer()) {
               LocalBroadcastManager.getInstance(activity)
                     .sendBroadcast(new Intent("com.caltelin.driver.ACTION_TEST_BOOKING_OFFER_EVENT"));
               activity.finish();
            } else {
               SpeechRecognizerHandler speechRecognizerHandler = activity.speechRecognizerHandler;
               speechRecognizerHandler.stopListening();
               // The payload is read a second time here. When it is null, followOn stays false and
               // the normal reject rules apply.
               BookingOfferPayload currentPayload = activity.getViewModel().getPayload();
               boolean followOn = false;
               if (currentPayload != null) {
                  String offerType = currentPayload.offerType;
                  // The match ignores case, so an offerType of "followon" or "FOLLOWON" also
                  // counts as a follow-on offer; a null or empty type does not.
                  if (offerType != null && offerType.length() != 0
                        && StringsKt.equals("FollowOn", offerType, true)) {
                     followOn = true;
                  }
               }
               if (!followOn) {
                  SessionManager sessionManager = activity.sessionManager;
                  // When the session has rejection reasons, the countdown and alert are stopped
                  // and the choice is left to RejectionReasonBottomSheet; this branch does not
                  // call rejectOffer.
                  if (!sessionManager.getRejectionReasons().isEmpty()) {
                     activity.getViewModel().stopCountdown();
                     activity.getViewModel().stopAlert();
                     new RejectionReasonBottomSheet()
                           .show(activity.getSupportFragmentManager(), "rejection_reason_dialog");
                  } else if (Intrinsics.areEqual(activity.getBinding().declineButton.getText(),
                        activity.getString(R.string.action_reject))) {
                     // first tap asks for confirmation
                     activity.getBinding().declineButton.setText(R.string.action_confirm);
                  } else {
                     // Any label other than action_reject counts as already confirmed.
                     activity.getViewModel().rejectOffer(null);
                  }
               } else {
                  // follow-on offers are rejected without asking for a reason
                  activity.getViewModel().rejectOffer(null);
               }
            }
         }
      } else if (sourceId == 3) {
         // Close simply finishes the activity, with no broadcast and no reject call, and does
         // nothing when offerModel is null.
         BookingOfferHandler offerModel = this.offerModel;
         if (offerModel != null) {
            ((BookingOfferActivity) offerModel).finish();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Bits are copied and cleared under the lock, so a change that arrives while this method
      // runs sets fresh bits and is picked up by the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // viewModel may be null. Each read below then yields null or false, and registration is
      // updated with a null observable.
      BookingOfferViewModel viewModel = this.viewModel;
      // These defaults are never applied to views on their own, because each setter further down
      // is guarded by the same mask as the read that fills its variable.
      String viewModelDurationValue = null;
      String viewModelPriceValue = null;
      String viewModelCountdownText = null;
      String viewModelFareLabel = null;
      int extrasVisibility = 0;
      String viewModelFareValue = null;
      String viewModelPickupValue = null;
      int countdownVisibility = 0;
      String viewModelDropoffLabel = null;
      int dropoffVisibility = 0;
      String viewModelPickupAddress = null;
      int pickupAddressVisibility = 0;
      int stopVisibility = 0;
      int stopHiddenVisibility = 0;
      String viewModelDropoffAddress = null;
      int dropoffAddressVisibility = 0;
      String viewModelDistanceValue = null;
      String viewModelPickupLabel = null;
      String viewModelTitleText = null;
      String viewModelNoteText = null;

      // 0xdffff combines the seventeen field bits 0x1 to 0x10000 with 0x40000 and 0x80000. It
      // leaves out 0x20000, so a pass triggered only by setOfferModel reads nothing.
      if ((dirtyFlags & 0xdffffL) != 0L) {
         // Each mask is 0xc0000 plus one field bit. For example 0xc0001 matches the full-rebind
         // bit 0x80000, bit 0x40000 or duration's own bit 0x1.
         if ((dirtyFlags & 0xc0001L) != 0L) {
            // read viewModel.durationValue
            ObservableValue durationValueFlow = viewModel != null ? viewModel.durationValue : null;
            // The local id passed here, 0, is the case in onFieldChange that sets bit 0x1, which
            // is the same bit tested above. Every read below follows this pattern, with id n
            // matching bit 1 << n.
            ObservableBinder.updateRegistration(this, 0, durationValueFlow);
            if (durationValueFlow != null) {
               viewModelDurationValue = (String) durationValueFlow.getValue();
            }
         }
         if ((dirtyFlags & 0xc0002L) != 0L) {
            // read viewModel.priceValue
            ObservableValue priceValueFlow = viewModel != null ? viewModel.priceValue : null;
            ObservableBinder.updateRegistration(this, 1, priceValueFlow);
            if (priceValueFlow != null) {
               viewModelPriceValue = (String) priceValueFlow.getValue();
            }
         }
         if ((dirtyFlags & 0xc0004L) != 0L) {
            // read viewModel.countdownText
            ObservableValue countdownTextFlow = viewModel != null ? viewModel.countdownText : null;
            ObservableBinder.updateRegistration(this, 2, countdownTextFlow);
            if (countdownTextFlow != null) {
               viewModelCountdownText = (String) countdownTextFlow.getValue();
            }
         }
         if ((dirtyFlags & 0xc0008L) != 0L) {
            // read viewModel.fareLabel
            ObservableValue fareLabelFlow = viewModel != null ? viewModel.fareLabel : null;
            ObservableBinder.updateRegistration(this, 3, fareLabelFlow);
            if (fareLabelFlow != null) {
               viewModelFareLabel = (String) fareLabelFlow.getValue();
            }
         }
         if ((dirtyFlags & 0xc0010L) != 0L) {
            // read viewModel.extrasShown
            ObservableValue extrasShownFlow = viewModel != null ? viewModel.extrasShown : null;
            ObservableBinder.updateRegistration(this, 4, extrasShownFlow);
            Boolean extrasShownValue = extrasShownFlow != null ? (Boolean) extrasShownFlow.getValue() : null;
            // A missing observable or a null value counts as false, which hides the extras group.
            boolean extrasShown = extrasShownValue != null && extrasShownValue;
            if ((dirtyFlags & 0xc0010L) != 0L) {
               dirtyFlags |= extrasShown ? 0x200000L : 0x100000L;
            }
            extrasVisibility = extrasShown ? View.VISIBLE : View.GONE;
         }
         if ((dirtyFlags & 0xc0020L) != 0L) {
            // read viewModel.fareValue
            ObservableValue fareValueFlow = viewModel != null ? viewModel.fareValue : null;
            ObservableBinder.updateRegistration(this, 5, fareValueFlow);
            if (fareValueFlow != null) {
               viewModelFareValue = (String) fareValueFlow.getValue();
            }
         }
         if ((dirtyFlags & 0xc0040L) != 0L) {
            // read viewModel.pickupValue
            ObservableValue pickupValueFlow = viewModel != null ? viewModel.pickupValue : null;
            ObservableBinder.updateRegistration(this, 6, pickupValueFlow);
            if (pickupValueFlow != null) {
               viewModelPickupValue = (String) pickupValueFlow.getValue();
            }
         }
         if ((dirtyFlags & 0xc0080L) != 0L) {
            // read viewModel.countdownVisibility
            ObservableValue countdownVisibilityFlow = viewModel != null ? viewModel.countdownVisibility : null;
            ObservableBinder.updateRegistration(this, 7, countdownVisibilityFlow);
            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a missing
            // countdownVisibility leaves the countdown shown.
            countdownVisibility = safeUnbox(
                  countdownVisibilityFlow != null ? (Integer) countdownVisibilityFlow.getValue() : null);
         }
         if ((dirtyFlags & 0xc0100L) != 0L) {
            // read viewModel.dropoffLabel
            ObservableValue dropoffLabelFlow = viewModel != null ? viewModel.dropoffLabel : null;
            ObservableBinder.updateRegistration(this, 8, dropoffLabelFlow);
            if (dropoffLabelFlow != null) {
               viewModelDropoffLabel = (String) dropoffLabelFlow.getValue();
            }
         }
         if ((dirtyFlags & 0xc0200L) != 0L) {
            // read viewModel.dropoffShown
            ObservableValue dropoffShownFlow = viewModel != null ? viewModel.dropoffShown : null;
            ObservableBinder.updateRegistration(this, 9, dropoffShownFlow);
            Boolean dropoffShownValue = dropoffShownFlow != null ? (Boolean) dropoffShownFlow.getValue() : null;
            // Null counts as false, so the drop-off group is hidden until the value is explicitly
            // true.
            boolean dropoffShown = dropoffShownValue != null && dropoffShownValue;
            if ((dirtyFlags & 0xc0200L) != 0L) {
               dirtyFlags |= dropoffShown ? 0x2000000L : 0x1000000L;
            }
            dropoffVisibility = dropoffShown ? View.VISIBLE : View.GONE;
         }
         if ((dirtyFlags & 0xc0400L) != 0L) {
            // read viewModel.pickupAddress
            ObservableValue pickupAddressFlow = viewModel != null ? viewModel.pickupAddress : null;
            ObservableBinder.updateRegistration(this, 10, pickupAddressFlow);
            if (pickupAddressFlow != null) {
               viewModelPickupAddress = (String) pickupAddressFlow.getValue();
            }
            // The address view is hidden whenever StringUtils2.isEmpty reports the address empty,
            // and shown otherwise.
            boolean pickupAddressEmpty = StringUtils2.isEmpty(viewModelPickupAddress);
            if ((dirtyFlags & 0xc0400L) != 0L) {
               dirtyFlags |= pickupAddressEmpty ? 0x800000L : 0x400000L;
            }
            pickupAddressVisibility = pickupAddressEmpty ? View.GONE : View.VISIBLE;
         }
         if ((dirtyFlags & 0xc0800L) != 0L) {
            // read viewModel.stopShown
            ObservableValue stopShownFlow = viewModel != null ? viewModel.stopShown : null;
            ObservableBinder.updateRegistration(this, 11, stopShownFlow);
            Boolean stopShownValue = stopShownFlow != null ? (Boolean) stopShownFlow.getValue() : null;
            boolean stopShown = stopShownValue != null && stopShownValue;
            if ((dirtyFlags & 0xc0800L) != 0L) {
               dirtyFlags |= stopShown ? (0x8000000L | 0x80000000L) : (0x4000000L | 0x40000000L);
            }
            // The two visibilities are always opposite: when a stop is shown, stopGroup is VISIBLE
            // and the inherited dropoffAddress is GONE, and when it is not, the reverse.
            stopVisibility = stopShown ? View.VISIBLE : View.GONE;
            stopHiddenVisibility = stopShown ? View.GONE : View.VISIBLE;
         }
         if ((dirtyFlags & 0xc1000L) != 0L) {
            // read viewModel.dropoffAddress
            ObservableValue dropoffAddressFlow = viewModel != null ? viewModel.dropoffAddress : null;
            ObservableBinder.updateRegistration(this, 12, dropoffAddressFlow);
            if (dropoffAddressFlow != null) {
               viewModelDropoffAddress = (String) dropoffAddressFlow.getValue();
            }
            // Uses the same emptiness rule as the pickup address, but applies it to the separate
            // dropoffAddressView.
            boolean dropoffAddressEmpty = StringUtils2.isEmpty(viewModelDropoffAddress);
            if ((dirtyFlags & 0xc1000L) != 0L) {
               dirtyFlags |= dropoffAddressEmpty ? 0x20000000L : 0x10000000L;
            }
            dropoffAddressVisibility = dropoffAddressEmpty ? View.GONE : View.VISIBLE;
         }
         if ((dirtyFlags & 0xc2000L) != 0L) {
            // read viewModel.distanceValue
            ObservableValue distanceValueFlow = viewModel != null ? viewModel.distanceValue : null;
            ObservableBinder.updateRegistration(this, 13, distanceValueFlow);
            if (distanceValueFlow != null) {
               viewModelDistanceValue = (String) distanceValueFlow.getValue();
            }
         }
         if ((dirtyFlags & 0xc4000L) != 0L) {
            // read viewModel.pickupLabel
            ObservableValue pickupLabelFlow = viewModel != null ? viewModel.pickupLabel : null;
            ObservableBinder.updateRegistration(this, 14, pickupLabelFlow);
            if (pickupLabelFlow != null) {
               viewModelPickupLabel = (String) pickupLabelFlow.getValue();
            }
         }
         if ((dirtyFlags & 0xc8000L) != 0L) {
            // read viewModel.titleText
            ObservableValue titleTextFlow = viewModel != null ? viewModel.titleText : null;
            ObservableBinder.updateRegistration(this, 15, titleTextFlow);
            if (titleTextFlow != null) {
               viewModelTitleText = (String) titleTextFlow.getValue();
            }
         }
         // noteText has bit 0x10000, so its mask is 0xc0000 | 0x10000 = 0xd0000 and not a 0xc....
         // value like the others.
         if ((dirtyFlags & 0xd0000L) != 0L) {
            // read viewModel.noteText
            ObservableValue noteTextFlow = viewModel != null ? viewModel.noteText : null;
            ObservableBinder.updateRegistration(this, 16, noteTextFlow);
            if (noteTextFlow != null) {
               viewModelNoteText = (String) noteTextFlow.getValue();
            }
         }
      }
      // The listener objects are final and never change, so they are attached only on a full
      // rebind, which invalidateAll triggers from the constructor.
      if ((dirtyFlags & 0x80000L) != 0L) {
         this.acceptButton.setOnClickListener(this.acceptListener);
         this.declineButton.setOnClickListener(this.rejectListener);
         this.moreButton.setOnClickListener(this.closeListener);
      }
      // Each write block below is guarded by the same mask as its read above, so a view is touched
      // only when its value was reread in this pass.
      if ((dirtyFlags & 0xc0200L) != 0L) {
         this.dropoffGroup.setVisibility(dropoffVisibility);
      }
      if ((dirtyFlags & 0xc0010L) != 0L) {
         this.extrasGroup.setVisibility(extrasVisibility);
      }
      if ((dirtyFlags & 0xc4000L) != 0L) {
         BindingAdapters.setText(this.pickupLabel, viewModelPickupLabel);
      }
      if ((dirtyFlags & 0xc0040L) != 0L) {
         BindingAdapters.setText(this.pickupValue, viewModelPickupValue);
      }
      if ((dirtyFlags & 0xc0100L) != 0L) {
         BindingAdapters.setText(this.dropoffLabel, viewModelDropoffLabel);
      }
      if ((dirtyFlags & 0xc0800L) != 0L) {
         // The inherited dropoffAddress takes the inverse stop visibility, while the separate
         // dropoffAddressView is governed by its address being empty.
         this.dropoffAddress.setVisibility(stopHiddenVisibility);
         this.stopGroup.setVisibility(stopVisibility);
      }
      if ((dirtyFlags & 0xc0008L) != 0L) {
         BindingAdapters.setText(this.fareLabel, viewModelFareLabel);
      }
      if ((dirtyFlags & 0xc0020L) != 0L) {
         BindingAdapters.setText(this.fareValue, viewModelFareValue);
      }
      if ((dirtyFlags & 0xc2000L) != 0L) {
         BindingAdapters.setText(this.distanceValue, viewModelDistanceValue);
      }
      if ((dirtyFlags & 0xc0001L) != 0L) {
         BindingAdapters.setText(this.durationValue, viewModelDurationValue);
      }
      if ((dirtyFlags & 0xc0002L) != 0L) {
         BindingAdapters.setText(this.priceValue, viewModelPriceValue);
      }
      if ((dirtyFlags & 0xc8000L) != 0L) {
         BindingAdapters.setText(this.titleText, viewModelTitleText);
      }
      if ((dirtyFlags & 0xc0004L) != 0L) {
         BindingAdapters.setText(this.countdownText, viewModelCountdownText);
      }
      // Text and visibility of countdownText come from two observables with separate bits, 0x4 and
      // 0x80, so either one can change without the other being rewritten.
      if ((dirtyFlags & 0xc0080L) != 0L) {
         this.countdownText.setVisibility(countdownVisibility);
      }
      if ((dirtyFlags & 0xd0000L) != 0L) {
         BindingAdapters.setText(this.noteText, viewModelNoteText);
      }
      // Text is written before visibility, and both are always updated together from the same
      // read.
      if ((dirtyFlags & 0xc0400L) != 0L) {
         BindingAdapters.setText(this.pickupAddressView, viewModelPickupAddress);
         this.pickupAddressView.setVisibility(pickupAddressVisibility);
      }
      if ((dirtyFlags & 0xc1000L) != 0L) {
         BindingAdapters.setText(this.dropoffAddressView, viewModelDropoffAddress);
         this.dropoffAddressView.setVisibility(dropoffAddressVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit, including 0x20000 from setOfferModel, counts as pending even when
         // executeBindings would refresh no view for it.
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x80000 forces a full rebind
         dirtyFlags = 0x80000L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
      // localFieldId is the index passed to updateRegistration in executeBindings, and each case n
      // sets bit 1 << n. Only fieldId 0 marks anything; any other fieldId, or an unknown
      // localFieldId, returns false and leaves dirtyFlags unchanged.
      switch (localFieldId) {
         case 0: {
            ObservableSource source = (ObservableSource) observable;
            boolean changed = false;
            // Case 0 handles duration directly: 1 << 0 = 0x1, the bit tested by mask 0xc0001.
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 0x1L;
                  changed = true;
               }
            }
            return changed;
         }
         case 1: {
            ObservableSource source = (ObservableSource) observable;
            return onChangePriceValue(fieldId);
         }
         case 2: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeCountdownText(fieldId);
         }
         case 3: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeFareLabel(fieldId);
         }
         case 4: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeExtrasShown(fieldId);
         }
         case 5: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeFareValue(fieldId);
         }
         case 6: {
            ObservableSource source = (ObservableSource) observable;
            return onChangePickupValue(fieldId);
         }
         case 7: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeCountdownVisibility(fieldId);
         }
         case 8: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeDropoffLabel(fieldId);
         }
         case 9: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeDropoffShown(fieldId);
         }
         case 10: {
            ObservableSource source = (ObservableSource) observable;
            return onChangePickupAddress(fieldId);
         }
         case 11: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeStopShown(fieldId);
         }
         case 12: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeDropoffAddress(fieldId);
         }
         case 13: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeDistanceValue(fieldId);
         }
         case 14: {
            ObservableSource source = (ObservableSource) observable;
            return onChangePickupLabel(fieldId);
         }
         case 15: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeTitleText(fieldId);
         }
         case 16: {
            ObservableSource source = (ObservableSource) observable;
            return onChangeNoteText(fieldId);
         }
         default:
            return false;
      }
   }

   @Override
   public final void setOfferModel(BookingOfferHandler offerModel) {
      // onClick reads offerModel on every click, so a new handler applies to later clicks without
      // any view needing to be rebound.
      this.offerModel = offerModel;
      synchronized (this) {
         // Bit 0x20000 is not in any mask in executeBindings, so on its own it triggers a pass
         // that writes no view.
         dirtyFlags |= 0x20000L;
      }
      notifyPropertyChanged(4);
      requestRebind();
   }

   /**
    * Local id 3, so bit 1 << 3 = 0x8, which mask 0xc0008 tests before the fare label is reread.
    */
   public final boolean onChangeFareLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 5, bit 0x20, read under mask 0xc0020.
    */
   public final boolean onChangeFareValue(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 13, bit 1 << 13 = 0x2000, read under mask 0xc2000.
    */
   public final boolean onChangeDistanceValue(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x2000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 9, bit 0x200; a change both rereads dropoffShown and resets the drop-off group's
    * visibility.
    */
   public final boolean onChangeDropoffShown(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x200L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 11, bit 0x800; a change refreshes both stopGroup and the inherited dropoffAddress.
    */
   public final boolean onChangeStopShown(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x800L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 4, bit 0x10, which drives extrasGroup visibility.
    */
   public final boolean onChangeExtrasShown(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 15, bit 1 << 15 = 0x8000, read under mask 0xc8000.
    */
   public final boolean onChangeTitleText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x8000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 16, bit 0x10000, the highest field bit and the reason noteText's mask is 0xd0000.
    */
   public final boolean onChangeNoteText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x10000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 10, bit 0x400; a change rewrites both the text and the visibility of
    * pickupAddressView.
    */
   public final boolean onChangePickupAddress(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x400L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 1, bit 0x2, read under mask 0xc0002.
    */
   public final boolean onChangePriceValue(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 14, bit 1 << 14 = 0x4000, read under mask 0xc4000.
    */
   public final boolean onChangePickupLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x4000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 6, bit 0x40, read under mask 0xc0040.
    */
   public final boolean onChangePickupValue(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 8, bit 0x100, read under mask 0xc0100.
    */
   public final boolean onChangeDropoffLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x100L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 2, bit 0x4; it rewrites only the countdown text, not its visibility.
    */
   public final boolean onChangeCountdownText(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 7, bit 0x80; it rewrites only the countdown visibility, not its text.
    */
   public final boolean onChangeCountdownVisibility(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x80L;
         }
         return true;
      }
      return false;
   }

   /**
    * Local id 12, bit 1 << 12 = 0x1000; a change rewrites both the text and the visibility of
    * dropoffAddressView.
    */
   public final boolean onChangeDropoffAddress(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x1000L;
         }
         return true;
      }
      return false;
   }
}

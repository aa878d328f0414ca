/*
 * Holds the text views and two lists of the booking detail section, together with a nullable
 * BookingDetailViewModel. The constructor forwards the root view and an observer argument to
 * BindingUtil and stores each child view. Moving model values into those views is left to the
 * subclass through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class BookingDetailBaseBinding extends app.collect.BindingUtil {

  /**
   * Text and Label fields come in pairs for the P3 info, P2 info, passenger email, travel reason,
   * request time, booking id and payment icon; the other text fields have no matching label field.
   */
  public final MaterialTextView vehicleTypeText;
  public final MaterialTextView agentMiscP3InfoText;
  public final MaterialTextView agentMiscP3InfoLabel;
  public final MaterialTextView agentMiscP1InfoText;
  public final MaterialTextView clientTypeText;
  public final MaterialTextView servicesAndFacilititesText;
  public final MaterialTextView agentMiscP2InfoText;
  public final MaterialTextView agentMiscP2InfoLabel;
  public final MaterialTextView passengerEmailText;
  public final MaterialTextView passengerEmailLabel;
  public final MaterialTextView travelReasonText;
  public final MaterialTextView travelReasonLabel;
  public final MaterialTextView requestTimeText;
  public final MaterialTextView requestTimeLabel;
  public final MaterialTextView bookingIdText;
  public final MaterialTextView bookingIdLabel;
  public final MaterialTextView substatusText;
  public final MaterialTextView bookingRequestedTimeText;
  public final MaterialTextView paymentIconText;
  public final MaterialTextView paymentIconLabel;
  public final MaterialTextView bagCountIconText;

  /**
   * Neither list gets an adapter or a layout manager in this class.
   */
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  /**
   * Public and nullable, so code that reads it must handle the time before a model is set.
   */
  @Nullable
  public BookingDetailViewModel viewModel;

  /**
   * All twenty-one text parameters share one type, so a subclass that passes them out of order
   * still compiles but shows text in the wrong view; keep the argument order the same as the field
   * list.
   */
  public BookingDetailBaseBinding(
      Object observableVariables, View viewSuper, MaterialTextView vehicleTypeText,
      MaterialTextView agentMiscP3InfoText,
      MaterialTextView agentMiscP3InfoLabel,
      MaterialTextView agentMiscP1InfoText,
      MaterialTextView clientTypeText,
      MaterialTextView servicesAndFacilititesText,
      MaterialTextView agentMiscP2InfoText,
      MaterialTextView agentMiscP2InfoLabel,
      MaterialTextView passengerEmailText,
      MaterialTextView passengerEmailLabel,
      MaterialTextView travelReasonText,
      MaterialTextView travelReasonLabel,
      MaterialTextView requestTimeText,
      MaterialTextView requestTimeLabel,
      MaterialTextView bookingIdText,
      MaterialTextView bookingIdLabel,
      MaterialTextView substatusText,
      MaterialTextView bookingRequestedTimeText,
      MaterialTextView paymentIconText,
      MaterialTextView paymentIconLabel,
      MaterialTextView bagCountIconText,
      RecyclerView firstList,
      RecyclerView secondList) {
    super(viewSuper, 23, observableVariables);
    this.vehicleTypeText = vehicleTypeText;
    this.agentMiscP3InfoText = agentMiscP3InfoText;
    this.agentMiscP3InfoLabel = agentMiscP3InfoLabel;
    this.agentMiscP1InfoText = agentMiscP1InfoText;
    this.clientTypeText = clientTypeText;
    this.servicesAndFacilititesText = servicesAndFacilititesText;
    this.agentMiscP2InfoText = agentMiscP2InfoText;
    this.agentMiscP2InfoLabel = agentMiscP2InfoLabel;
    this.passengerEmailText = passengerEmailText;
    this.passengerEmailLabel = passengerEmailLabel;
    this.travelReasonText = travelReasonText;
    this.travelReasonLabel = travelReasonLabel;
    this.requestTimeText = requestTimeText;
    this.requestTimeLabel = requestTimeLabel;
    this.bookingIdText = bookingIdText;
    this.bookingIdLabel = bookingIdLabel;
    this.substatusText = substatusText;
    this.bookingRequestedTimeText = bookingRequestedTimeText;
    this.paymentIconText = paymentIconText;
    this.paymentIconLabel = paymentIconLabel;
    this.bagCountIconText = bagCountIconText;
    this.firstList = firstList;
    this.secondList = secondList;
  }


  /**
   * Abstract; the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable BookingDetailViewModel viewModel);
}

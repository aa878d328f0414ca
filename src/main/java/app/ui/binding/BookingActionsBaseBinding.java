/*
 * Declares the views of a booking detail screen: four action buttons, five nested bindings for its
 * sections, an image view and a ReactiveLayout, plus two nullable model references. The
 * constructor stores each view it is given, and concrete subclasses implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.booking.detail.BookingDetailListener;

import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BookingActionsBaseBinding extends y0.g_2 {

  public final MaterialButton buttonI;

  public final MaterialButton buttonJ;

  public final MaterialButton buttonK;

  public final MaterialButton buttonL;

  public final BookingDetailBaseBinding detailBinding;

  public final ExpenseListBinding actionsBinding;

  public final CostBreakdownBaseBinding costBreakdownBinding;

  public final BookingDetailActionsBinding paymentBinding;

  public final BookingDetailBinding notesBinding;

  public final ShapeableImageView imageView;

  public final ReactiveLayout reactiveLayout;

  /**
   * Nullable, so the binding can exist before any model is attached and code reading it must allow
   * for null.
   */
  @Nullable
  public BookingDetailViewModel viewModel;


  @Nullable
  public BookingDetailListener sheetViewModel;

  /**
   * Every argument is stored unchanged; the nested bindings arrive as finished objects rather than
   * being created here.
   */
  public BookingActionsBaseBinding(
      Object observableVariables,
      View viewSuper,
      MaterialButton buttonI,
      MaterialButton buttonJ,
      MaterialButton buttonK,
      MaterialButton buttonL,
      BookingDetailBaseBinding detailBinding,
      ExpenseListBinding actionsBinding,
      CostBreakdownBaseBinding costBreakdownBinding,
      BookingDetailActionsBinding paymentBinding,
      BookingDetailBinding notesBinding,
      ShapeableImageView imageView,
      ReactiveLayout reactiveLayout) {
    super(viewSuper, 15, observableVariables);
    this.buttonI = buttonI;
    this.buttonJ = buttonJ;
    this.buttonK = buttonK;
    this.buttonL = buttonL;
    this.detailBinding = detailBinding;
    this.actionsBinding = actionsBinding;
    this.costBreakdownBinding = costBreakdownBinding;
    this.paymentBinding = paymentBinding;
    this.notesBinding = notesBinding;
    this.imageView = imageView;
    this.reactiveLayout = reactiveLayout;
  }


  /**
   * Takes a BookingDetailListener, the type of sheetViewModel rather than of viewModel; which
   * field it fills is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable BookingDetailListener viewModel);
}

package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the booking detail layout. It holds 21 text labels and two lists fixed at construction,
 * plus a nullable viewModel applied through setViewModel.
 */
public abstract class BookingDetailBaseBinding extends y0.g_2 {

  public final MaterialTextView labelI;
  public final MaterialTextView labelJ;
  public final MaterialTextView labelK;
  public final MaterialTextView labelL;
  public final MaterialTextView labelM;
  public final MaterialTextView labelN;
  public final MaterialTextView labelO;
  public final MaterialTextView labelP;
  public final MaterialTextView labelQ;
  public final MaterialTextView labelR;
  public final MaterialTextView labelS;
  public final MaterialTextView labelT;
  public final MaterialTextView labelU;
  public final MaterialTextView labelV;
  public final MaterialTextView labelW;
  public final MaterialTextView labelX;
  public final MaterialTextView labelY;
  public final MaterialTextView labelZ;
  public final MaterialTextView labelA0;
  public final MaterialTextView labelB0;
  public final MaterialTextView labelC0;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  @Nullable
  public BookingDetailViewModel viewModel;

  /**
   * Arguments are stored in declaration order. The labels all share one type, so a swapped pair
   * still compiles and binds text to the wrong view. Keep call sites in this order.
   */
  public BookingDetailBaseBinding(
      Object observableVariables, View viewSuper, MaterialTextView labelI,
      MaterialTextView labelJ,
      MaterialTextView labelK,
      MaterialTextView labelL,
      MaterialTextView labelM,
      MaterialTextView labelN,
      MaterialTextView labelO,
      MaterialTextView labelP,
      MaterialTextView labelQ,
      MaterialTextView labelR,
      MaterialTextView labelS,
      MaterialTextView labelT,
      MaterialTextView labelU,
      MaterialTextView labelV,
      MaterialTextView labelW,
      MaterialTextView labelX,
      MaterialTextView labelY,
      MaterialTextView labelZ,
      MaterialTextView labelA0,
      MaterialTextView labelB0,
      MaterialTextView labelC0,
      RecyclerView firstList,
      RecyclerView secondList) {
    super(viewSuper, 23, observableVariables);
    this.labelI = labelI;
    this.labelJ = labelJ;
    this.labelK = labelK;
    this.labelL = labelL;
    this.labelM = labelM;
    this.labelN = labelN;
    this.labelO = labelO;
    this.labelP = labelP;
    this.labelQ = labelQ;
    this.labelR = labelR;
    this.labelS = labelS;
    this.labelT = labelT;
    this.labelU = labelU;
    this.labelV = labelV;
    this.labelW = labelW;
    this.labelX = labelX;
    this.labelY = labelY;
    this.labelZ = labelZ;
    this.labelA0 = labelA0;
    this.labelB0 = labelB0;
    this.labelC0 = labelC0;
    this.firstList = firstList;
    this.secondList = secondList;
  }


  /**
   * Subclasses apply the model here, and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable BookingDetailViewModel viewModel);
}

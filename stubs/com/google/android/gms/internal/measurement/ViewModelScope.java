package com.google.android.gms.internal.measurement;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

/** Not Play services: stands for viewModelScope. */
public final class ViewModelScope {
    private ViewModelScope() {}

    public static CoroutineScope of(ViewModel viewModel) { return n4_2.w(viewModel); }
}

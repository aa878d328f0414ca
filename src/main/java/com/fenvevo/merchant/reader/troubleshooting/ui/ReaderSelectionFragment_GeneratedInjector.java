package com.fenvevo.merchant.reader.troubleshooting.ui;

/** Implemented by the fragment component of the troubleshooting activity. */
public interface ReaderSelectionFragment_GeneratedInjector {
  void injectReaderSelectionFragment(ReaderSelectionFragment fragment);
}

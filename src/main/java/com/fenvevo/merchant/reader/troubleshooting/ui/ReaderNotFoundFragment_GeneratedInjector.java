package com.fenvevo.merchant.reader.troubleshooting.ui;

/** Implemented by the fragment component of the troubleshooting activity. */
public interface ReaderNotFoundFragment_GeneratedInjector {
  void injectReaderNotFoundFragment(ReaderNotFoundFragment fragment);
}

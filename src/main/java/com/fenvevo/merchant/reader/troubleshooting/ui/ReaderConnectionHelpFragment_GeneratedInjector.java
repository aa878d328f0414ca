package com.fenvevo.merchant.reader.troubleshooting.ui;

/** Implemented by the fragment component of the troubleshooting activity. */
public interface ReaderConnectionHelpFragment_GeneratedInjector {
  void injectReaderConnectionHelpFragment(ReaderConnectionHelpFragment fragment);
}

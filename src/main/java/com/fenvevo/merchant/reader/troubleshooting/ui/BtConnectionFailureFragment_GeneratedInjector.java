package com.fenvevo.merchant.reader.troubleshooting.ui;

/** Implemented by the fragment component of the troubleshooting activity. */
public interface BtConnectionFailureFragment_GeneratedInjector {
  void injectBtConnectionFailureFragment(BtConnectionFailureFragment fragment);
}

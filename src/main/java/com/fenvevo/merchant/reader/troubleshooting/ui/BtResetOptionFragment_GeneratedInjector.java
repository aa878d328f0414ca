package com.fenvevo.merchant.reader.troubleshooting.ui;

/** Implemented by the fragment component of the troubleshooting activity. */
public interface BtResetOptionFragment_GeneratedInjector {
  void injectBtResetOptionFragment(BtResetOptionFragment fragment);
}

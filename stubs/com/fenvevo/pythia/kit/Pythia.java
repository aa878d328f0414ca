package com.fenvevo.pythia.kit;

import java.util.Map;

/**
 * Stand-in for the vendor's remote logging kit (not served): one log line with its level and
 * parameters.
 */
public interface Pythia {
    void log(String level, String message, Map<String, String> parameters);
}

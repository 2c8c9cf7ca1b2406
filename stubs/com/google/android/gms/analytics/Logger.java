// Stand-in for GMS Analytics' Logger (library not served here): holds the log level.
package com.google.android.gms.analytics;

public class Logger {
    private int logLevel;

    Logger() {
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }
}

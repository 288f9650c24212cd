// Stand-in for com.crashlytics Crashlytics (crash-report service, not rebuilt): does nothing.
package com.crashlytics.android;

public class Crashlytics {
}

/*
 * Stand-in for the Crashlytics crash reporting kit (not served by any registry here): a kit that
 * reports nothing, so that AndroidApplication can hand it to Fabric.
 */
package com.crashlytics.android;

/**
 * The crash reporting kit.
 */
public class Crashlytics {
}

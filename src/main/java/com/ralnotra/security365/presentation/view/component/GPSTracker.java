/*
 * Declares an empty public GPSTracker class with no fields or methods.
 */
package com.ralnotra.security365.presentation.view.component;

public class GPSTracker {
}

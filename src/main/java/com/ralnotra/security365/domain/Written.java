/*
 * Empty class with no fields or methods, so instances carry no state.
 */
package com.ralnotra.security365.domain;

public class Written
    {

    }

/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.ralnotra.security365.data.net;

public class RestApiVerifyUser$ {
}

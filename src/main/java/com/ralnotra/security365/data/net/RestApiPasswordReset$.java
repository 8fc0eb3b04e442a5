/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.ralnotra.security365.data.net;

public class RestApiPasswordReset$ {
}

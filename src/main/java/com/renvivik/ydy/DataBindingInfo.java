/*
 * Declares an empty class with no fields or methods.
 */
package com.renvivik.ydy;

public class DataBindingInfo {
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.fenrano.api;

public class Placeholder {
}

/*
 * Empty class with no fields or methods; only its type is available.
 */
package com.torsavio.module.business.presenters;

public class PresenterStub {
}

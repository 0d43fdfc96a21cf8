/*
 * Empty class with no members; only its type can be referenced.
 */
package com.torsavio.module.basecommon.event;

public class EventStub {
}

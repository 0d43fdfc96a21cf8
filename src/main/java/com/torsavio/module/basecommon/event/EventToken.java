/*
 * Empty final class: it cannot be subclassed and carries no data.
 */
package com.torsavio.module.basecommon.event;

public final class EventToken {
}

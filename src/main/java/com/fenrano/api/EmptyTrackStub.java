/*
 * Declares an empty package-private class with no members.
 */
package com.fenrano.api;

class EmptyTrackStub {
}

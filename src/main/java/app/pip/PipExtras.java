/*
 * Empty final class with no members, so there is nothing to call.
 */
package app.pip;

public final class PipExtras {
}

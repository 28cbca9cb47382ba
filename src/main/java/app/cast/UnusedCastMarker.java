/*
 * Empty final class that two forwarder constructors accept only as an ignored extra argument.
 */
package app.cast;

public final class UnusedCastMarker {}

/*
 * Abstract unit of work with a single parameterless execute method.
 */
package app.cast;

public abstract class SessionCallback {
  public abstract void execute();
}

// Plain stand-in for a renamed SDK type no registry serves.
package ic;

/** A component the callers only pass along. */
public final class u_2 {
}

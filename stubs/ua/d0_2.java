// Plain stand-in for a renamed SDK type no registry serves.
package ua;

/** A component the callers only pass along. */
public final class d0_2 {
}

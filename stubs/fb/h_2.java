// Plain stand-in for a renamed SDK type no registry serves.
package fb;

/** A type parameter resolver; the callers only pass it along. */
public final class h_2 {
}

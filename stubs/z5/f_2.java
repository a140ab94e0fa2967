// Plain stand-in for a renamed SDK type no registry serves.
package z5;

/** An empty cache. */
public final class f_2 {
}

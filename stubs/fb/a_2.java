// Plain stand-in for a renamed SDK type no registry serves.
package fb;

import ic.u_2;
import ua.d0_2;

/** Holds the two components the config builder hands out. */
public final class a_2 {
    public d0_2 o;
    public u_2 a;
}

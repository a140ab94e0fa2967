// Plain stand-in for a renamed SDK type no registry serves.
package jc;

import z5.f_2;

/** Wraps the cache it is given. */
public final class c1_2 {
    public final f_2 a;

    public c1_2(f_2 a) {
        this.a = a;
    }
}

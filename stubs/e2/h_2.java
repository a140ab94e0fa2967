// Plain stand-in for a renamed SDK type no registry serves.
package e2;

import jc.c1_2;
import z5.f_2;

/** A resolver whose parts the config builder fills in; b refers back to that builder. */
public final class h_2 {
    public Object b;
    public fb.h_2 c;
    public f_2 d;
    public c1_2 f;
}

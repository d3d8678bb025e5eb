package app.pake;

/** An element of the group a J-PAKE exchange works in (gx1, gx2 of a round-1 payload). */
public interface GroupElement {
}

/*
 * Mutable holder for four padding values, which GravityInsetsListener adds to the insets.
 */
package view;

public final class InitialPadding {

    public int left;
    public int top;
    public int right;
    public int bottom;

}

package app.network2;

/**
 * A server callback class of the wallet (TPC) code that the tree doesn't hold; the wallet flows
 * only name it in the class lists they hand to MessageFormatter.addClasses, beside this package's
 * other callbacks. It asks for no members.
 */
public final class ResponseHandlerB {
}

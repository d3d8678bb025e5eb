package app.marker6

/**
 * Marker that PaymentGateway extends; it declares no members.
 */
public interface BufferOwner

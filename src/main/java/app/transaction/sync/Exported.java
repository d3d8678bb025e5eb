package app.transaction.sync;

/** Result of loading an owner's transactions: Available (the items) or Failed (the cause). */
public abstract class Exported {
}

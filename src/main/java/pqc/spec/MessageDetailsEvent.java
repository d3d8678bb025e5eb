package pqc.spec;

/**
 * A parameter set of a post-quantum key: the key parameters keep the one they were made for.
 */
public interface MessageDetailsEvent
{
}

package task.state;

/**
 * A result type that is tied to a state.
 *
 * @param <StateT>	The type of the state.
 */
public interface StatefulResult<StateT>
{
}

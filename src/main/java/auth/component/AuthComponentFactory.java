package auth.component;

/** The factory an {@link AuthComponentImpl} is built with; its definition hands in ParameterFactory kind 24. */
public interface AuthComponentFactory {
}

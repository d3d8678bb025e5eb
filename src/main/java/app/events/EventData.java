package app.events;

/** An event that a CommonUtils subclass accepts (CommonUtils.accept). */
public interface EventData {
}

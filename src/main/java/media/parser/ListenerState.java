package media.parser;

/** State shared with DispatchTask: a pending value that is cleared before the listeners run. */
public final class ListenerState {
    public Object pending;
}

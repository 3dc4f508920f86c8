package terminalpage;

/**
 * A terminal page that a {@link terminal.TerminalPageObserver} follows.
 */
public interface TerminalPageHost {
    /** Hands the page the scroll value recorded when it was last left. */
    void onRecordScrollY(int lastRecordScrollY);
}

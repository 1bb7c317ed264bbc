// Stand-in for FML's Event (host, not to be had here): the base of the events on the buses; a handler may cancel one.
package cpw.mods.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Any event can be cancelled here; FML's throws for events that are not cancelable.
     */
    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}

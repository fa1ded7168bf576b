// Stand-in for Forge's Event: the base of every event, cancelable where the subclass is @Cancelable.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    /**
     * Always DEFAULT, since this stub has no setResult, unlike Forge.
     */
    private Result result = Result.DEFAULT;

    public boolean isCancelable() {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Event is not cancelable: " + getClass().getName());
        canceled = cancel;
    }

    public Result getResult() { return result; }

    public enum Result { DENY, DEFAULT, ALLOW }
}

// Stand-in for Forge's Event: something posted on an event bus, possibly cancelled.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass());
		canceled = cancel;
	}

	/** The type argument of a generic event, which listeners declared for another type do not receive. */
	public Class<?> getGenericType() {
		return null;
	}
}

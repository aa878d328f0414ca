package flow;

import kotlinx.coroutines.channels.Channel;

/** Stands for Channel$default: {@code mask} 6 keeps the default overflow and undelivered handler. */
public final class EventChannelFactory {
    private EventChannelFactory() {}

    public static <E> Channel<E> create$default(int capacity, Object unused, int mask) { return ChannelFactory.create(capacity, unused, mask); }
}

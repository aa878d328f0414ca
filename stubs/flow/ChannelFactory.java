package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

/** Stands for Channel$default: {@code mask} 6 keeps the default overflow and undelivered handler. */
public final class ChannelFactory {
    private ChannelFactory() {}

    public static <E> Channel<E> create(int capacity, Object unused, int mask) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}

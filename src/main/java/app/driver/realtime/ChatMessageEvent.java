/*
 * Socket event wrapping one chat message as a JSONObject. Equality passes both objects to
 * gd.c_2.b, and the hash comes from the JSONObject itself.
 */
package app.driver.realtime;

import org.json.JSONObject;

public final class ChatMessageEvent extends SocketEvent {
    public final JSONObject message;

    public ChatMessageEvent(JSONObject message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageEvent)) {
            return false;
        }

        return gd.c_2.b(this.message, ((ChatMessageEvent) obj).message);
    }

    @Override
    public int hashCode() {
        // org.json.JSONObject does not override hashCode, so this hash follows object identity and
        // not JSON content. A null message throws NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ChatMessage(message=" + this.message + ")";
    }
}

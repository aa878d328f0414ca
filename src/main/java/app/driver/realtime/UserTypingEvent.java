/*
 * Socket event carrying one UserTyping value. Equality checks the type and then passes both values
 * to gd.c_2.b, while the hash and the UserTypingEvent(userTyping=...) text come straight from that
 * value.
 */
package app.driver.realtime;

import com.caltelin.driver.data.models.UserTyping;

public final class UserTypingEvent extends SocketEvent {
    public final UserTyping typing;

    public UserTypingEvent(UserTyping userTyping) {
        this.typing = userTyping;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTypingEvent)) {
            return false;
        }

        return gd.c_2.b(this.typing, ((UserTypingEvent) obj).typing);
    }

    @Override
    public int hashCode() {
        // A null typing value makes this throw NullPointerException.
        return this.typing.hashCode();
    }

    @Override
    public String toString() {
        return "UserTypingEvent(userTyping=" + this.typing + ")";
    }
}

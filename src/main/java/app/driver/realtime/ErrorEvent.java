/*
 * Socket event carrying one error message string. Equality passes both messages to gd.c_2.b, the
 * hash is the string's hash, and toString prints it as Error(msg=...).
 */
package app.driver.realtime;

public final class ErrorEvent extends SocketEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }

        return gd.c_2.b(this.message, ((ErrorEvent) obj).message);
    }

    @Override
    public int hashCode() {
        // A null message makes hashCode throw NullPointerException, although the constructor
        // accepts one.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return android.support.v4.media.a_2.o(new StringBuilder("Error(msg="), this.message, ")");
    }
}
